package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.ITaskDefinition;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.bpm.ReceiverType;
import com.sytavia.blueline.bpm.RefinementType;
import com.sytavia.blueline.bpm.TaskStatus;
import com.sytavia.blueline.bpm.WorkflowType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.bpmservice.IProcessInstanceProperties;
import com.sytavia.evITAWeb.api.bpmservice.IWorkbasketState;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IFYIDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskRefinementDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskSeen;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class BpmServiceGlobalScriptingSample extends GlobalScripting {

	private static final Logger LOGGER = Logger.getLogger(BpmServiceGlobalScriptingSample.class);

	/**
	 * The system passes the list of IProcessType objects that can be used to create a process instance
	 * in the passed workbasket.
	 * If there is more than one process type and one of them has the passed workbasket as its default
	 * workbasket, only that process type is kept in the list.
	 */
	@Override
	public void onChooseProcessType(final List<IProcessType> list, final IWorkbasket iWorkbasket) throws EvitaWebException {
		// With zero or one process type nothing is filtered, so a single choice is never removed.
		if (list.size() > 1) {
			int indexToKeep = -1;
			// Scans from the end, so when several types share this workbasket as default, the one
			// with the highest index is kept.
			for (int i = list.size() - 1; i >= 0; i--) {
				final IProcessType listIProcessTypeElement = list.get(i);
				// A process type without a default workbasket can never be the one kept.
				if (listIProcessTypeElement.getDefaultWorkbasketID() != null
						&&
						listIProcessTypeElement.getDefaultWorkbasketID().equals(iWorkbasket.getID())) {
					indexToKeep = i;
					break;
				}
			}
			// If no type names this workbasket as default, the list is left unchanged.
			if (indexToKeep >= 0) {
				// Removing from the end keeps the indexes still to be visited, including
				// indexToKeep, valid.
				for (int i = list.size() - 1; i >= 0; i--) {
					if (i != indexToKeep) {
						list.remove(i);
					}
				}
			}
		}
	}

	/**
	 * The system passes the list of IProcessType objects that can be used to create a process instance.
	 * <p>
	 * The code sample keeps only the process types named "Rechnung" in the list.
	 */
	@Override
	public void onChooseProcessType(final List<IProcessType> listOfProcessTypes, final List<String> listOfDefaultProcessTypeIds) throws EvitaWebException {
		// The loop removes every type not named "Rechnung"; if none match, the list ends up empty.
		// listOfDefaultProcessTypeIds is not consulted.
		if (!listOfProcessTypes.isEmpty()) {
			// Iterating backwards so that remove(i) does not shift elements not yet checked.
			for (int i = listOfProcessTypes.size() - 1; i >= 0; i--) {
				final IProcessType iProcessType = listOfProcessTypes.get(i);
				// Literal first, so a process type with a null name is removed instead of
				// throwing.
				if (!"Rechnung".equals(iProcessType.getName())) {
					listOfProcessTypes.remove(i);
				}
			}
		}
	}

	/**
	 * Governs the creation of a process instance. The code sample is to illustrate the following
	 * tasks:<br/>
	 * For the process type "LaunchBPM" a process instance is created directly and its first open task is opened.
	 * Otherwise the new instance is assigned to a fixed workbasket. If there are more than one
	 * information object to add to the created process instance, then a message is shown and the creation
	 * of the process instance get canceled.
	 *
	 * @throws EvitaWebException
	 *             - if the called method in this class cannot process the required task.
	 *
	 */
	@Override
	public IBasicAction onProcessInstanceCreate(final IProcessInstanceProperties iProcessInstanceParameters) throws EvitaWebException {
		// The LaunchBPM branch returns early; every other process type falls through to the fixed
		// workbasket branch.
		try {
			final ISession iSession = this.getDoxisServer().getSession();
			final IDocumentServer iDocumentServer = this.doxisServer.getDocumentServer();
			if (iProcessInstanceParameters.getProcessType() != null && "LaunchBPM".equals(iProcessInstanceParameters.getProcessType().getName())) {
				final IProcessType iProcessType = iProcessInstanceParameters.getProcessType();
				final IBpmService iBpmService = this.getBpmService();
				// The instance is built and committed here by the script itself, not from
				// iProcessInstanceParameters.
				final IProcessInstance iProcessInstance = iBpmService.buildProcessInstanceObject().setProcessType(iProcessType).build();
				final IDescriptor descriptor = iDocumentServer.getDescriptorForName(iSession, "Kundenname");
				// The descriptor must be added before commit so it is stored with the new
				// instance.
				iProcessInstance.addDescriptor(iDocumentServer.getClassFactory().getValueDescriptorInstance(descriptor, new String[]{"AG_Script"}));
				iProcessInstance.commit();

				// Only tasks in one of these three states count as openable; a committed instance
				// with none of them yields the message below.
				final Set<TaskStatus> questionStatus = new HashSet<TaskStatus>();
				questionStatus.add(TaskStatus.ACTIVE);
				questionStatus.add(TaskStatus.READY);
				questionStatus.add(TaskStatus.READY_WITH_MISSING_RECEIVER);

				final List findedTasks = iProcessInstance.findTasksAsList(questionStatus);
				if (!findedTasks.isEmpty()) {
					final IOpenInformationObjectsAction openObjectAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
					// Only the first task found is opened, whatever the order findedTasks comes
					// back in.
					final IInformationObject openObject = Doxis4ClassFactory.createInformationObject(IInformationObject.TASK, ((ITask) findedTasks.get(0)).getID());

					openObject.setOpenExclusive(true);
					openObjectAction.add(openObject);
					// Stops further handling so only the opened task is shown.
					openObjectAction.setStopFurtherAction(true);
					return openObjectAction;
				}
				IMessageAction message = Doxis4ClassFactory.createShowMessageAction();

				message.setMessage("Tje task could not be opened");
				return message;
			}

			// The workbasket is set on the parameters before the null check, so a null lookup
			// result is also written into them.
			final IBpmService iBpmService = this.getDoxisServer().getDocumentServer().getBpmService(iSession);
			final IWorkbasket workBasketEntryRoot = iBpmService.getWorkbasket("e6dbde68-5c97-4c0d-adf6-06369bf2f2e2");
			iProcessInstanceParameters.setWorkbasket(workBasketEntryRoot);
			final IMessageAction message = Doxis4ClassFactory.createShowMessageAction();

			// A null workbasket stops creation with a generic error message.
			if (workBasketEntryRoot != null) {
				// More than one information object stops creation; zero or one proceeds with an
				// informational message.
				if (iProcessInstanceParameters.getInformationObjectIDs().size() > 1) {
					message.setMessage("Creation of process instance not possible: the state of the documents to be added is invalid.");
					message.setStopFurtherAction(true);
				} else {
					message.setMessage("Workbasket for root task: " + workBasketEntryRoot.getName());
				}
			} else {
				message.setMessage("The operation cannot be continued due to error.");
				message.setStopFurtherAction(true);
			}
			return message;
		} catch (final BlueLineException blueLineException) {
			// BlueLine failures are rethrown wrapped, without logging, unlike the lock and
			// refinement handlers.
			throw new EvitaWebException(blueLineException);
		}
	}

	/**
	 * The main purpose of the following code sample is to illustrate how to hide some of the controls in the
	 * user interface of a task-assign-dialog and how to set up other controls in this dialog (e.g. slider of percentage Complete).
	 *
	 */
	@Override
	public IBasicAction onTaskAssign(final List<ITask> arrayOfITaskObjectsToBeAssigned, final com.sytavia.blueline.IInformationObject object, final String sTypeOfObject, final IAssignDialog iAssignDialog) throws EvitaWebException {

		// if just a single task is selected to be assigned, then hide the dialog;
		// otherwise hide the "Send Copy..." button & the panel "Appointments" and preset the appointment values
		if (arrayOfITaskObjectsToBeAssigned.size() == 1) {
			// With one task the dialog is hidden entirely and the appointment presets below are
			// not applied.
			iAssignDialog.setVisible(false);
		} else {
			iAssignDialog.setSendCopyVisible(false);
			iAssignDialog.getAppointmentsDialog().setVisible(false);

			// Presets are applied even though the appointments panel is hidden, so they still take
			// effect without the user seeing them.
			iAssignDialog.getAppointmentsDialog().setPercentageComplete(35);
			iAssignDialog.getAppointmentsDialog().setPriority(1);
		}


		// Null means no extra action is returned to the server.
		return null;
	}

	/**
	 * The main purpose of the following code sample is to illustrate how to preselect the receiver
	 * of a task-assign-dialog.
	 *
	 */
	@Override
	public IBasicAction onTaskAssigned(final List<ITask> arrayOfITaskObjectsToBeAssigned, final com.sytavia.blueline.IInformationObject object, final String sTypeOfObject, final IAssignDialog iAssignDialog) throws EvitaWebException {

		// if just a single task is selected to be assigned, then a fixed workbasket is set as the selected receiver
		if (arrayOfITaskObjectsToBeAssigned.size() == 1) {
			// Only single-task assignments get a preselected receiver; with several tasks the
			// dialog is left as is.
			try {
				final IBpmService iBpmService = this.getDoxisServer().getSession().getBpmService();

				iAssignDialog.setSelectedReceiver(
						iBpmService.createReceivers(
								iBpmService.getWorkbasket(
										"ba82c4a7-a3e6-4d20-9f97-1e37fc733536"
										)
								)
						);
			} catch (final BlueLineException blueLineException) {
				throw new EvitaWebException(blueLineException);
			}
		}
		return null;
	}


	/**
	 *
	 * The method is governed by the execution of the action for taking forcefully the lock on a workitem from another user.
	 * It works in following way:
	 * <ul>
	 * <li>get the owner of the lock on the process instance of the first task</li>
	 * <li>in case the <code>userID</code>-attribut of the user object is <code>"5e16c2c9-0934-428e-8975-72e128a48dc1"</code>, then the lock-takeover-operation is not permitted</li>
	 * <li>otherwise the operation to take the lock away is carried out</li>
	 * </ul>
	 *
	 * @throws EvitaWebException
	 *             - if the called method in this class cannot process the required task.
	 *
	 */
	@Override
	public IBasicAction onTaskForeignLockRevoke(final List<ITask> arrayOfITaskObjectsToBeAssigned, final com.sytavia.blueline.IInformationObject object, final String sTypeOfObject) throws EvitaWebException {

		try {
			// Only the first task's process instance is checked; an empty list throws
			// IndexOutOfBoundsException, and a null lock owner would throw a NullPointerException.
			final IUser iOwnerOfTheLockOnTask = arrayOfITaskObjectsToBeAssigned.get(0).getProcessInstance().getLockOwner();

			// Literal first, so a null user ID does not throw and simply allows the revoke.
			if ("5e16c2c9-0934-428e-8975-72e128a48dc1".equals(iOwnerOfTheLockOnTask.getID())) {
				final IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();

				stopFurtherAction.setMessage("tasks locked by user " + iOwnerOfTheLockOnTask.getFullName() + " cannot be revoked");
				return stopFurtherAction;
			}
			/*
			 * the operation to revoke the lock from another than the current user is allowed, so no action is to be given back from
			 * this method to the server.
			 */
			return null;

		} catch (final BlueLineException blueLineException) {
			// Logged here and also wrapped, so the same failure may be reported twice.
			LOGGER.error("", blueLineException);
			throw new EvitaWebException(blueLineException);
		}
	}

	/**
	 * Runs after the revoke; reports only the first task's process instance ID, so an empty list
	 * throws.
	 */
	@Override
	public IBasicAction onTaskForeignLockRevoked(final List<ITask> arrayOfITaskObjectsToBeAssigned, final com.sytavia.blueline.IInformationObject object, final String sTypeOfObject) throws EvitaWebException {

		final IMessageAction dialogAction = Doxis4ClassFactory.createShowMessageAction();

		dialogAction.setMessage("lock on process " + arrayOfITaskObjectsToBeAssigned.get(0).getProcessInstanceID() + " has been revoked");

		return dialogAction;
	}

	/**
	 * Presets the refinement dialog; returning null lets it open normally.
	 */
	@Override
	public IBasicAction onTaskRefinement(final ITask task, final ITaskRefinementDialog iTaskRefinementDialog) throws EvitaWebException {
		iTaskRefinementDialog.setDefaultInformation("information text");
		iTaskRefinementDialog.setShowDecisionDefinition(true);
		return null;
	}

	/**
	 * Adds one ad hoc human subtask each time refinement is activated, so repeated activation adds
	 * repeated subtasks.
	 */
	@Override
	public IBasicAction onTaskRefinementActivated(final ITask task) throws EvitaWebException {
		try {
			final ITaskDefinition iTaskDefinition = task.addNewAdhocSubTaskDefinition();
			iTaskDefinition.setName("automatically generated subtask");
			iTaskDefinition.setWorkflowType(WorkflowType.HUMAN_TASK);
			iTaskDefinition.setAllowedRefinement(RefinementType.ADHOC);
			iTaskDefinition.setSubject("subject text");
			// Created as mandatory; onTaskRefinementSaved turns it optional again when the
			// receiver matches.
			iTaskDefinition.setOptional(false);
			iTaskDefinition.getAdhocTask().setUserInfo("information text");

			final IBpmService iBpmService = this.getBpmService();

			// This receiver workbasket ID is the same one onTaskRefinementSaved uses to recognise
			// subtasks created here.
			iTaskDefinition.setReceivers(
					iBpmService.createReceivers(
							iBpmService.getWorkbasket(
									"de20b164-52f7-47f4-9937-0577ac32b449"
									)
							)
					);

			return null;
		} catch (final BlueLineException blueLineException) {
			LOGGER.error("", blueLineException);
			throw new EvitaWebException(blueLineException);
		}

	}

	/**
	 * Each save prefixes the name and subject again, so saving twice gives "changed name changed
	 * name ...".
	 */
	@Override
	public IBasicAction onTaskRefinementSaved(final ITask task) throws EvitaWebException {
		try {
			// The raw double cast is needed because getLoadedAdhocSubTaskDefinitions is used here
			// as an untyped List.
			for (final ITaskDefinition iTaskDefinition : (List<ITaskDefinition>) (List) task.getLoadedAdhocSubTaskDefinitions()) {
				// Literal first, so definitions whose receivers have no reference ID are skipped
				// rather than throwing.
				if ("de20b164-52f7-47f4-9937-0577ac32b449".equals(iTaskDefinition.getReceivers().getReceiversReferenceID())) {
					iTaskDefinition.setOptional(true);

					iTaskDefinition.setName("changed name " + iTaskDefinition.getName());
					iTaskDefinition.setSubject("changed subject " + iTaskDefinition.getSubject());
				}
			}

			return null;
		} catch (final BlueLineException blueLineException) {
			LOGGER.error("", blueLineException);
			throw new EvitaWebException(blueLineException);
		}

	}

	/**
	 *
	 * Asks the user whether the seen state of the selected workitems is to be modified.
	 * The OK button executes {@link ModifyTaskSeenStatus}, the cancel button executes
	 * {@link DoNotModifyTaskSeenStatus}.
	 *
	 * @throws EvitaWebException
	 *             - if the called method in this class cannot process the required task.
	 *
	 */
	@Override
	public IBasicAction onTaskSeen(List<ITask> list, com.sytavia.blueline.IInformationObject object, String type, ITaskSeen taskSeen) throws EvitaWebException {
		// The chosen button's class receives the selected task IDs; this handler itself changes
		// nothing.
		final IConfirmAction confirm = Doxis4ClassFactory.createConfirmAction();
		confirm.setMessage("Do you wish to modify the seen state for the selected workitem(s)");
		final Button okButton = Doxis4ClassFactory.getButton();
		okButton.setClassToExecute(ModifyTaskSeenStatus.class.getName());
		confirm.setOKButton(okButton);
		final Button cancelButton = Doxis4ClassFactory.getButton();
		cancelButton.setClassToExecute(DoNotModifyTaskSeenStatus.class.getName());
		confirm.setCancelButton(cancelButton);
		return confirm;
	}

	/**
	 * Removes the workbasket that ad hoc subtasks target from the FYI copy receivers.
	 */
	@Override
	public IBasicAction onTaskSendFYI(List<ITask> list, com.sytavia.blueline.IInformationObject object, String type, IFYIDialog taskFYIDialog) throws EvitaWebException {
		taskFYIDialog.setInformation("this will overwrite the info text in dialog with number of tasks: " + list.size());
		// Matches are collected first and removed afterwards, since removing while iterating would
		// throw ConcurrentModificationException.
		final Set<IReceivers> removeIds = new HashSet<IReceivers>();
		for (IReceivers receivers : taskFYIDialog.getPossibleReceiversForCopy()) {
			// The type check comes first, so only workbasket receivers are compared by ID.
			if (receivers.getType().equals(ReceiverType.WORKBASKET) && "de20b164-52f7-47f4-9937-0577ac32b449".equals(receivers.getWorkbasketID())) {
				removeIds.add(receivers);
			}
		}
		for (IReceivers receivers : removeIds) {
			taskFYIDialog.getPossibleReceiversForCopy().remove(receivers);
		}

		return null;
	}

	@Override
	public IBasicAction onTaskSentFYI(List<ITask> list, com.sytavia.blueline.IInformationObject object, String type, IFYIDialog taskFYIDialog) throws EvitaWebException {
		// The current user is added to the selected copy receivers after sending, each time this
		// runs.
		taskFYIDialog.getSelectedReceiversForCopy().add(this.getBpmService().createReceivers(this.getDoxisServer().getSession().getUser()));
		return null;
	}

	@Override
	public IBasicAction onTaskUnaccept(List<ITask> list, com.sytavia.blueline.IInformationObject object, String type) throws EvitaWebException {
		final IMessageAction dialogAction = Doxis4ClassFactory.createShowMessageAction();
		dialogAction.setMessage("acceptance has been revoked");
		return dialogAction;
	}

	@Override
	public IBasicAction onTaskRecall(final ITask iTask, final com.sytavia.blueline.IInformationObject object, final String type, final IRecallDialog iRecallDialog) throws EvitaWebException {
		// The dialog is skipped only when a receiver is already preselected; otherwise the user
		// must choose.
		if (iRecallDialog.getSelectedReceiver() != null) {
			iRecallDialog.setVisible(false);
		}
		return null;
	}

	@Override
	public IBasicAction onTaskRecalled(final ITask iTask, final com.sytavia.blueline.IInformationObject object, final String type, final IRecallDialog iRecallDialog) throws EvitaWebException {
		final IMessageAction dialogAction = Doxis4ClassFactory.createShowMessageAction();

		dialogAction.setMessage("the task has been recalled");
		return dialogAction;
	}

	/**
	 * Hides one workbasket when present; a map without that key is left untouched.
	 */
	@Override
	public void onShowWorkbaskets(final Map<String, IWorkbasketState> mapOfWorkbaskets) throws EvitaWebException {
		IWorkbasketState workbasketState = mapOfWorkbaskets.get("de0d88fc-6b89-4fe9-be95-a0bf0d9751e4");
		if (workbasketState != null) {
			workbasketState.setVisible(false);

		}
	}

	private IBpmService getBpmService() {
		return this.getDoxisServer().getSession().getBpmService();
	}

	/**
	 * Only reports a message; the seen state is not actually changed here.
	 */
	public static class DoNotModifyTaskSeenStatus extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(final String[] arrayOfTasksToBeMarked4Seen) throws EvitaWebException {
			// Null and empty selections both produce the "No task selected." message.
			if (arrayOfTasksToBeMarked4Seen != null && arrayOfTasksToBeMarked4Seen.length != 0) {

				final IMessageAction dialogAction2 = Doxis4ClassFactory.createShowMessageAction();

				dialogAction2.setMessage("Seen state not modified");
				return dialogAction2;
			} else {
				final IMessageAction dialogAction2 = Doxis4ClassFactory.createShowMessageAction();
				dialogAction2.setMessage("No task selected.");
				return dialogAction2;
			}
		}
	}

	/**
	 * Toggles the seen state of each selected task.
	 */
	public static class ModifyTaskSeenStatus extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(final String[] arrayOfTasksToBeMarked4Seen) throws EvitaWebException {
			if (arrayOfTasksToBeMarked4Seen != null && arrayOfTasksToBeMarked4Seen.length != 0) {
				// With no BPM service the loop is skipped, but the same message is still returned.
				if (getDoxisServer().getDocumentServer().getBpmService(getDoxisServer().getSession()) != null) {
					// wrap the IDs of the selected tasks in a list
					final List<String> tasksToTick = Arrays.asList(arrayOfTasksToBeMarked4Seen);

					com.sytavia.blueline.IInformationObject[] tasks = getDoxisServer().getDocumentServer().getDocumentsByIds(
							tasksToTick,
							getDoxisServer().getSession(),
							VersionIdentifier.EXACT_VERSION
							).getInformationObjects();

					for (int i = 0; i < tasks.length; i++) {
						final com.sytavia.blueline.IInformationObject taskObject = tasks[i];
						// IDs that resolve to non-task objects are ignored.
						if (taskObject instanceof ITask) {
							ITask task = (ITask) taskObject;
							// Toggles rather than sets, so running it twice restores the original
							// state; each task is committed on its own.
							task.setSeen(!task.isSeen());
							task.commit();
						}
					}
				}



				final IMessageAction dialogAction2 = Doxis4ClassFactory.createShowMessageAction();
				dialogAction2.setMessage("Seen state modified");
				return dialogAction2;
			} else {
				final IMessageAction dialogAction2 = Doxis4ClassFactory.createShowMessageAction();
				dialogAction2.setMessage("No task selected.");
				return dialogAction2;
			}
		}
	}

}
