package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.bpm.IPossibleDecision;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.cube.server.workflow.bpm.TaskView;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.bpmservice.IProcessView;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ICompleteDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IFYIDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IPriority;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISchedulingDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISpecifyRecipientDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISuspendDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskJumpToDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskSeen;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is a base implementation of the task scripting.<br>
 * A task scripting governs all functional aspects that are relevant outside of the process view for the subject of the
 * task. If a folder is the subject someone has to specify the archive class for this folder when a folder is opened.
 * If a document is the subject some custom fields may require another custom field display.<br>
 * <br>
 * The operations directly related with the informationobject to a task are implemented in this scripting and also as
 * well all of those which are used among dialogs or modules of various types.
 */
public abstract class TaskScripting extends ScriptingBase {

	/** map of the archive class scripting for quick archiving, "*" as key means common scripting */
	private Map<String, String> quickFilingScriptingClassMap = new ConcurrentHashMap<String, String>();

	/** context */
	private ITaskContext sourceContext;

	/** related information object id of this task */
	private String sourceInformationObjectId;

	/** related information object type of this task */
	private int sourceInformationObjectType;

	/** related workbasket id of this task */
	private String sourceNodeId;

	/** related operation type of this task */
	private FilingEnvironmentScripting.FilingOperationType sourceOperationType = FilingEnvironmentScripting.FilingOperationType.UNKNOWN;

	/** The task bound to this scripting operation */
	protected ITask task = null;

	/** The process view in which this task is displayed */
	protected IProcessView processView = new TaskView(this);

	/** The ribbon of the task scripting */
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();

	/** The ribbons of additional tabs */
	private Map<ProcessDisplayItem, com.sytavia.evITAWeb.api.toolbar.Toolbar> additionalRibbons;

	/**
	 * Constuctor sets the related task with the default ribbons
	 * 
	 * @param task
	 *            the task that the scripting has to handle
	 */
	public TaskScripting(ITask task) {
		// The task is stored before anything else so subclasses and the TaskView built in the
		// field initializer can reach it through getTask(); it may be null, since no check is made
		// here.
		this.task = task;
		// An EnumMap keyed by ProcessDisplayItem keeps one ribbon per display item; only TASKLIST
		// and DOCUMENT_LIST get one, so getRibbon(item) returns null for every other item.
		additionalRibbons = new EnumMap<ProcessDisplayItem, com.sytavia.evITAWeb.api.toolbar.Toolbar>(ProcessDisplayItem.class);
		additionalRibbons.put(ProcessDisplayItem.TASKLIST, new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());
		additionalRibbons.put(ProcessDisplayItem.DOCUMENT_LIST, new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());

	}

	/**
	 * Adds an archive class to the list with the scripting class to handle it in a quick filing mode.
	 * 
	 * @param archiveClassId
	 *            the id of the archive class
	 * @param fullyQualifiedClassName
	 *            the path and class name of the scripting class
	 * @throws EvitaWebException
	 */
	public void addArchiveScriptingForQuickFiling(String archiveClassId, String fullyQualifiedClassName) throws EvitaWebException {
		// A null id is ignored silently, because a ConcurrentHashMap rejects null keys and would
		// throw a NullPointerException.
		if (archiveClassId != null) {
			// A second call with the same id replaces the earlier class name. The key "*"
			// registers the common fallback scripting used by getArchiveScriptingForQuickFiling.
			quickFilingScriptingClassMap.put(archiveClassId, fullyQualifiedClassName);
		}
	}

	/**
	 * Returns the archive scripting of the found archive class to handle the quick filing in scripting.<br>
	 * <br>
	 * If the fullyQualifiedClassName for a file is empty, return a default quick filing scripting class (key:"*" in the
	 * map)
	 * 
	 * @param archiveClassId
	 *            the id of the archive class
	 * @return the path and class name of the scripting class
	 * @throws EvitaWebException
	 */
	public String getArchiveScriptingForQuickFiling(String archiveClassId) throws EvitaWebException {
		// Starts empty so an unknown id falls through to the "*" lookup below.
		String fullyQualifiedClassName = "";

		// A null archiveClassId makes containsKey on a ConcurrentHashMap throw a
		// NullPointerException rather than fall back to "*".
		if (quickFilingScriptingClassMap.containsKey(archiveClassId)) {
			fullyQualifiedClassName = quickFilingScriptingClassMap.get(archiveClassId);
		}

		// An entry registered with a null or empty class name is treated like a missing one. For
		// example, with {"A" -> "", "*" -> "x.Common"}, a lookup of "A" returns "x.Common".
		if (fullyQualifiedClassName == null || fullyQualifiedClassName.isEmpty()) {
			fullyQualifiedClassName = quickFilingScriptingClassMap.get("*");
		}

		// The result is null when no "*" entry has been registered and the id is unknown or mapped
		// to an empty name.
		return fullyQualifiedClassName;
	}

