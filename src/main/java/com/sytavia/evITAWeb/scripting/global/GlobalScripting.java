/*
 * Provides the default, mostly empty handlers of a global scripting class: most event methods
 * return null, true or nothing, so a subclass changes behaviour only by overriding them. A few
 * members keep state set from outside: the result page, the quick search definition id, the wiki
 * profile, the global settings object and a map of ribbon elements filled through add. Some
 * overloads forward to another overload: the five-argument task complete hooks, the delete and
 * remove hooks that take an operation type, and the process type hook for selected objects.
 * Through dynamic dispatch, an override of the target overload also runs for callers of the
 * forwarding one.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.dashboards.INavigationTileAction;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.notification.INotificationSubscription;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.cube.server.common.navigation.RibbonElement;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.archive.IFileObjects;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailSearchDialog;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailView;
import com.sytavia.evITAWeb.api.bpmservice.IProcessInstanceProperties;
import com.sytavia.evITAWeb.api.bpmservice.IWorkbasketState;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ICompleteDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IFYIDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IForwardingDialogForFYITasks;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IPriority;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISchedulingDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISuspendDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISuspendDialogForFYITasks;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskJumpToDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskRefinementDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskSeen;
import com.sytavia.evITAWeb.api.collaboration.IFilterRuleDialogView;
import com.sytavia.evITAWeb.api.collaboration.IInviteUserDialogView;
import com.sytavia.evITAWeb.api.collaboration.IShareLinkView;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplateProperties;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplatePropertiesAfterSubmit;
import com.sytavia.evITAWeb.api.favorites.IFavorites;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.filing.document.ISelectArchiveClass;
import com.sytavia.evITAWeb.api.filing.process.ISelectProcessDefinition;
import com.sytavia.evITAWeb.api.mail.ISendAsLink;
import com.sytavia.evITAWeb.api.mail.ISendDocumentDialogView;
import com.sytavia.evITAWeb.api.metadata.IDescriptorMappingProperties;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.api.navigation.menu.IDropdownMenuElements;
import com.sytavia.evITAWeb.api.objects.IGlobalSettings;
import com.sytavia.evITAWeb.api.objects.ISendMailWithUrl;
import com.sytavia.evITAWeb.api.options.EnumDeleteOperationType;
import com.sytavia.evITAWeb.api.search.IDescriptorQuery;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.api.user.settings.IUserSettings;
import com.sytavia.evITAWeb.api.wiki.IWikiProfile;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Silences deprecation warnings across the whole class body, which imports many types and declares
 * several deprecated overloads of its own.
 */
@SuppressWarnings("deprecation")
public class GlobalScripting extends ScriptingBase
{
	/**
	 * Starts as an empty string, so getGlobalQuickSearchDefinitionId returns "" rather than null
	 * until a setter call replaces it.
	 */
	private String globalQuickSearchDefinitionId = "";		// Pfad zur eventuellen Definitionsdatei für eine (andere) Volltextsuche
	/**
	 * Stays null until setResult is called; nothing in this class writes it otherwise.
	 */
	private String result;
	/**
	 * Maps a ribbon element id to every element registered under that id, in the order add
	 * received them; protected, so subclasses can read or change it directly as well as through
	 * add.
	 */
	protected Map<String, ArrayList<IRibbonElement>> ribbonElements = new HashMap<String, ArrayList<IRibbonElement>>();
	/**
	 * Each scripting instance starts with its own new GlobalSettings object, which
	 * setGlobalSettings can replace, including with null.
	 */
	private IGlobalSettings settings = new GlobalSettings();
	/**
	 * Null until setWikiProfile is called, so getWikiProfile returns null by default.
	 */
	private IWikiProfile wikiProfile;

	/*
	 * Methode setResult(String result)
	 *
	 * In dieser Methode wird die Ergebnis-Seite für eVITA gesetzt.
	 *
	 */
	public void setResult(String result)
	{
		// Stored as given without any check; null is accepted and is what getResult then returns.
		this.result = result;
	}

