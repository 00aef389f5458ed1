package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.evITAWeb.api.options.ExclusiveMode;

/**
 * Task settings: read marking, exclusive open, start mode, closing the view after actions, and
 * task counters. The overview settings are inherited.
 */
public interface ITasksSettings extends ITaskOverviewSettings {
	/**
	 * Gets when should be recognized that task has been read.
	 * @return when task should be marked as read
	 */
	public MarkTaskAsReadMode getMarkTaskAsReadMode();

	/**
	 * Returns exclusive mode to use in order to open a task.
	 * @return exclusive mode to use when opening a task
	 */
	public ExclusiveMode getOpenTaskExclusiveMode();

	/**
	 * Returns whether tasks are started on every open or only on an exclusive open.
	 */
	public TaskStartMode getTaskStartMode();

	/**
	 * Returns true if a message is shown for tasks that are not activated.
	 */
	public boolean ifShowTasksNotActivatedMessage();

	/**
	 * Returns true if the view is closed after a new task is saved.
	 */
	public boolean isCloseOnNewTaskSave();

	/**
	 * Returns true if the Task Overview is switched to the default mode after a task is assigned.
	 */
	public boolean isCloseOnTaskAssign();

	/**
	 * Gets value which define if Task Overview view should be switched do default mode when @ITask is completed. The default mode is use in Inbasket.
	 */
	public boolean isCloseOnTaskComplete();

	/**
	 * Gets value which define if Task Overview view should be switched do default mode when @ITask is refined. The default mode is use in Inbasket.
	 */
	public boolean isCloseOnTaskRefinement();

	/**
	 * Gets value which define if Task Overview view should be switched do default mode when @ITask is unaccepted. The default mode is use in Inbasket.
	 */
	public boolean isCloseOnTaskUnaccept();

	/**
	 * Task counters can be shown per category. These four flags are independent of each other.
	 */
	public boolean isShowTaskCounterForAllTasks();

	public boolean isShowTaskCounterForNewTasks();

	public boolean isShowTaskCounterForNotSuspendedTasks();

	public boolean isShowTaskCounterForSuspendedTasks();

	/**
	 * Sets whether the view is closed after a new task is saved.
	 */
	public void setCloseOnNewTaskSave(boolean closeView);

	/**
	 * Initializes value which define if Task Overview view should be switched do default mode when @ITask is assigned. The default mode is use in Inbasket.
	 */
	public void setCloseOnTaskAssign(boolean closeView);

	/**
	 * Initializes value which define if Task Overview view should be switched do default mode when @ITask is completed. The default mode is use in Inbasket.
	 */
	public void setCloseOnTaskComplete(boolean closeView);

	/**
	 * Initializes value which define if Task Overview view should be switched do default mode when @ITask is refined. The default mode is use in Inbasket.
	 */
	public void setCloseOnTaskRefinement(boolean closeView);

	/**
	 * Initializes value which define if Task Overview view should be switched do default mode when @ITask is unaccepted. The default mode is use in Inbasket.
	 */
	public void setCloseOnTaskUnaccept(boolean closeView);

	/**
	 * Initializes when should be recognized that task has been read.
	 * @param markTaskAsReadMode when task should be marked as read
	 */
	public void setMarkTaskAsReadMode(MarkTaskAsReadMode markTaskAsReadMode);

	/**
	 * Initializes exclusive mode to use in order to open a task.
	 * @param openTaskExclusiveMode exclusive mode to use when opening a task
	 */
	public void setOpenTaskExclusiveMode(ExclusiveMode openTaskExclusiveMode);

	public void setShowTaskCounterForAllTasks(boolean showTaskCounterForAllTasks);

	public void setShowTaskCounterForNewTasks(boolean showTaskCounterForNewTasks);

	public void setShowTaskCounterForNotSuspendedTasks(boolean showTaskCounterForNotSuspendedTasks);

	public void setShowTaskCounterForSuspendedTasks(boolean showTaskCounterForSuspendedTasks);

	public void setShowTasksNotActivatedMessage(boolean tasksNotActivatedMessage);

	public void setTaskStartMode(TaskStartMode taskStartMode);

	/**
	 * ON_START has no effect when the start mode is ON_OPEN_EXCLUSIVE_ONLY.
	 */
	public static enum MarkTaskAsReadMode {
		/**
		 * Tasks in overview view and in inbasket should be marked as read when the task is open.
		 */
		ON_OPEN,
		/**
		 * Tasks in overview view and in inbasket should be marked as read when the task is started.<br>
		 * Does have no effect on {@link TaskStartMode#ON_OPEN_EXCLUSIVE_ONLY ON_OPEN_EXCLUSIVE_ONLY task start mode}
		 */
		ON_START;
	}

	/**
	 * With ON_OPEN_EXCLUSIVE_ONLY, a task opened in read mode is not started.
	 */
	public static enum TaskStartMode {
		/**
		 * All tasks should be started on open.
		 */
		ON_OPEN,
		/**
		 * Only task opened in edit mode should be started on open.
		 */
		ON_OPEN_EXCLUSIVE_ONLY;
	}
}
