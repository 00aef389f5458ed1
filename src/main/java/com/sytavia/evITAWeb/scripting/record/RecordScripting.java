/*
 * Provides the base set of record-dialog hooks that a record script overrides, plus the state the
 * host sets before or between hook calls. Nearly every hook is empty or returns null, so a
 * subclass only overrides what it needs. The folder, node, dialog and source-information fields
 * are filled through setters, and setFolder also fixes the isNew flag once. A map from
 * quick-filing shortcut name to scripting class name is kept, with "*" as the fallback key. Two
 * hooks call others: onRecordSave runs onSubmit, and the six-argument onInformationObjectAdd
 * forwards to the deprecated five-argument form.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.dashboards.INavigationTileAction;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.cube.server.scripting.record.RecordViewImpl;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.archive.IFileObjects;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.AddInformationObjectContext;
import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.controls.tree.INodeProperty;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.record.IAddRecordNodeDialog;
import com.sytavia.evITAWeb.api.record.IRecordDlg;
import com.sytavia.evITAWeb.api.record.IRecordView;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecordScripting extends ScriptingBase {

	/**
	 * Set from the first non-null folder given to setFolder: true when that folder is not
	 * archived; stays false while no folder has been set.
	 */
	private boolean bNew = false;
	/**
	 * Marks bNew as decided, so later setFolder calls cannot change it.
	 */
	private boolean bNewInit = false;
	private INode node;
	private IFolder folder;
	/**
	 * Created with each instance and has no setter, so getRecordView always returns this same
	 * object.
	 */
	private IRecordView recordView = new RecordViewImpl();
	private String defaultStartupNodeId = null;
	
	public final static String TYPE_ATTRIBUTELIST = "attlist";
	public final static String TYPE_DOCMENTLIST = "doclist";
	public final static String TYPE_WORKITEMLIST = "wilist";
	public final static String TYPE_URLLIST = "urllist";

	public enum Tab {
		AttributeListTab,
		CoverTab,
		DocumentListTab,
		Undefined,
		UrlListTab,
		WorkitemListTab
	}

	private IExternalConfiguration externalConfiguration;
    /**
     * Keys are shortcut names and values are scripting class names; ConcurrentHashMap accepts no
     * null keys or values, so callers must pass a non-null class name.
     */
    private Map<String, String> quickFilingScriptingClassMap = new ConcurrentHashMap<String, String>();
	private IRecordDlg recordDlg;
	private IFolderContext sourceContext;
	/**
	 * Stays UNKNOWN until setSourceInformation is called.
	 */
	private FilingEnvironmentScripting.FilingOperationType sourceOperationType = FilingEnvironmentScripting.FilingOperationType.UNKNOWN;
	private String sourceNodeId;
	private String sourceInformationObjectId;
	private int sourceInformationObjectType;

	/**
	 * A fresh toolbar for each instance, exposed through getRibbon.
	 */
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();

	/**
	 * A null shortcut name is ignored; an existing name has its class name replaced.
	 */
	public void addArchiveScriptingForQuickFiling(String shortcutName, String scriptingClassName) throws EvitaWebException {
		
		if (shortcutName != null) {
	        quickFilingScriptingClassMap.put(shortcutName, scriptingClassName);
		}
	}

	/**
	 * Tries the exact name, then the "*" entry. With {"Invoices"->"A", "*"->"B"}, "Invoices" gives
	 * "A" and "Contracts" gives "B"; with no "*" entry, an unknown name gives null.
	 */
	public String getArchiveScriptingForQuickFiling(String trgArchiveName) throws EvitaWebException {
        
		// Starting from "" lets a missing key fall through to the "*" lookup below.
		String scriptingClassName = "";
		if (quickFilingScriptingClassMap.containsKey(trgArchiveName))
			scriptingClassName = quickFilingScriptingClassMap.get(trgArchiveName);
		if((scriptingClassName==null) || (scriptingClassName.isEmpty()) )
			scriptingClassName = quickFilingScriptingClassMap.get("*");
		return scriptingClassName;
	}

	/**
	 * Null until setDefaultNodeId is called.
	 */
	public String getDefaultNodeId() {
		return this.defaultStartupNodeId;
	}
	@Deprecated
	public IExternalConfiguration getExternalConfiguration() {
		return this.externalConfiguration;
	}
	public IFolder getFolder() {
		return this.folder;
	}

	public INode getNode() {
		return this.node;
	}
	
	public IRecordDlg getRecordDlg() {
		return this.recordDlg;
	}
	
	public IRecordView getRecordView() {
		return this.recordView;
	}

	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return this.ribbon;
	}

	public IFolderContext getSourceContext() {
		return this.sourceContext;
	}
	
	public String getSourceInformationObjectId() {
		return this.sourceInformationObjectId;
	}
	
	public int getSourceInformationObjectType() {
		return this.sourceInformationObjectType;
	}
	
	public String getSourceNodeId() {
		return this.sourceNodeId;
	}
	
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType() {
		return this.sourceOperationType;
	}
	
	/**
	 * False until setFolder has received a non-null, non-archived folder.
	 */
	public boolean isNew() {
		return this.bNew;
	}
	
	/**
	 * The default returns an empty string.
	 */
	public String onActivexViewSelected() throws EvitaWebException {
		return "";
	}

	/**
	 * The attribute, URL and work item hooks come in before and after pairs (Add/Added,
	 * Delete/Deleted and so on); by default they do nothing.
	 */
	public void onAttributeAdd(IElement attribute) throws EvitaWebException {
	}

	public void onAttributeAdded(IElement attribute) throws EvitaWebException {
	}

	public void onAttributeCellUpdate(IElement attribute, String rowNo, String columnNo, String value) throws EvitaWebException {
	}

	public void onAttributeCellUpdated(IElement attribute, String rowNo, String columnNo, String value) throws EvitaWebException {
	}

	public void onAttributeColumnDelete(String rowNo, String columnNo) throws EvitaWebException {
	}

	public void onAttributeColumnDeleted(String rowNo, String columnNo) throws EvitaWebException {
	}

	public void onAttributeColumnInsert(String rowNo, String columnNo) throws EvitaWebException {
	}

	public void onAttributeColumnInserted(String rowNo, String columnNo) throws EvitaWebException {
	}

	public void onAttributeColumnRename(String rowNo, String columnNo, String value) throws EvitaWebException {
	}

	public void onAttributeColumnRenamed(String rowNo, String columnNo, String value) throws EvitaWebException {
	}

	public void onAttributeDelete(IElement attribute) throws EvitaWebException {
	}

	public void onAttributeDeleted() throws EvitaWebException {
	}

	/**
	 * Returning null means no follow-up action; the other IBasicAction hooks below use the same
	 * default.
	 */
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog filingEnvironmentDlg, IDocument workItemForAction) throws EvitaWebException {
		return null;
	}

	public void onExecuteSQL(INode baseNode, IQueryParameter parametrizedQuery) throws EvitaWebException {
	}

	public String onExecuteSQL(String parametrizedQuery) throws EvitaWebException {
		return null;
	}

	public void onExecuteSQLForQuickSearch(INode baseNode, IQuickSearchShortcutDefinition shortcutDefinition, IQueryParameter parametrizedQuery) throws EvitaWebException {
	}

	public INodeProperty onFetchNodeProperties(INode node) throws EvitaWebException {
		return null;
	}
	/**
	 * The six-argument overload forwards here, so a subclass that overrides only this form still
	 * receives the call.
	 */
	@Deprecated
	public IBasicAction onInformationObjectAdd(String objectId, String mimeTypeName, int type, INode node, List<String> modifiedObjectIds) throws EvitaWebException {
		return null;
	}

	public IBasicAction onInformationObjectRemove(List<String> objectIds, INode node) throws EvitaWebException {
		return null;
	}

	/**
	 * Empty by default; a subclass sets up its dialog controls here.
	 */
	@Override
	public void onInit() throws EvitaWebException {
	}

	public void onInitAddInTab(IAddInTab addInTab) throws EvitaWebException {
	}

	public void onInitAttributeList(INode node, IList attributeList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	public void onInitDynamicNodeList(INode node, IList nodeList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	public void onInitStaticNodeList(INode node, IList nodeList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	public void onInitTree() throws EvitaWebException {
	}

	public void onInitURLList(INode node, IList urlList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	public void onInitWFDynamicNodeList(INode node, IList nodeList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	public void onInitWFStaticNodeList(INode node, IList nodeList, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws EvitaWebException {
	}

	/**
	 * Calls onSubmit before returning, so an override that does not call super.onRecordSave()
	 * skips onSubmit.
	 */
	public IBasicAction onRecordSave() throws EvitaWebException {
		onSubmit();
		return null;
	}

	public IBasicAction onRecordSaved() throws EvitaWebException {
		return null;
	}

	public void onSelectDocumentClass(List<IFilingEnvironment> folderClasses, List<IArchiveClass> documentClasses, INode node) throws EvitaWebException {
	}
	
	public void onSelectDocumentClassForQuickFiling(List<IArchiveClass> documentClasses, INode node) throws EvitaWebException {
	}

	public void onSelectFolderClass(List<IArchiveFolderClass> folderClasses, INode node) throws EvitaWebException {
	}

	public void onSelectProcessClass(List<IProcessType> processClasses, INode node) throws EvitaWebException {
	}

	/**
	 * The default returns null, not an empty map.
	 */
	public Map<String, String> onShowNodesInNavigationTree(String uuid) throws EvitaWebException {
		return null;
	}

	@Override
	public void onSubmit() throws EvitaWebException {
	}

	public void onUrlAdd(IElement element) throws EvitaWebException {
	}

	public void onUrlAdded(IElement element) throws EvitaWebException {
	}

	public void onUrlDelete(IElement element) throws EvitaWebException {
	}

	public void onUrlDeleted() throws EvitaWebException {
	}

	public void onUrlUpdate(IElement element, String url) throws EvitaWebException {
	}

	public void onUrlUpdated(IElement element) throws EvitaWebException {
	}

	public void onWorkItemAdd(IWFWorkItem engineWorkItem, String currentStepId) throws EvitaWebException {
	}

	public void onWorkItemAdded(IWFWorkItem engineWorkItem, String currentStepId) throws EvitaWebException {
	}

	public void onWorkItemDelete(IWFWorkItem engineWorkItem, String currentStepId) throws EvitaWebException {
	}

	public void onWorkItemDeleted(IWFWorkItem engineWorkItem, String currentStepId) throws EvitaWebException {
	}

	/**
	 * A name that is not in the map leaves it unchanged.
	 */
	public void removeArchiveScriptingForQuickFiling(String trgArchiveName) throws EvitaWebException {
		
		if(quickFilingScriptingClassMap.containsKey(trgArchiveName)){
			quickFilingScriptingClassMap.remove(trgArchiveName);
		}
	}

	public void setDefaultNodeId(String defaultStartupNodeId) {
		this.defaultStartupNodeId = defaultStartupNodeId;
	}
	/**
	 * Always stores the folder, but only the first non-null folder decides bNew. Example:
	 * setFolder(null) leaves isNew false and undecided; setFolder(unarchived) sets it true; a
	 * later setFolder(archived) keeps it true.
	 */
	public void setFolder(IFolder folder) {
		this.folder = folder;
		if (!this.bNewInit) {
			if (folder != null) {
				this.bNew = !folder.isArchived();
				this.bNewInit = true;
			}
		}
	}
	
	public void setNode(INode node) {
		this.node = node;
	}
	
	public void setRecordDlg(IRecordDlg recordDlg) {
		this.recordDlg = recordDlg;
	}

	public void setSourceContext(IFolderContext sourceContext) {
		this.sourceContext = sourceContext;
	}
	
	/**
	 * Sets all four source values together; the operation type replaces its UNKNOWN default.
	 */
	public void setSourceInformation(String sourceInformationObjectId, String sourceNodeId, int sourceInformationObjectType, FilingEnvironmentScripting.FilingOperationType sourceOperationType) {
		this.sourceInformationObjectId = sourceInformationObjectId;
		this.sourceInformationObjectType = sourceInformationObjectType;
		this.sourceNodeId = sourceNodeId;
		this.sourceOperationType = sourceOperationType;
	}

	public IBasicAction onNodeAdd(IAddRecordNodeDialog addnodedlg) throws EvitaWebException {
		return null;
	}

	public IBasicAction onNodeAdded(IAddRecordNodeDialog addnodedlg) throws EvitaWebException {
		return null;
	}

	public IBasicAction onNodeRemove(INode node) throws EvitaWebException {
		return null;
	}

	public IBasicAction onNodeRemoved(INode node) throws EvitaWebException {
		return null;
	}

	/**
	 * The context argument is dropped when forwarding, so the five-argument form never sees it.
	 */
	public IBasicAction onInformationObjectAdd(String id, String mimeType, int type, INode node, List<String> list, AddInformationObjectContext context)
			throws EvitaWebException {
		// Backwards compatibility
		return this.onInformationObjectAdd(id, mimeType, type, node, list);
	}

	public IBasicAction onToggleExclusive(boolean isExclusive, INode node) throws EvitaWebException {
		return null;
	}

	/**
	 * The default returns null instead of a comparator.
	 */
	public Comparator<INode> getNodeComparator(INode node) throws EvitaWebException {
		return null;
	}

	public IBasicAction onNavigationTileActionClickEvent(INavigationTileAction action, INavigationTileDefinition definition) {
		return null;
	}

	public IBasicAction onNavigationTileActionDropEvent(INavigationTileAction action, INavigationTileDefinition definition, IFileObjects fileObjects) {
		return null;
	}
}