	/**
	 * The onObjectAccess overloads below all have empty bodies, so by default they change nothing
	 * and throw nothing; an override may throw EvitaWebException, which each signature declares.
	 */
	public void onObjectAccess(IDocument document, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	public void onObjectAccess(IDirectoryObject object, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	public void onObjectAccess(IDirectoryObject object, IDirectoryNode parent, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	/**
	 * Two task overloads exist, one for IWFWorkItem and one for ITask, so the overload an override
	 * must target depends on the static argument type used at the call site.
	 */
	public void onObjectAccess(IWFWorkItem task, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	public void onObjectAccess(ITask task, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	public void onObjectAccess(INotificationSubscription subscription, IBasicConfiguration configuration)
			throws EvitaWebException
	{
	}

	/**
	 * Takes the folder together with its parent node, unlike the directory object overloads, which
	 * come with and without a parent.
	 */
	public void onObjectAccess(IFolder folder, INode parent, IBasicConfiguration configuration)
		throws EvitaWebException
	{
	}

	/**
	 * The two export hooks are separate no-ops that both receive the same view type, so each must
	 * be overridden on its own.
	 */
	public void onExportExecute(IExportView view)
		throws EvitaWebException
	{
	}

	public void onExport(IExportView view)
		throws EvitaWebException
	{
	}

	/**
	 * Empty by default; the mail dialog is passed through unchanged.
	 */
	public void onSendSearchLink(ISendMailWithUrl dialog)
		throws EvitaWebException
	{
	}

	/**
	 * Returns null, meaning no follow-up action; context is one of the two SendLinkContext values
	 * declared at the end of this class, FilterRule or TemporarySharing.
	 */
	public IBasicAction onLinkSent(IInformationObject object, List<String> emails, SendLinkContext context)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Null here means the default supplies no action before checkout.
	 */
	public IBasicAction onPreCheckout(IDocument document)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * The default result is null, not an empty list, for any link including null.
	 */
	public List<Integer> onCheckout(String link)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Returns null for every document by default.
	 */
	public IBasicAction onPublishVersion(IDocument document)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Both audit trail hooks are empty; the dialog and the query object are left as they arrive.
	 */
	public void onAudittrailSearchInitialize(IAuditTrailSearchDialog dialog)
		throws EvitaWebException
	{
	}

	public void onExecuteQueryForAudittrailSearch(IAuditQuery auditQuery)
		throws EvitaWebException
	{
	}

	/**
	 * Returns null rather than an empty list, whatever the object.
	 */
	public List<IDatabase> getDatabasesForReferencingRelationships(IInformationObject object)
		throws EvitaWebException
	{
		return null;
	}

	/*
	 * Methode getResult()
	 *
	 * In dieser Methode wird die Ergebnis-Seite für eVITA abgefragt.
	 *
	 */
	public String getResult()
	{
		// Returns the value last passed to setResult, or null if it was never called.
		return result;
	}

	/**
	 * Gets the global quick search definition id.
	 *
	 * @return the global quick search definition id
	 */
	public String getGlobalQuickSearchDefinitionId()
	{
		// Returns "" until setGlobalQuickSearchDefinitionId runs, then whatever that call stored.
		return globalQuickSearchDefinitionId;
	}

	/**
	 * Sets the global quick search definition id.
	 *
	 * @param definitionId the new global quick search definition id
	 */
	public void setGlobalQuickSearchDefinitionId(String definitionId)
	{
		// No check is made, so after passing null the getter returns null instead of the initial
		// "".
		this.globalQuickSearchDefinitionId = definitionId;
	}

	/*
	 * Methode onInit()
	 *
	 * In dieser Methode können global – ohne den Inhalt eines Dialogs zu berücksichtigen - Änderungen
	 * vorgenommen werden.
	 *
	 */
	@Override
	public void onInit()
		throws EvitaWebException
	{
	}

	/*
	 * Methode onSubmit()
	 *
	 * Diese Methode wird für eVITA nicht unterstützt und wirft eine UnsupportedOperationException.
	 *
	 */
	@Override
	public void onSubmit()
		throws EvitaWebException
	{
		// UnsupportedOperationException is unchecked, so it needs no entry in the throws clause
		// and reaches every caller of onSubmit that does not catch it; a subclass overriding this
		// method replaces the throw.
		throw new UnsupportedOperationException();
	}

	/**
	 * Empty by default, so the watermark container reaches PDF generation unchanged.
	 */
	public void onPDFGenerate(IDocument document, IDocumentPart documentPart, IWatermarkContainer container)
		throws EvitaWebException
	{
	}

	/**
	 * preLogout and postLogout are both empty and leave the request untouched.
	 */
	public void preLogout(HttpServletRequest request)
	{
	}

	public void postLogout(HttpServletRequest request)
	{
	}

	/*
	 * Methode getStartUpAction()
	 *
	 * In dieser Methode wird eine Aktion bestimmt, die entweder nur beim Einloggen oder immer wieder
	 * nach einem Rücksprung von einem Arbeitsschritt ausgeführt werden soll.
	 *
	 */
	public IBasicAction getStartUpAction()
	{
		// Null means no startup action; an override returning an action is the only way this
		// method yields one.
		return null;
	}

	/**
	 * Returns null whatever the properties hold.
	 */
	public IBasicAction onProcessInstanceCreate(IProcessInstanceProperties properties)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * The restart pair is split into a hook before and one after the restart; both take the same
	 * arguments and both return null by default.
	 */
	public IBasicAction onProcessInstanceRestart(ITask task, IInformationObject object, String wfClassId,  IRestartProcessInstanceDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onProcessInstanceRestarted(ITask task, IInformationObject object, String wfClassId,  IRestartProcessInstanceDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Most multi-task hooks below take a list of tasks and come in pairs, present tense before the
	 * operation and past tense after it, such as Revoke and Revoked or Skip and Skipped.
	 */
	public IBasicAction onTaskForeignLockRevoke(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskForeignLockRevoked(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Unlike the paired hooks, task restart here has a single hook with no dialog argument.
	 */
	public IBasicAction onTaskRestart(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Receives the priority mask; the default ignores it and returns null.
	 */
	public IBasicAction onTaskPrioritySet(List<ITask> task, IInformationObject object, String wfClassId, IPriority mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskUnaccept(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * The default ignores the seen mask and the whole task list, even if the list is empty.
	 */
	public IBasicAction onTaskSeen(List<ITask> task, IInformationObject object, String wfClassId, ITaskSeen mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskSkip(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskSkipped(List<ITask> task, IInformationObject object, String wfClassId)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Assign and Assigned share the assign dialog type, so a value read in one can be read in the
	 * other through its own mask argument.
	 */
	public IBasicAction onTaskAssign(List<ITask> task, IInformationObject object, String wfClassId, IAssignDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskAssigned(List<ITask> task, IInformationObject object, String wfClassId, IAssignDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Four-argument form; the five-argument overload below calls it, so overriding this one covers
	 * both call forms.
	 */
	public IBasicAction onTaskComplete(ITask task, IInformationObject object, String wfClassId, ICompleteDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Called when a task is being completed.
	 * By default delegates to {@link #onTaskComplete(ITask, IInformationObject, String, ICompleteDialog)}.
	 */
	public IBasicAction onTaskComplete(ITask task, IInformationObject object, String wfClassId, ICompleteDialog mask, IDialog dialog)
			throws EvitaWebException
	{
		// Forwards without the dialog argument. Example: a subclass that overrides only this
		// four-argument method still has its override run when the caller uses the five-argument
		// form; a subclass that overrides this five-argument form bypasses the four-argument one
		// unless it calls it itself.
		return onTaskComplete(task, object, wfClassId, mask);
	}

	public IBasicAction onTaskCompleted(ITask task, IInformationObject object, String wfClassId, ICompleteDialog mask)
			throws EvitaWebException
	{
		// Returns null; the five-argument onTaskCompleted forwards here.
		return null;
	}

	/**
	 * Called when a task has been completed.
	 * By default delegates to {@link #onTaskCompleted(ITask, IInformationObject, String, ICompleteDialog)}.
	 */
	public IBasicAction onTaskCompleted(ITask task, IInformationObject object, String wfClassId, ICompleteDialog mask, IDialog dialog)
			throws EvitaWebException
	{
		// Drops the dialog and forwards, so the four-argument override is what runs by default, in
		// the same way as for onTaskComplete.
		return onTaskCompleted(task, object, wfClassId, mask);
	}

	/**
	 * The recall and jump-to pairs take a single task rather than a list, unlike the skip, assign
	 * or suspend hooks.
	 */
	public IBasicAction onTaskRecall(ITask task, IInformationObject object, String wfClassId, IRecallDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskRecalled(ITask task, IInformationObject object, String wfClassId, IRecallDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskJumpTo(ITask task, IInformationObject object, String wfClassId, ITaskJumpToDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskJumpedTo(ITask task, IInformationObject object, String wfClassId, ITaskJumpToDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * The FYI pair takes a task list and the FYI dialog; both return null by default.
	 */
	public IBasicAction onTaskSendFYI(List<ITask> task, IInformationObject object, String wfClassId, IFYIDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskSentFYI(List<ITask> task, IInformationObject object, String wfClassId, IFYIDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * The three refinement hooks take one task; only this first one also receives the refinement
	 * dialog.
	 */
	public IBasicAction onTaskRefinement(ITask task, ITaskRefinementDialog mask)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskRefinementActivated(ITask task)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskRefinementSaved(ITask task)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Scheduling and Scheduled share the scheduling dialog type and both return null.
	 */
	public IBasicAction onTaskScheduling(List<ITask> task, IInformationObject object, String wfClassId, ISchedulingDialog mask)
		throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskScheduled(List<ITask> task, IInformationObject object, String wfClassId, ISchedulingDialog mask)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Suspend and Suspended share the suspend dialog type and both return null.
	 */
	public IBasicAction onTaskSuspend(List<ITask> task, IInformationObject object, String wfClassId, ISuspendDialog mask)
		throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onTaskSuspended(List<ITask> task, IInformationObject object, String wfClassId, ISuspendDialog mask)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Deprecated and empty; unlike preLogout and postLogout it receives no request.
	 */
	@Deprecated
	public void onLogout()
	{
	}

	public boolean showLogoutDialog()
	{
		// Defaults to true for every call, since it reads no state.
		return true;
	}

	/**
	 * Empty; the dialog and object are left as they arrive.
	 */
	public void onPreviewMetadata(IDialog dialog, IInformationObject object)
		throws EvitaWebException
	{
	}

	public void onWikiDocumentArchived(IDocument document)
		throws EvitaWebException
	{
	}

	/**
	 * Declares EvitaWebException although the default only reads the field.
	 */
	public IWikiProfile getWikiProfile()
		throws EvitaWebException
	{
		return wikiProfile;
	}

	public void setWikiProfile(IWikiProfile wikiProfile)
		throws EvitaWebException
	{
		// Stores the profile unchecked, null included.
		this.wikiProfile = wikiProfile;
	}

	/**
	 * Empty; the user settings dialog is left unchanged.
	 */
	public void onInitUserSettings(IUserSettings dialog)
		throws EvitaWebException
	{
	}

	/**
	 * The pre-send and send hooks take the same arguments and both do nothing by default.
	 */
	public void onPreSendDocument(List<IDocument> documents, ISendDocumentDialogView dialog)
		throws EvitaWebException
	{
	}

	/**
	 * Three onSendReference overloads with a dialog differ by the referenced type: information
	 * object, workflow work item or workbasket.
	 */
	public void onSendReference(IInformationObject object, ISendAsLink dialog)
		throws EvitaWebException
	{
	}

	public void onSendReference(IWFWorkItem task, ISendAsLink dialog)
		throws EvitaWebException
	{
	}

	public void onSendReference(IWorkbasket workbasket, ISendAsLink dialog)
		throws EvitaWebException
	{
	}

	/**
	 * This overload receives a document list and a reference map instead of a dialog; the default
	 * leaves the map unchanged.
	 */
	public void onSendReference(List<IDocument> documents, Map<String, String> references)
		throws EvitaWebException
	{
	}

	public void onSendDocument(List<IDocument> documents, ISendDocumentDialogView dialog)
		throws EvitaWebException
	{
	}

	/**
	 * Empty; no custom menu entries are added by default.
	 */
	public void onInitGlobalCustomMenu(IDropdownMenuElements menu)
		throws EvitaWebException
	{
	}

	/**
	 * Receives the candidate filing environments and archive classes plus the tile that triggered
	 * the selection; the lists are left as passed in.
	 */
	public void onSelectDocumentClass(List<IFilingEnvironment> filingEnvironments, List<IArchiveClass> archiveClasses,
									  INavigationTileDefinition navigationTileDefinition, INavigationTileAction navigationTileAction)
			throws EvitaWebException
	{
	}

	public void onSelectRecordClass(List<IArchiveFolderClass> archiveFolderClasses, INavigationTileDefinition navigationTileDefinition, INavigationTileAction navigationTileAction)
			throws EvitaWebException
	{
	}

	/**
	 * The tile click and drop hooks both return null; only the drop form receives the dropped file
	 * objects.
	 */
	public IBasicAction onNavigationTileActionClickEvent(INavigationTileAction navigationTileAction, INavigationTileDefinition navigationTileDefinition)
	{
		return null;
	}

	public IBasicAction onNavigationTileActionDropEvent(INavigationTileAction navigationTileAction, INavigationTileDefinition navigationTileDefinition, IFileObjects fileObjects)
	{
		return null;
	}

	public void onInitFavorites(IFavorites dialog)
		throws EvitaWebException
	{
	}

	/**
	 * The three onChooseProcessDefinition overloads and onChooseArchiveClass all return true
	 * whatever their arguments.
	 */
	public boolean onChooseProcessDefinition(ISelectProcessDefinition mask, IFolder folder, INode parent)
		throws EvitaWebException
	{
		return true;
	}

	public boolean onChooseProcessDefinition(ISelectProcessDefinition mask, IWFWorkBasket workbasket)
		throws EvitaWebException
	{
		return true;
	}

	public boolean onChooseProcessDefinition(ISelectProcessDefinition mask, String templateType, Vector<String> tags)
		throws EvitaWebException
	{
		return true;
	}

	public boolean onChooseArchiveClass(ISelectArchiveClass mask, IWFWorkItem task)
			throws EvitaWebException
	{
		return true;
	}

	/**
	 * Returns null for every dialog and document.
	 */
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog dialog, IDocument document)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * Empty; the version list and its toolbar are left as built by the caller.
	 */
	public void onInitDocumentVersionsList(IDocument document, IList lstVersions, Toolbar toolbar)
		throws EvitaWebException
	{
	}

	public void onInitHistoryView(IAuditTrailView view)
		throws EvitaWebException
	{
	}

	/**
	 * Deprecated; still called by onChooseProcessTypeForSelectedInformationObjects below.
	 */
	@Deprecated
	public void onChooseProcessType(List<IProcessType> processTypes, IFolder folder, INode parent)
		throws EvitaWebException
	{
	}

	@Deprecated
	public void onChooseProcessType(List<IProcessType> processTypes, List<String> namesOfSelectedObjects)
		throws EvitaWebException
	{
	}

	/**
	 * The non-deprecated overloads take a workbasket or a navigation tile context instead of a
	 * folder and parent.
	 */
	public void onChooseProcessType(List<IProcessType> processTypes, IWorkbasket workbasket)
		throws EvitaWebException
	{
	}

	public void onChooseProcessTypeForSelectedInformationObjects(IScriptingContext dialog, List<IProcessType> processTypes, List<String> namesOfSelectedObjects)
			throws EvitaWebException
	{
		// Forwards to the deprecated two-argument onChooseProcessType and drops the scripting
		// context, so an override of that deprecated overload still runs on this path unless this
		// method is overridden too.
		onChooseProcessType(processTypes, namesOfSelectedObjects);
	}

	public void onChooseProcessType(List<IProcessType> processTypes, INavigationTileDefinition navigationTileDefinition, INavigationTileAction navigationElement)
			throws EvitaWebException
	{
	}

	/**
	 * operationType is one of the two FYITaskOperationType values declared below, FYI or Suspend.
	 */
	public void onChooseProcessTypeForFYITask(List<IProcessType> processTypes, IInformationObject information, FYITaskOperationType operationType)
			throws EvitaWebException
	{
	}

	/**
	 * The search and SQL hooks below are empty, so the query and parameter objects are passed on
	 * unchanged by default.
	 */
	public void onSearchAttributeValues(IDescriptorQuery query)
		throws EvitaWebException
	{
	}

	public void onExecuteSQLForMyProjects(IQueryParameter parameter)
		throws EvitaWebException
	{
	}

	public void onExecuteSQLForQuickSearch(IQuickSearchShortcutDefinition definition, IQueryParameter parameter)
		throws EvitaWebException
	{
	}

	public void onExecuteSQLForFeeds(IQueryParameter parameter)
		throws EvitaWebException
	{
	}

	public void onShowWorkbaskets(Map<String, IWorkbasketState> workbaskets)
		throws EvitaWebException
	{
	}

	/**
	 * The four navigation tree and class hooks return null, not empty maps.
	 */
	public Map<String, String> onShowWorkBasketsInNavigationTree()
		throws EvitaWebException
	{
		return null;
	}

	public Map<String, String> onShowFilingsMasksInNavigationTree()
		throws EvitaWebException
	{
		return null;
	}

	public Map<String, String> onShowSearchMasksInNavigationTree()
		throws EvitaWebException
	{
		return null;
	}

	public Map<String, String> onShowDocumentClasses()
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Returns null for every uploaded file and context.
	 */
	public IBasicAction onFileUploaded(IScriptingContext context, File file)
		throws EvitaWebException
	{
		return null;
	}

	/**
	 * The filter rule hooks follow the order pre-initialize, initialize, submit; each returns null
	 * by default.
	 */
	public IBasicAction preFilterRuleDialogInitialize(IInformationObject information, List<IFilterRule> rules)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onFilterRuleDialogInitialize(IInformationObject information, IFilterRuleDialogView dialog)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onFilterRuleDialogSubmit(IInformationObject information, IFilterRuleDialogView dialog)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Invite and share dialogs each have an initialize and a submit hook, all returning null.
	 */
	public IBasicAction onInviteUserDialogInitialize(IInviteUserDialogView dialog)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onInviteUserDialogSubmit(IInviteUserDialogView dialog)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onShareDialogInitialize(IInformationObject information, IShareLinkView dialog)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onShareDialogSubmit(IInformationObject information, IShareLinkView dialog)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Null means no custom dialog name for any context.
	 */
	public String getCustomDialog(IScriptingContext context)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * The three result list descriptor hooks receive arrays of information objects and return
	 * null.
	 */
	public IBasicAction onDescriptorModifiedInResultList(IInformationObject[] informationObjects)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onDescriptorModifyDialogInitInResultList(IInformationObject[] informationObjects, IControl dialog)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onDescriptorModifyDialogSubmitInResultList(IInformationObject[] informationObjects, IControl dialog)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Deprecated; reached through the overload below only for DELETE_PHYSICALLY.
	 */
	@Deprecated
	public IBasicAction onInformationObjectDelete(List<IInformationObject> informationObjects)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onInformationObjectDelete(List<IInformationObject> informationObjects, EnumDeleteOperationType deleteOperationType)
			throws EvitaWebException {
		// equals is called on the argument itself, so a null deleteOperationType throws
		// NullPointerException. Example: DELETE_PHYSICALLY goes to the one-argument
		// onInformationObjectDelete, which returns null unless overridden; DELETE_LOGICALLY or any
		// other value returns null here without calling it.
		if (deleteOperationType.equals(EnumDeleteOperationType.DELETE_PHYSICALLY)) {
			return onInformationObjectDelete(informationObjects);
		}
		return null;
	}

	/**
	 * Deprecated; reached through the overload below only for DELETE_LOGICALLY.
	 */
	@Deprecated
	public IBasicAction onInformationObjectRemove(List<IInformationObject> informationObjects)
			throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onInformationObjectRemove(List<IInformationObject> informationObjects, EnumDeleteOperationType deleteOperationType)
			throws EvitaWebException {
		// The mirror of the delete overload: only DELETE_LOGICALLY forwards to the one-argument
		// remove hook, any other value returns null, and a null value throws NullPointerException.
		if (deleteOperationType.equals(EnumDeleteOperationType.DELETE_LOGICALLY)) {
			return onInformationObjectRemove(informationObjects);
		}
		return null;
	}

	/**
	 * The getDisplayName overloads all return null for every input type.
	 */
	public String getDisplayName(IDocument document)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayName(IOrgaElement element)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayName(ITask task)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayName(IWorkbasket workbasket)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayName(IWFWorkBasket workbasket)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayName(IWFWorkItem task)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * The getDisplayType overloads likewise return null.
	 */
	public String getDisplayType(IDocument document)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayType(IOrgaElement element)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayType(ITask task)
			throws EvitaWebException
	{
		return null;
	}

	public String getDisplayType(IWFWorkItem task)
			throws EvitaWebException
	{
		return null;
	}

	/**
	 * Returns null after descriptor mapping by default.
	 */
	public IBasicAction onDescriptorsMapped(IDescriptorMappingProperties descriptorMappingProperties)
			throws EvitaWebException
	{
		return null;
	}

	public boolean onTransferDocumentTemplateProperties(IDocumentTemplateProperties properties)
			throws EvitaWebException
	{
		// Returns true for any properties.
		return true;
	}

	/**
	 * Empty; the properties after submit are left unchanged.
	 */
	public void onTransferDocumentTemplatePropertiesAfterSubmit(IDocumentTemplatePropertiesAfterSubmit properties)
			throws EvitaWebException
	{
	}

	public IGlobalSettings getGlobalSettings()
	{
		// Returns the current settings object itself, so changes made through it affect this
		// instance.
		return settings;
	}

	public void setGlobalSettings(IGlobalSettings itawebSettings)
	{
		// Replaces the settings unchecked, null included; later getGlobalSettings calls return the
		// new value.
		this.settings = itawebSettings;
	}

	/**
	 * The three open hooks return null for tasks, documents and records alike.
	 */
	public IBasicAction onOpenTask(ITask context) throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onOpenDocument(IDocument context) throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onOpenRecord(IFolder context) throws EvitaWebException
	{
		return null;
	}

	/**
	 * The FYI copy and suspend hooks come in Send and Sent or Suspend and Suspended pairs, all
	 * returning null.
	 */
	public IBasicAction onFYITaskSentCopy(IInformationObject context, IProcessType processType, IForwardingDialogForFYITasks fyiDialog) throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onFYITaskSendCopy(IInformationObject context, IProcessType processType, IForwardingDialogForFYITasks fyiDialog) throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onFYITaskSuspend(IInformationObject context, IProcessType processType, ISuspendDialogForFYITasks fyiDialog) throws EvitaWebException
	{
		return null;
	}

	public IBasicAction onFYITaskSuspended(IInformationObject context, IProcessType processType, ISuspendDialogForFYITasks fyiDialog) throws EvitaWebException
	{
		return null;
	}

	/**
	 * Receives the resubmitted task and which of the two FYITaskOperationType values was
	 * committed.
	 */
	public IBasicAction onFYITaskCommitted(IInformationObject context, ITask resubmitted, FYITaskOperationType operationType) throws EvitaWebException
	{
		return null;
	}

	/**
	 * Two values, FYI and Suspend, passed to onChooseProcessTypeForFYITask and onFYITaskCommitted.
	 */
	public enum FYITaskOperationType
	{
		FYI, Suspend;
	}

	/**
	 * Two values, FilterRule and TemporarySharing, passed to onLinkSent.
	 */
	public enum SendLinkContext
	{
		FilterRule, TemporarySharing;
	}

	public void add(IRibbonElement ribbonElement)
	{
		// Only elements whose runtime type is RibbonElement or a subtype of it are stored; any
		// other IRibbonElement, and null, are ignored without notice.
		if(ribbonElement instanceof RibbonElement)
		{
			// Elements are grouped by getId; a null id is usable because HashMap accepts a null
			// key.
			ArrayList<IRibbonElement> list = ribbonElements.get(ribbonElement.getId());
			if (list == null)
			{
				// Created only for the first element with a given id.
				list = new ArrayList<IRibbonElement>();
			}
			list.add(ribbonElement);
			// Needed for the new list case; for an existing list it stores the same reference
			// again. Example: adding a then b, both with id "x", leaves "x" mapped to [a, b]; the
			// same element added twice appears twice.
			ribbonElements.put(ribbonElement.getId(), list);
		}
	}

	public Map<String, ArrayList<IRibbonElement>> getModifiedRibbonElements()
	{
		// Returns the live map, not a copy, so changes through it and later add calls are visible
		// to each other.
		return ribbonElements;
	}
}