	/**
	 * 
	 * @return the process view for this task
	 */
	public IProcessView getProcessView() {
		return processView;
	}

	/**
	 * 
	 * @return the main ribbon
	 */
	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return ribbon;
	}

	/**
	 * Returns the ribbon for additional tabs
	 * 
	 * @see ProcessDisplayItem
	 * @param item
	 *            the display item of the tab
	 * @return the ribbon for a tab
	 */
	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon(ProcessDisplayItem item) {
		// Returns null for any item other than TASKLIST or DOCUMENT_LIST, because only those two
		// are seeded in the constructor.
		return additionalRibbons.get(item);
	}

	/**
	 * Returns the context of the task
	 * 
	 * @return source context
	 * @see #setSourceContext(ITaskContext)
	 */
	public ITaskContext getSourceContext() {
		return sourceContext;
	}

	/**
	 * @return the sourceInformationObjectId
	 * @see #setSourceInformation(String, String, int, FilingEnvironmentScripting.FilingOperationType)
	 */
	public String getSourceInformationObjectId() {
		return sourceInformationObjectId;
	}

	/**
	 * @return the sourceInformationObjectType
	 * @see #setSourceInformation(String, String, int, FilingEnvironmentScripting.FilingOperationType)
	 */
	public int getSourceInformationObjectType() {
		return sourceInformationObjectType;
	}

	/**
	 * Gets the node id of the task
	 * 
	 * @return the source node id or <code>null</code>
	 * @see #setSourceInformation(String, String, int, FilingEnvironmentScripting.FilingOperationType)
	 */
	public String getSourceNodeId() {
		return sourceNodeId;
	}

	/**
	 * @return the sourceOperationType
	 * @see #setSourceInformation(String, String, int, FilingEnvironmentScripting.FilingOperationType)
	 */
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType() {
		return sourceOperationType;
	}

	/**
	 * 
	 * @return the task
	 */
	public ITask getTask() {
		return task;
	}

	/**
	 * Checks if a task is newly offered by a workbasket because the live version of the task is returned to the client,
	 * otherwise it can mean the live version of the task will be returned to the client and the task is already used by
	 * a user or the task is finished.
	 * 
	 * @return <code>true</code> if the task is not archived yet.
	 */
	public boolean isNew() {
		// Delegates to the task's archived flag, so a null task here throws a
		// NullPointerException.
		return !task.isArchived();
	}

	/**
	 * Runs immediately before the assign dialog is opened. Note, do not confuse this with
	 * {@link #onAssigned(IAssignDialog, IDialog)}.
	 * 
	 * @param assignDialog
	 * @param currentDialog
	 * @return an action to be invoked before the assign dialog is opened. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onAssign(IAssignDialog assignDialog, IDialog currentDialog) throws EvitaWebException {
		// The default adds no action before assigning. Subclasses override this to return one.
		return null;
	}

	/**
	 * Runs immediately after a task has been assigned
	 * 
	 * @param assignDialog
	 * @param currentDialog
	 * @return an action to be invoked after a task has been assigned. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onAssigned(IAssignDialog assignDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Handles the chosen filing environment of the related document
	 * 
	 * @param filingEnvironmentSelectionDialog
	 * @param informationObject
	 *            main information object of the task
	 * @return an action to be invoked after a user has been changed his choice.
	 * @throws EvitaWebException
	 */
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog filingEnvironmentSelectionDialog, IDocument informationObject)
			throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately before the temporary version of the information object and its related objects will be released.
	 * 
	 * @return an action to be invoked after the temporary version of the information object and its related objects
	 *         could be released. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onCommit(IDialog dialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after the temporary version of the information object and its related objects has been released.
	 * 
	 * @return an action to be invoked after the temporary version of the information object and its related objects has
	 *         been released. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onCommitted() throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately before a complete operation fulfilled by a task has been called.
	 * 
	 * @param completeDialog
	 * @param currentDialog
	 * @return an action to be invoked before the task is completed. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onComplete(ICompleteDialog completeDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after a complete operation fulfilled by a task has been called.
	 * 
	 * @param completeDialog
	 * @param currentDialog
	 * @return an action to be invoked after the task has been completed. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onCompleted(ICompleteDialog completeDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately before a foreign temporary lock is revoked from the informationobject this is called.
	 * 
	 * @return an action to be invoked before the foreign lock is revoked. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onForeignLockRevoke(IDialog dialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after a foreign temporary lock is revoked from the informationobject this is called.
	 * 
	 * @return an action to be invoked after the foreign lock has been revoked. This may be <code>null</code>
	 * @throws EvitaWebException
	 */
	public IBasicAction onForeignLockRevoked(IDialog dialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Called after an object has been added to the task.
	 * 
	 * @param informationObjectID
	 *            id of the object that added to the task
	 * @param nodeId
	 *            origin node of the object, which will be added to the task
	 * @param type
	 * @param addedInformationObjects
	 *            a list with all information objects which have been added including the one specified by the
	 *            informationObjectId parameter
	 * @return an action to be invoked after an object has been added to the task
	 */
	public IBasicAction onInformationObjectAdd(String informationObjectID, String nodeId, int type, List<IInformationObject> addedInformationObjects)
			throws EvitaWebException {
		return null;
	}

	/**
	 * Called after an object has been removed from the task
	 * 
	 * @param removedInformationObjects
	 *            the list of removed information objects
	 * @return an action to be invoked after an object has been removed from the task
	 * @throws EvitaWebException
	 */
	public IBasicAction onInformationObjectRemove(List<IInformationObject> removedInformationObjects) throws EvitaWebException {
		return null;
	}

	/**
	 * Called to init the scripting by the client
	 * 
	 * @throws EvitaWebException
	 */
	@Override
	public void onInit() throws EvitaWebException {
		// Default is to do nothing
	}

	/**
	 * The init method of an additional tab added to the process view inside the task scripting. This method is called
	 * directly after the tab is initialized. If it is not overridden, nothing happens.
	 */
	public void onInitAddInTab(IAddInTab addInTab) throws EvitaWebException {

	}

	/**
	 * A list of all information objects bound to a task.
	 * 
	 * @see IList
	 * @param taskInformationObjectList
	 *            the informationobject list of a process view
	 */
	public void onInitInformationObjectsList(IList taskInformationObjectList) throws EvitaWebException {

	}

	/**
	 * Gets called immediately before the metadata screen of the temporary version of a document opens.
	 * 
	 * @param currentDialog
	 *            the metadata dialog
	 * @throws EvitaWebException
	 */
	public void onInitMetadataDialog(IDialog currentDialog) throws EvitaWebException {

	}

	/**
	 * List of tasks which are table in the folder sub tabs of the process view.
	 * 
	 * @param tasksForUser
	 *            the sub tasks list
	 * @throws EvitaWebException
	 */
	public void onInitSubTasksList(IHitList tasksForUser) throws EvitaWebException {

	}

	/**
	 * Immediately after the task has jumped to another task.
	 * 
	 * @param jumpToDialog
	 *            the dialog
	 * @param currentDialog
	 * @return an action to be invoked after the jump. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onJumpedTo(ITaskJumpToDialog jumpToDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately before the task jumps to another task.
	 * 
	 * @param jumpToDialog
	 *            the dialog
	 * @param currentDialog
	 * @return an action to be invoked before the jump. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onJumpTo(ITaskJumpToDialog jumpToDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Method is called immediately after the item currently bound to the task is changed.<br>
	 * This method is useful if the main information object is changed in its information for example if the main
	 * document is replaced.
	 * 
	 * @param mainInformationObject
	 *            the main information object
	 * @param currentDialog
	 * @return an action to be invoked after the main informationobject has been changed in the task. This may be
	 *         <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onMainInformationObjectSet(IInformationObject mainInformationObject, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/** Called before a list with possible decisions are shown.
	 * @param decisions the possible decisions; returned unchanged by default
	 * @return the decisions to show
	 * @throws EvitaWebException*/
	public List<IPossibleDecision> onPossibleDecisionsLoad(List<IPossibleDecision> decisions) throws EvitaWebException {
		// The default passes the list through unchanged, so the same list instance is shown.
		return decisions;
	}

	/**
	 * Immediately before the process instance of a task is restarted.
	 * 
	 * @param restartDialog
	 * @param currentDialog
	 * @return an action to be invoked before the process instance is restarted. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onProcessInstanceRestart(IRestartProcessInstanceDialog restartDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after the process instance of a task has been restarted.
	 * 
	 * @param restartDialog
	 * @param currentDialog
	 * @return an action to be invoked after the process instance has been restarted. This may be <code>null</code>.
	 * @throws EvitaWebException
	 */
	public IBasicAction onProcessInstanceRestarted(IRestartProcessInstanceDialog restartDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * After the task has been scheduled (started) in future
	 * 
	 * @param schedulingDialog
	 * @param currentDialog
	 * @return an action to be invoked after a task was scheduled
	 * @throws EvitaWebException
	 */
	public IBasicAction onScheduled(ISchedulingDialog schedulingDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Called before the task will be scheduled in future
	 * 
	 * @param schedulingDialog
	 * @param currentDialog
	 * @return an action to be invoked before a task will be scheduled
	 * @throws EvitaWebException
	 */
	public IBasicAction onScheduling(ISchedulingDialog schedulingDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Called when the task has been seen by the user.
	 * 
	 * @param seen
	 *            seen object
	 * @param currentDialog
	 * @return an action to be invoked after the task has been seen by user
	 * @throws EvitaWebException
	 */
	public IBasicAction onSeen(ITaskSeen seen, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Sets the filing environments list for choosing which archive classes of the different repositories can be used for
	 * the document.
	 * 
	 * @param filingEnvironments
	 * @param documentclasses
	 */
	public void onSelectDocumentClasses(List<IFilingEnvironment> filingEnvironments, List<IArchiveClass> documentclasses) throws EvitaWebException {

	}

	/**
	 * Asks the client for the document class which is to use for quick filing.
	 * 
	 * @param documentclasses
	 * @throws EvitaWebException
	 */
	public void onSelectDocumentClassForQuickFiling(List<IArchiveClass> documentclasses) throws EvitaWebException {

	}

	/**
	 * If the filing environment is chosen it is possible to get a list of available document templates if any templates
	 * are available.
	 * 
	 * @param documentTemplates
	 * @throws EvitaWebException
	 */
	public void onSelectDocumentTemplates(List<IDocumentTemplate> documentTemplates) throws EvitaWebException {

	}

	/**
	 * Sets the list for choosing which folder classes can be used for the folder.
	 * 
	 * @param folderclasses
	 *            list of available folder classes
	 * @throws EvitaWebException
	 */
	public void onSelectFolderClasses(List<IArchiveFolderClass> folderclasses) throws EvitaWebException {

	}

	/**
	 * Immediately before a FYI is sent<br>
	 * <br>
	 * Don't confuse this with {@link #onSentFYI(IFYIDialog, IDialog)}.
	 * 
	 * @param fyiDialog
	 * @param currentDialog
	 * @return an action to be invoked before a FYI for a task is sent.
	 * @throws EvitaWebException
	 */
	public IBasicAction onSendFYI(IFYIDialog fyiDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after a FYI has been sent
	 * 
	 * @param fyiDialog
	 * @param currentDialog
	 * @return an action to be invoked after a FYI for a task has been sent.
	 * @throws EvitaWebException
	 * @see #onSendFYI(IFYIDialog, IDialog)
	 */
	public IBasicAction onSentFYI(IFYIDialog fyiDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately after the priority of a task has been set
	 * 
	 * @param priority
	 *            new priority
	 * @param currentDialog
	 *            the currently visible dialog at the client
	 * @return an action to be invoked after the priority of a task has been set.
	 * @throws EvitaWebException
	 */
	public IBasicAction onSetPriority(IPriority priority, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Immediately before a task is being skipped this is called.
	 * 
	 * @return an action to be invoked after a task is being skipped.
	 * @throws EvitaWebException
	 */
	public IBasicAction onSkip(IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Called before the startup receiver is selected.
	 * 
	 * @param startupReceiverDialog
	 * @param currentDialog
	 * @return an action to be invoked before the receiver is selected.
	 * @throws EvitaWebException
	 */
	public IBasicAction onStartupReceiverSelect(ISpecifyRecipientDialog startupReceiverDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The stub is called when a the new receiver specified.
	 * 
	 * @param startupReceiverDialog
	 * @param currentDialog
	 * @return an action to be invoked after the receiver has been selected.
	 * @throws EvitaWebException
	 */
	public IBasicAction onStartupReceiverSelected(ISpecifyRecipientDialog startupReceiverDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Not supported for task scriptings.
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	public void onSubmit() throws EvitaWebException {
		// Task scriptings have no submit step, so any caller of onSubmit on this class always gets
		// an exception.
		throw new UnsupportedOperationException();
	}

	/**
	 * Immediately before a suspend activity is being launched this is called.
	 * 
	 * @param suspendDialog
	 * @param currentDialog
	 *            the dialog currently showing at the client, it should not be closed by the scripting method
	 * @return an action to be invoked before a suspend activity is being launched
	 * @throws EvitaWebException
	 */
	public IBasicAction onSuspend(ISuspendDialog suspendDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The stub is called directly after the task has been suspended.
	 * 
	 * @param suspendDialog
	 * @param currentDialog
	 * @return an action to be invoked after a suspension of a task
	 * @throws EvitaWebException
	 */
	public IBasicAction onSuspended(ISuspendDialog suspendDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The stub is called directly after the restart has been submitted by the user from the dialog.
	 * 
	 * @return an action to be invoked after a taskrestart has been initiated
	 * @throws EvitaWebException
	 */
	public IBasicAction onTaskRestart(IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * Removes a scripting class from the list of classes for quick filing.
	 * 
	 * @param archiveClassId
	 *            the archive class id
	 * @throws EvitaWebException
	 * @see #addArchiveScriptingForQuickFiling(String, String)
	 */
	public void removeArchiveScriptingForQuickFiling(String archiveClassId) throws EvitaWebException {
		// A null id makes containsKey on the ConcurrentHashMap throw a NullPointerException. An id
		// that is not present is ignored.
		if (quickFilingScriptingClassMap.containsKey(archiveClassId)) {
			quickFilingScriptingClassMap.remove(archiveClassId);
		}
	}

	/**
	 * Sets the context of the task
	 * 
	 * @param context
	 *            the task context
	 * @see ITaskContext
	 */
	public void setSourceContext(ITaskContext context) {
		this.sourceContext = context;
	}

	/**
	 * Sets the source information of the task
	 * 
	 * @param sourceInformationObjectId
	 *            id of the information object of the task
	 * @param sourceNodeId
	 *            id of the node to which the user is filing the temporary objects bound with the task
	 * @param sourceInformationObjectType
	 *            type of the information object
	 * @param sourceOperationType
	 *            type of the operation
	 */
	public void setSourceInformation(String sourceInformationObjectId, String sourceNodeId, int sourceInformationObjectType, FilingEnvironmentScripting.FilingOperationType sourceOperationType) {
		// All four values are replaced together. Callers must pass every one, since omitted values
		// are not kept from an earlier call.
		this.sourceInformationObjectId = sourceInformationObjectId;
		this.sourceInformationObjectType = sourceInformationObjectType;
		this.sourceNodeId = sourceNodeId;
		this.sourceOperationType = sourceOperationType;
	}

	/**
	 * The default adds no action when the task is unaccepted.
	 */
	public IBasicAction onUnaccept(IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The default adds no action before a recall.
	 */
	public IBasicAction onRecall(IRecallDialog recallDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The default adds no action after a recall.
	 */
	public IBasicAction onRecalled(IRecallDialog recallDialog, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

	/**
	 * The default adds no action when exclusive mode is toggled. exclusive carries the new state.
	 */
	public IBasicAction onToggleExclusive(boolean exclusive, IDialog currentDialog) throws EvitaWebException {
		return null;
	}

}
