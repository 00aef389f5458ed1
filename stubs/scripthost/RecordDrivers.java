// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryNodes;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.compoundentities.IDirectoryType;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.AddInformationObjectContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.record.IAddRecordNodeDialog;
import com.sytavia.evITAWeb.api.record.IElementList;
import com.sytavia.evITAWeb.api.record.IWorkItemList;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.recordmanager.RecordDialogComponent;
import com.sytavia.evITAWeb.scripting.directory.DirectoryRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.directory.DirectoryScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.toolbar.FolderToolbarButtonAction;
import com.sytavia.foldermanager.FMNodeType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import de.serac.bluelineimpl.interfaces.IInternalQueryParameter;

/**
 * The record (folder) dialog and the directory view. The folder (folder.id=...) and its selected
 * node (node.id=...) reach the script through the folder connection; the directory (directory.id,
 * directory.name) and its selected node (node.nodeType=...) are handed in as they are.
 * <p>
 * Objects named by ids are stand-ins filled from the input under their id (E1.link=..., the selected
 * node's id names the selected node). The selected node's list opens by node.type: DYNAMIC, STATIC
 * (also a node without a type), ATTRIBUTE and URL (rows: the node's elements=E1,E2, index their
 * place), WF_DYNAMIC and WF_STATIC (rows: workItems=WI1,WI2, step: WI1.currentProcessStep.id).
 * <p>
 * User actions are named by fields: query=text [quickSearch=shortcut] runs a node's query;
 * related=D1 [filingEnvironments=ids] files a document related to D1 (filingDialog.*); record:
 * childNodes=ids orders the selected node's children (getNodeComparator), view=activex,
 * addNode=name, removeNode=ids, archived|copied|moved=ids, removed=ids, the list's edits
 * addAttribute=E3, updateCell=E1:column:value, insertColumn=column, renameColumn=column:name,
 * deleteColumn=column, deleteAttribute=E1, addUrl=E3, updateUrl=E1:link, deleteUrl=E1,
 * addWorkItem=WI3, deleteWorkItem=WI1 (the list type of the node's list), filing into the node
 * documentClasses=ids [filingEnvironments=ids], folderClasses=ids, processClasses=ids,
 * quickFilingClasses=ids, exclusive=true|false; directory: documents=ids (a static node's
 * documents), linked=ids, archived=ids, removed=ids. click= names a control of the record dialog or
 * a ribbon button. The actions on the node's content need a node.
 */
final class RecordDrivers {

	private static final List<String> NODE_ACTIONS = Arrays.asList("view", "archived", "copied", "moved", "removed",
			"addAttribute", "updateCell", "insertColumn", "renameColumn", "deleteColumn", "deleteAttribute", "addUrl",
			"updateUrl", "deleteUrl", "addWorkItem", "deleteWorkItem");

	private static final List<String> RECORD_ACTIONS = new ArrayList<String>(Arrays.asList("query", "quickSearch",
			"addNode", "removeNode", "childNodes", "elements", "workItems", "documentClasses", "filingEnvironments",
			"folderClasses", "processClasses", "quickFilingClasses", "related", "exclusive"));

