/*
 * Holds string identifiers, named after the ribbons, ribbon groups, tabs and buttons of the
 * workflow and workbasket screens, in addition to those inherited from IBasicRibbonElements. Every
 * member is a compile-time String constant. Javac inlines each value into the class files that use
 * it, so those classes must be recompiled when a value changes. Two members are derived from
 * another constant rather than written out, and two are marked deprecated.
 */
package com.sytavia.evITAWeb.api.navigation;

/**
 * The interface declares no methods, so implementing or extending it only brings these constants
 * and the inherited ones into scope. The explicit public static final modifiers add nothing,
 * because interface fields are implicitly public static final.
 */
public interface IWorkflowElements extends IBasicRibbonElements {

	/**
	 * RBN_WORKITEM_SEARCH ("rbnWorkitemSearch") and RBN_GROUP_WORKITEM_SEARCH
	 * ("rbnGroupWorkitemSearch") further down are different values, so each one has to be
	 * referenced through its own constant.
	 */
	public static final String RBN_WORKITEM_SEARCH = "rbnWorkitemSearch";

	public static final String RBN_WORKITEM_LIST = "rbnWorkitemList";
	public static final String RBN_GROUP_WORKITEM_LIST = "rbnGroupWorkitemList";
	public static final String RBN_GROUP_WORKITEM_OPERATIONS = "rbnGroupWorkitemOperations";

	public static final String RBN_WORKITEM = "rbnWorkitem";
	public static final String RBN_GROUP_NEW = "rbnGroupNew";
	public static final String RBN_GROUP_WORKITEM_OUTPUT = "rbnGroupWorkitemOutput";
	public static final String RBN_GROUP_WORKITEM_ADD_DOCUMENTS = "rbnGroupWorkitemAddDocuments";
	public static final String RBN_GROUP_WORKITEM_SEARCH = "rbnGroupWorkitemSearch";
	public static final String RBN_GROUP_DISPLAY_WORKITEM = "rbnGroupDisplayWorkitem";
	public static final String RBN_GROUP_PROCESS_INSTANCE = "rbnGroupProcessInstance";
	/**
	 * Some button values carry an ID_ prefix and others are plain camel case; the prefix is part
	 * of the value itself.
	 */
	public static final String CREATE_NEW_PI_BUTTON = "ID_PICreateNew";
	public static final String AUTO_OPEN_BUTTON = "ID_WBAutoOpen";
	/**
	 * Deprecated, but it is still a constant whose value is inlined into callers, and each use
	 * outside deprecated code makes javac report a deprecation warning.
	 */
	@Deprecated
	public static final String OPEN_PI_BUTTON = "displaySeparatly";
	public static final String SEND_CC_BUTTON = "ID_PISendCopy";
	/**
	 * Also deprecated; its value follows the ID_ pattern of the surrounding button identifiers.
	 */
	@Deprecated
	public static final String OPEN_PI_EXCLUSIVE_BUTTON = "ID_FolderShowLocked";
	public static final String DELEGATE_BUTTON = "ID_PIDelegate";
	public static final String SET_MAIN_DOCUMENT_BUTTON = "ID_PISetMainDocument";
	/**
	 * TAB_WORKITEM holds "tabWorkItem" with a capital I, while TAB_WORKITEM_RESULT and
	 * TAB_WORKITEM_SEARCH use "tabWorkitem...", so a value copied by hand needs its exact casing.
	 */
	public static final String TAB_WORKBASKET = "tabWorkbasket";
	public static final String TAB_WORKITEM = "tabWorkItem";
	public static final String TAB_WORKITEM_OVERVIEW = "tabWorkItemOverview";
	public static final String TAB_WORKITEM_MAIN_DOCUMENT = "tabWorkItemMainDocument";
	public static final String TAB_WORKITEM_MAIN_DOCUMENT_KEYCHANGE = "tabWorkItemMainDocumentKeychange";
	public static final String TAB_WORKITEM_TIMER = "tabWorkItemTimer";
	public static final String TAB_METADATA = "tabMetadata";
	public static final String TAB_WORKITEM_RESULT = "tabWorkitemResult";
	public static final String TAB_WORKITEM_SEARCH = "tabWorkitemSearch";

	public static final String CHANGE_PERCENTAGE_DONE = "taskChangePercentageDone";