	static {
		RECORD_ACTIONS.addAll(NODE_ACTIONS);
	}

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("record", RecordDrivers::record);
		drivers.put("directory", RecordDrivers::directory);
	}

	/**
	 * The dialog holds the fields (name=value a text field, name:Kind=value or name=Kind:value a
	 * control of that kind); the folder opens at the selected node: onInit, onInitTree,
	 * onShowNodesInNavigationTree, getNodeComparator, the add-in tab (addInTab.name=...), the node's
	 * properties and list, onActivexViewSelected; then the user's input (name.property=value on a
	 * field), the actions, the click and the save.
	 */
	private static void record(ScriptHost host) throws Exception {
		Map<String, String> actions = new LinkedHashMap<String, String>();
		for (String action : RECORD_ACTIONS) {
			if (host.fields.containsKey(action)) {
				actions.put(action, host.fields.remove(action));
			}
		}
		for (String action : NODE_ACTIONS) {
			if (actions.containsKey(action) && host.input("node").isEmpty()) {
				throw new ScriptHost.Stop(action + "= acts on the selected node: name it with node.id=...", 2);
			}
		}
		if (actions.containsKey("view") && !"activex".equalsIgnoreCase(actions.get("view"))) {
			throw new ScriptHost.Stop("view=activex is the only view with a hook", 2);
		}
		RecordDialogComponent dialog = new RecordDialogComponent();
		dialog.setId(host.reference);
		Map<String, String> fields = new LinkedHashMap<String, String>();
		Map<String, String> opened = host.dialogFields();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			int colon = opened.get(field.getKey()).indexOf(':');
			String kind = colon < 0 ? "" : field.getValue().substring(0, colon);
			if (!field.getKey().contains(":") && Controls.kind(kind) != null) {
				fields.put(field.getKey() + ":" + kind, field.getValue().substring(colon + 1));
			} else {
				fields.put(field.getKey(), field.getValue());
			}
		}
		host.fields.clear();
		host.fields.putAll(fields);
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			String value = opened.getOrDefault(field.getKey(), field.getValue()).isEmpty() ? null : field.getValue();
			dialog.getFields().add(Controls.control(field.getKey(), value, Collections.<String, String> emptyMap()));
		}
		RecordScripting script = host.found(host.config.findRecordScripting(host.server, dialog));
		IFolderConnection folders = host.server.getFolderConnnection();
		IFolder stored = host.object("folder", IFolder.class);
		StandIn.put(folders, "getFolder(" + stored.getID() + ")", stored);
		IFolder folder = folders.getFolder(stored.getID());
		Map<String, Object> known = new HashMap<String, Object>();
		INode node = null;
		if (!host.input("node").isEmpty()) {
			INode selected = host.object("node", INode.class);
			StandIn.put(folder, "getNodeByID(" + selected.getID() + ")", selected);
			node = folder.getNodeByID(selected.getID());
			known.put(node.getID(), node);
		}
		INode selectedNode = node;
		script.setFolder(folder);
		script.setNode(selectedNode);
		host.call("onInit", script::onInit);
		host.call("onInitTree", script::onInitTree);
		host.hook("onShowNodesInNavigationTree", () -> script.onShowNodesInNavigationTree(folder.getID()));
		if (actions.containsKey("childNodes")) {
			List<INode> children = named(host, known, INode.class, actions.get("childNodes"), "id");
			host.call("getNodeComparator", () -> {
				Comparator<INode> order = script.getNodeComparator(selectedNode);
				if (order != null) {
					children.sort(order);
				}
			});
			host.out.println("   order = " + children.stream().map(INode::getID).collect(Collectors.joining(", ")));
		}
		Toolbar tabRibbon = new Toolbar();
		if (!host.input("addInTab").isEmpty()) {
			IAddInTab addInTab = host.object("addInTab", IAddInTab.class);
			StandIn.put(addInTab, "ribbon", tabRibbon);
			host.call("onInitAddInTab", () -> script.onInitAddInTab(addInTab));
		}
		Toolbar listRibbon = new Toolbar();
		FMNodeType nodeType = selectedNode == null || selectedNode.getType() == null ? FMNodeType.STATIC
				: selectedNode.getType();
		String listType = switch (nodeType) {
		case ATTRIBUTE -> RecordScripting.TYPE_ATTRIBUTELIST;
		case URL -> RecordScripting.TYPE_URLLIST;
		case WF_DYNAMIC, WF_STATIC -> RecordScripting.TYPE_WORKITEMLIST;
		default -> RecordScripting.TYPE_DOCMENTLIST;
		};
		if (selectedNode != null) {
			host.hook("onFetchNodeProperties", () -> script.onFetchNodeProperties(selectedNode));
			Class<? extends IList> kind = listType.equals(RecordScripting.TYPE_WORKITEMLIST) ? IWorkItemList.class
					: listType.equals(RecordScripting.TYPE_DOCMENTLIST) ? IList.class : IElementList.class;
			IList list = host.object("list", kind);
			List<IElement> elements = named(host, known, IElement.class, actions.get("elements"), "id");
			for (int i = 0; i < elements.size(); i++) {
				Inputs.preset(elements.get(i), "index", i);
			}
			rows(list, IElementList.class, "getElement", elements);
			rows(list, IWorkItemList.class, "getIWFWorkItem",
					named(host, known, IWFWorkItem.class, actions.get("workItems"), "GUID"));
			host.watch("listRibbon", listRibbon);
			Map.Entry<String, NodeList> open = switch (nodeType) {
			case DYNAMIC -> Map.entry("onInitDynamicNodeList", script::onInitDynamicNodeList);
			case ATTRIBUTE -> Map.entry("onInitAttributeList", script::onInitAttributeList);
			case URL -> Map.entry("onInitURLList", script::onInitURLList);
			case WF_DYNAMIC -> Map.entry("onInitWFDynamicNodeList", script::onInitWFDynamicNodeList);
			case WF_STATIC -> Map.entry("onInitWFStaticNodeList", script::onInitWFStaticNodeList);
			default -> Map.entry("onInitStaticNodeList", script::onInitStaticNodeList);
			};
			host.call(open.getKey(), () -> open.getValue().open(selectedNode, list, listRibbon));
		}
		if (actions.containsKey("view")) {
			host.hook("onActivexViewSelected", script::onActivexViewSelected);
		}
		userInput(host, dialog);
		query(host, actions.get("query"), actions.get("quickSearch"),
				(shortcut, query) -> script.onExecuteSQLForQuickSearch(selectedNode, shortcut, query),
				(shortcut, query) -> script.onExecuteSQL(selectedNode, query));
		if (actions.containsKey("addNode")) {
			IAddRecordNodeDialog addNode = host.object("addNode", IAddRecordNodeDialog.class);
			addNode.setNodeName(actions.get("addNode"));
			host.hook("onNodeAdd", () -> script.onNodeAdd(addNode));
			host.hook("onNodeAdded", () -> script.onNodeAdded(addNode));
		}
		for (INode removed : named(host, known, INode.class, actions.get("removeNode"), "id")) {
			host.hook("onNodeRemove", () -> script.onNodeRemove(removed));
			host.hook("onNodeRemoved", () -> script.onNodeRemoved(removed));
		}
		for (AddInformationObjectContext context : AddInformationObjectContext.values()) {
			String ids = actions.get(context.name().toLowerCase(Locale.ROOT));
			if (ids != null) {
				host.hook("onInformationObjectAdd", () -> script.onInformationObjectAdd(folder.getID(), folder.getClassID(),
						0, selectedNode, new ArrayList<String>(Inputs.list(ids)), context));
			}
		}
		if (actions.containsKey("removed")) {
			List<String> ids = new ArrayList<String>(Inputs.list(actions.get("removed")));
			host.hook("onInformationObjectRemove", () -> script.onInformationObjectRemove(ids, selectedNode));
		}
		edits(host, script, actions, known, listType);
		if (actions.containsKey("documentClasses")) {
			List<IFilingEnvironment> environments = offered(host, "filingEnvironments", IFilingEnvironment.class,
					actions.get("filingEnvironments"));
			List<IArchiveClass> classes = offered(host, "documentClasses", IArchiveClass.class, actions.get("documentClasses"));
			host.call("onSelectDocumentClass", () -> script.onSelectDocumentClass(environments, classes, selectedNode));
		}
		if (actions.containsKey("quickFilingClasses")) {
			List<IArchiveClass> classes = offered(host, "quickFilingClasses", IArchiveClass.class,
					actions.get("quickFilingClasses"));
			host.call("onSelectDocumentClassForQuickFiling", () -> script.onSelectDocumentClassForQuickFiling(classes,
					selectedNode));
		}
		if (actions.containsKey("folderClasses")) {
			List<IArchiveFolderClass> classes = offered(host, "folderClasses", IArchiveFolderClass.class,
					actions.get("folderClasses"));
			host.call("onSelectFolderClass", () -> script.onSelectFolderClass(classes, selectedNode));
		}
		if (actions.containsKey("processClasses")) {
			List<IProcessType> classes = offered(host, "processClasses", IProcessType.class, actions.get("processClasses"));
			host.call("onSelectProcessClass", () -> script.onSelectProcessClass(classes, selectedNode));
		}
		related(host, known, actions.get("related"), actions.get("filingEnvironments"),
				script::onChooseFilingEnvironmentForRelatedDocument);
		if (actions.containsKey("exclusive")) {
			boolean exclusive = Boolean.parseBoolean(actions.get("exclusive"));
			host.hook("onToggleExclusive", () -> script.onToggleExclusive(exclusive, selectedNode));
		}
		host.click(dialog, FolderToolbarButtonAction.class, (action, button) -> {
			action.setDocId(folder.getID());
			action.setNodeId(selectedNode == null ? null : selectedNode.getID());
		}, script.getRibbon(), tabRibbon, listRibbon);
		host.hook("onRecordSave", script::onRecordSave);
		host.hook("onRecordSaved", script::onRecordSaved);
	}

	/** The hook that opens a node's list */
	private interface NodeList {
		void open(INode node, IList list, com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) throws Exception;
	}

	/**
	 * The edits of the node's list, each with its hook before and after the change: attributes and
	 * URLs are elements, columns are named with the list's type.
	 */
	private static void edits(ScriptHost host, RecordScripting script, Map<String, String> actions,
			Map<String, Object> known, String listType) throws Exception {
		for (IElement element : named(host, known, IElement.class, actions.get("addAttribute"), "id")) {
			change(host, "onAttributeAdd", () -> script.onAttributeAdd(element), () -> script.onAttributeAdded(element));
		}
		String[] cell = parts(actions, "updateCell", "element:column:value");
		if (cell != null) {
			IElement element = named(host, known, IElement.class, cell[0], "id").get(0);
			change(host, "onAttributeCellUpdate", () -> script.onAttributeCellUpdate(element, cell[1], cell[2], listType),
					() -> script.onAttributeCellUpdated(element, cell[1], cell[2], listType));
		}
		for (String column : Inputs.list(actions.get("insertColumn"))) {
			change(host, "onAttributeColumnInsert", () -> script.onAttributeColumnInsert(column, listType),
					() -> script.onAttributeColumnInserted(column, listType));
		}
		String[] rename = parts(actions, "renameColumn", "column:name");
		if (rename != null) {
			change(host, "onAttributeColumnRename", () -> script.onAttributeColumnRename(rename[0], rename[1], listType),
					() -> script.onAttributeColumnRenamed(rename[0], rename[1], listType));
		}
		for (String column : Inputs.list(actions.get("deleteColumn"))) {
			change(host, "onAttributeColumnDelete", () -> script.onAttributeColumnDelete(column, listType),
					() -> script.onAttributeColumnDeleted(column, listType));
		}
		for (IElement element : named(host, known, IElement.class, actions.get("deleteAttribute"), "id")) {
			change(host, "onAttributeDelete", () -> script.onAttributeDelete(element), script::onAttributeDeleted);
		}
		for (IElement element : named(host, known, IElement.class, actions.get("addUrl"), "id")) {
			change(host, "onUrlAdd", () -> script.onUrlAdd(element), () -> script.onUrlAdded(element));
		}
		String[] url = parts(actions, "updateUrl", "element:link");
		if (url != null) {
			IElement element = named(host, known, IElement.class, url[0], "id").get(0);
			host.call("onUrlUpdate", () -> script.onUrlUpdate(element, url[1]));
			element.setLink(url[1]);
			host.call("onUrlUpdated", () -> script.onUrlUpdated(element));
		}
		for (IElement element : named(host, known, IElement.class, actions.get("deleteUrl"), "id")) {
			change(host, "onUrlDelete", () -> script.onUrlDelete(element), script::onUrlDeleted);
		}
		for (IWFWorkItem item : named(host, known, IWFWorkItem.class, actions.get("addWorkItem"), "GUID")) {
			String step = item.getCurrentProcessStep().getId();
			change(host, "onWorkItemAdd", () -> script.onWorkItemAdd(item, step), () -> script.onWorkItemAdded(item, step));
		}
		for (IWFWorkItem item : named(host, known, IWFWorkItem.class, actions.get("deleteWorkItem"), "GUID")) {
			String step = item.getCurrentProcessStep().getId();
			change(host, "onWorkItemDelete", () -> script.onWorkItemDelete(item, step),
					() -> script.onWorkItemDeleted(item, step));
		}
	}

	/** A change of the list: the hook before it (onXAdd) and the one after it (onXAdded) */
	private static void change(ScriptHost host, String hook, ScriptHost.Call before, ScriptHost.Call after)
			throws Exception {
		host.call(hook, before);
		host.call(hook + (hook.endsWith("e") ? "d" : "ed"), after);
	}

	/** The parts of an action's value (a:b:c, the last part keeps its colons), or null when not given */
	private static String[] parts(Map<String, String> actions, String action, String form) {
		String value = actions.get(action);
		String[] parts = value == null ? null : value.split(":", form.split(":").length);
		if (parts != null && parts.length < form.split(":").length) {
			throw new IllegalArgumentException("Not " + action + "=" + form + ": " + value);
		}
		return parts;
	}

	/** The choices that the web client offers (ids), each a stand-in with its id, watched under the name */
	private static <T> List<T> offered(ScriptHost host, String name, Class<T> type, String ids) {
		List<T> choices = Inputs.standIns(type, ids, "id");
		host.watch(name, choices);
		return choices;
	}

	/** The hook that chooses the filing environment of a related document */
	private interface RelatedFiling {
		Object choose(IFilingEnvironmentSelectionDialog dialog, IDocument document) throws Exception;
	}

	/**
	 * related=D1: the user files a document related to D1; the dialog (filingDialog.*) offers the
	 * filing environments (filingEnvironments=ids).
	 */
	private static void related(ScriptHost host, Map<String, Object> known, String related, String environments,
			RelatedFiling hook) throws Exception {
		if (related == null) {
			return;
		}
		IDocument document = named(host, known, IDocument.class, related, "id").get(0);
		IFilingEnvironmentSelectionDialog dialog = host.object("filingDialog", IFilingEnvironmentSelectionDialog.class);
		StandIn.put(dialog, "possibleFilingEnvironments", Inputs.standIns(IFilingEnvironment.class, environments, "id"));
		host.hook("onChooseFilingEnvironmentForRelatedDocument", () -> hook.choose(dialog, document));
	}

	/**
	 * A directory without an id is a new one (onDirectoryAdd, onDirectoryAdded after onInit); then
	 * the selected node's tree entry and list, the actions, the click and onSubmit.
	 */
	private static void directory(ScriptHost host) throws Exception {
		IDirectoryObject directory = host.object("directory", IDirectoryObject.class);
		IDirectoryType directoryType = StandIn.create(IDirectoryType.class);
		StandIn.put(directoryType, "id", host.reference);
		DirectoryScripting script = host.found(host.config.findDirectoryScripting(host.webSession, directory, directoryType));
		IDirectoryNode node = host.object("node", IDirectoryNode.class);
		StandIn.put(node, "directoryObject", directory);
		Map<String, Object> known = new HashMap<String, Object>();
		List<IInformationObject> nodeDocuments = documents(host, known, "documents");
		if (host.fields.containsKey("documents")) {
			StandIn.put(node, "documents.count", nodeDocuments.size());
			for (int i = 0; i < nodeDocuments.size(); i++) {
				StandIn.put(node, "documents.getInformationObject(" + i + ")", nodeDocuments.get(i));
			}
		}
		host.call("onInit", script::onInit);
		if (directory.getID() == null) {
			host.call("onDirectoryAdd", () -> script.onDirectoryAdd(directory));
			host.call("onDirectoryAdded", () -> script.onDirectoryAdded(directory));
		}
		IDirectoryNodes subNodes = host.object("subNodes", IDirectoryNodes.class);
		host.hook("onShowNodesInNavigationTree", () -> script.onShowNodesInNavigationTree(node, subNodes));
		IHitList list = host.object("list", IHitList.class);
		Toolbar toolbar = new Toolbar();
		host.watch("toolbar", toolbar);
		host.call("onInitList", () -> script.onInitList(node, list, toolbar));
		query(host, host.fields.get("query"), host.fields.get("quickSearch"),
				(shortcut, query) -> script.onExecuteSQLForQuickSearch(node, shortcut, query),
				(shortcut, query) -> script.onExecuteSQL(node, query));
		if (host.fields.containsKey("linked")) {
			List<IInformationObject> linked = documents(host, known, "linked");
			String dateFormat = host.fields.get("dateFormat");
			int format = dateFormat == null ? 0 : Integer.parseInt(dateFormat);
			host.hook("onInformationObjectAdd", () -> script.onInformationObjectAdd(host.fields.get("knowledgeType"),
					host.fields.get("category"), format, node, linked));
			host.hook("onInformationObjectAdded", () -> script.onInformationObjectAdded(host.fields.get("knowledgeType"),
					host.fields.get("category"), format, node, linked));
		}
		for (IInformationObject archived : documents(host, known, "archived")) {
			host.hook("onInformationObjectArchived", () -> script.onInformationObjectArchived(node, archived));
		}
		if (host.fields.containsKey("removed")) {
			List<IInformationObject> removed = documents(host, known, "removed");
			host.hook("onInformationObjectRemove", () -> script.onInformationObjectRemove(node, removed));
			host.hook("onInformationObjectRemoved", () -> script.onInformationObjectRemoved(node, removed));
		}
		related(host, known, host.fields.get("related"), host.fields.get("filingEnvironments"),
				script::onChooseFilingEnvironmentForRelatedDocument);
		host.click(DirectoryRibbonButtonAction.class, (action, button) -> {
			action.setDirectoryObject(directory);
			action.setNode(node);
		}, toolbar);
		host.call("onSubmit", script::onSubmit);
	}

	/** What the user changes on the dialog's fields after they are shown (field.property=value) */
	private static void userInput(ScriptHost host, IDialog dialog) throws Exception {
		List<IControl> changed = new ArrayList<IControl>();
		for (IControl control : dialog.getFields()) {
			if (!host.input(control.getName()).isEmpty()) {
				changed.add(control);
			}
		}
		if (!changed.isEmpty()) {
			host.call("user input", () -> {
				for (IControl control : changed) {
					ScriptHost.apply(control, host.input(control.getName()));
				}
			});
		}
	}

	/** The documents that a field names (ids) */
	private static List<IInformationObject> documents(ScriptHost host, Map<String, Object> known, String field) {
		return new ArrayList<IInformationObject>(named(host, known, IDocument.class, host.fields.get(field), "id"));
	}

	/**
	 * The objects that ids name, each a stand-in filled from the input under its id and holding the
	 * id (as the property of that name) unless the input gives it; an id names the same object
	 * throughout a run.
	 */
	private static <T> List<T> named(ScriptHost host, Map<String, Object> known, Class<T> type, String ids,
			String idProperty) {
		List<T> objects = new ArrayList<T>();
		for (String id : Inputs.list(ids)) {
			objects.add(type.cast(known.computeIfAbsent(id, name -> {
				T object = host.object(name, type);
				Inputs.preset(object, idProperty, name);
				return object;
			})));
		}
		return objects;
	}

	/** The objects as the rows of a list of that kind, handed out by the getter with the row's number */
	private static void rows(IList list, Class<? extends IList> kind, String getter, List<?> rows) {
		if (!kind.isInstance(list) || rows.isEmpty()) {
			return;
		}
		for (int i = 0; i < rows.size(); i++) {
			StandIn.put(list, getter + "(" + i + ")", rows.get(i));
		}
		StandIn.put(list, "numberOfRows", rows.size());
	}

	/** A hook that runs a node's query, through the shortcut of a quick search */
	private interface NodeQuery {
		void run(IQuickSearchShortcutDefinition shortcut, IInternalQueryParameter query) throws Exception;
	}

	/**
	 * query=text runs the node's query (query.*): onExecuteSQL, or with quickSearch=name
	 * (quickSearch.*) onExecuteSQLForQuickSearch through that shortcut.
	 */
	private static void query(ScriptHost host, String text, String shortcutName, NodeQuery quickSearch, NodeQuery plain)
			throws Exception {
		if (text == null) {
			return;
		}
		IInternalQueryParameter query = host.object("query", IInternalQueryParameter.class);
		StandIn.put(query, "queryText", text);
		if (shortcutName == null) {
			host.call("onExecuteSQL", () -> plain.run(null, query));
			return;
		}
		IQuickSearchShortcutDefinition shortcut = host.object("quickSearch", IQuickSearchShortcutDefinition.class);
		StandIn.put(shortcut, "name", shortcutName);
		host.call("onExecuteSQLForQuickSearch", () -> quickSearch.run(shortcut, query));
	}
}