	/**
	 * Declared final static instead of static final; modifier order has no effect in Java.
	 */
	public final static String ASSIGN_TASK_BUTTON = "assignTask";
	public static final String ASSIGN_TASK_TO_PREVIOUS_WORKBASKET_BUTTON = "assignTaskToPreviousWorkbasket";
	public static final String APPOINTMENT_TASK_BUTTON = "appointmentTaskButton";
	public static final String ASSIGN_TASK_DIALOG_BUTTON = "assignTaskDialog";
	/**
	 * COMPLETE_TASK_BUTTON is "CompleteTask" and CLOSE_TASK is "CloseTask". The decision prefixes
	 * further down are built from CLOSE_TASK, not from this constant.
	 */
	public static final String COMPLETE_TASK_BUTTON = "CompleteTask";
	public static final String CLOSE_TASK = "CloseTask";
	public static final String CHANGE_PROCESS_DEFINITION_BUTTON = "changeProcessDefinition";
	public static final String DEFINE_RECEIVER_BUTTON = "defineReceiver";
	public static final String SCHEDULE_TASK = "taskScheduleTask";
	public static final String RESTART_TASK_BUTTON = "restartAgentTask";
	public static final String TASK_RELEASE_LOCK_BUTTON = "releaseLockTask";
	public static final String TASK_RESTART_PROCESS_BUTTON = "taskRestartProcess";
	public static final String TO_ATTENTION_TASK_BUTTON = "toAttentionTaskButton";
	public static final String SEEN_TASK_BUTTON = "seenTaskButton";
	public static final String PRIORITY_TASK_BUTTON = "priorityTaskButton";
	public static final String TASKS_AUTO_OPEN = "tasksAutoOpen";

	/**
	 * Reminder buttons
	 */
	public static final String REMINDER_MAIN_TASK_BUTTON = "mainReminderTask";
	/**
	 * Every reminder value, starting with REMINDER_MAIN_TASK_BUTTON just above, ends in
	 * ReminderTask. Each value is written out in full rather than computed from a shared suffix.
	 */
	public static final String REMINDER_FLAG_AS_OCCURRED_TASK_BUTTON = "flagAsOccuredReminderTask";
	public static final String REMINDER_CANCEL_RESUBMISSION_TASK_BUTTON = "cancelResubmissionReminderTask";
	public static final String REMINDER_CUSTOM_TASK_BUTTON = "customReminderTask";
	public static final String REMINDER_IN7DAYS_TASK_BUTTON = "in7DaysReminderTask";
	public static final String REMINDER_IN14DAYS_TASK_BUTTON = "in14DaysReminderTask";
	public static final String REMINDER_END_OF_WEEK_TASK_BUTTON = "endOfWeekReminderTask";
	public static final String REMINDER_BEGIN_OF_NEXT_WEEK_TASK_BUTTON = "beginOfNextWeekReminderTask";
	public static final String REMINDER_TODAY_TASK_BUTTON = "todayReminderTask";
	public static final String REMINDER_TOMORROW_TASK_BUTTON = "tomorrowReminderTask";
	public static final String REMINDER_THE_DAY_AFTER_TOMORROW_TASK_BUTTON = "theDayAfterTomorrowReminderTask";

	/**
	 * Task favorites
	 */
	public static final String ADD_TASK_TO_FAVORITES = "addTaskToFavorites";
	public static final String REMOVE_TASK_FROM_FAVORITES = "removeTaskFromFavorites";
	public static final String RENAME_FAVORITE_TASK = "renameFavoriteTask";
	public static final String FAVORITES_GROUP_IN_TASK_RIBBON = "favoritesGroupInTaskRibbon";
	public static final String FAVORITES_DROPDOWN_BUTTON_IN_TASK = "favoritesDropDownInTaskRibbon";

	/**
	 * RBN_WORKBASKET_LIST holds "rbnGroupWorkbasketList", a group-style value, even though the
	 * constant's name has no GROUP in it.
	 */
	public static final String SHARE_WORKBASKET_BUTTON = "shareWb";
	public static final String SEND_WB_BUTTON = "sendWBAsLink";
	public static final String RBN_WORKBASKET_LIST = "rbnGroupWorkbasketList";
	public static final String RBN_GROUP_WORKBASKET = "rbnGroupWorkbasket";
	public static final String RBN_WORKBASKET_SETTINGS = "rbnWorkbasketSettings";
	public static final String RBN_GROUP_WORKBASKET_SETTINGS = "rbnGroupWorkbasketSettings";
	public static final String WORKBASKET_NOTIFICATION_MANAGE_BUTTON = "wbSubscriptionManage";
	public static final String MANAGE_ABSENCE_BUTTON = "manageAbsence";
	public static final String PI_RIGHTS_BUTTON = "ID_PIRights";

	public static final String TASK_JUMP_TO_BUTTON = "jumpTask";
	public static final String SKIP_TASK_BUTTON = "skipTask";

	public static final String TASK_OVERVIEW_LAYOUT_BUTTON = "overviewLayoutButton";
	public static final String TASK_OVERVIEW_LAYOUT_METADATA_BUTTON = "overviewLayoutMetaDataButton";
	public static final String TASK_OVERVIEW_LAYOUT_DOC_BUTTON = "overviewLayoutDocButton";
	public static final String TASK_OVERVIEW_LAYOUT_ATTACHMENT_LIST_BUTTON = "overviewLayoutDocListButton";
	public static final String TASK_OVERVIEW_LAYOUT_NOTE_BUTTON = "overviewLayoutNoteButton";

	/**
	 * Evaluates to "CloseTask_id_" because CLOSE_TASK is "CloseTask". A concatenation of constants
	 * is itself a compile-time constant, so changing CLOSE_TASK changes both prefixes, and callers
	 * pick up the change after recompiling.
	 */
	public static final String COMPLETE_TASK_DECISION_ID_PREFIX = CLOSE_TASK + "_id_";
	/**
	 * Evaluates to "CloseTask_code_". A string starting with "CloseTask_" could begin either
	 * prefix, so telling the two apart takes the full prefix, for example "CloseTask_id_" against
	 * "CloseTask_code_".
	 */
	public static final String COMPLETE_TASK_DECISION_CODE_PREFIX = CLOSE_TASK + "_code_";
	public static final String COMPLETE_TASK_PANEL = "CompleteTaskPanel";

	public static final String TASK_REFINEMENT_NEW_TASK_BUTTON = "taskRefinementNewTask";
	public static final String TASK_REFINEMENT_NEW_TASK_WITH_DEPENDENCY_BUTTON = "taskRefinementNewTaskWithDependency";
	/**
	 * The value is "taskRefinementStartPlanning", so anything that refers to this element by its
	 * text uses StartPlanning, not SavePlanning.
	 */
	public static final String TASK_REFINEMENT_SAVE_PLANNING_BUTTON = "taskRefinementStartPlanning";
	public static final String TASK_REFINEMENT_OVERVIEW_BUTTON = "taskRefinementOverview";
	public static final String TASK_REFINEMENT_DETAIL_BUTTON = "taskRefinementDetail";
	public static final String TASK_REFINEMENT_TASK_COPY_BUTTON = "taskRefinementCopy";
	public static final String TASK_REFINEMENT_TASK_EDIT_BUTTON = "taskRefinementEdit";
	public static final String TASK_REFINEMENT_TASK_DELETE_BUTTON = "taskRefinementDelete";
	public static final String TASK_REFINEMENT_ACTIVATE_BUTTON = "taskRefinementActivate";
	public static final String LOCK_WI_BUTTON = "lockWI";
	public static final String UNLOCK_WI_BUTTON = "lockWI";
	public static final String SET_AS_MAIN_INFORMATION_OBJECT = "setAsMainInFormationObject";
	public static final String TASK_UNACCEPT_BUTTON = "taskUnaccept";
	public static final String TASK_RECALL_BUTTON = "taskRecall";

	/**
	 * "refineTask" is separate from the family of values above, all of which begin with
	 * taskRefinement.
	 */
	public static final String REFINE_TASK_BUTTON = "refineTask";
	/**
	 * Its value "ID_SendWILink" shares the WILink ending with COPY_REFERENCE_BUTTON's
	 * "ID_CopyWILink" below.
	 */
	public static final String SEND_MAIL_REFERENZ_BUTTON = "ID_SendWILink";
	public static final String SUSPEND_BUTTON = "suspend";
	public static final String RESUME_BUTTON = "resume";
	public static final String DELETE_WI_BUTTON = "ID_PIDelete";
	public static final String RELEASE_BUTTON = "ID_PIRelease";
	/**
	 * These two task group identifiers follow the rbnGroup pattern of the ribbon groups declared
	 * at the top, although they sit among the button values.
	 */
	public static final String RBN_GROUP_TASK_ASSIGN = "rbnGroupTaskAssign";
	public static final String RBN_GROUP_TASK_FOLLOW_UP = "rbnGroupTaskFollowUp";
	public static final String DELETE_TASKCC_BUTTON = "deleteTaskCC";
	public static final String COPY_REFERENCE_BUTTON = "ID_CopyWILink";
	public static final String DELETE_DOCUMENT = "ID_RemoveReference";
}
