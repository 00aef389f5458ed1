// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryNodes;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.compoundentities.IDirectoryType;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.AddInformationObjectContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.record.IAddRecordNodeDialog;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.recordmanager.RecordDialogComponent;
import com.sytavia.evITAWeb.scripting.directory.DirectoryRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.directory.DirectoryScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.toolbar.FolderToolbarButtonAction;
import com.sytavia.foldermanager.FMNodeType;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.foldermanager.INode;

import de.serac.bluelineimpl.interfaces.IInternalQueryParameter;

/**
 * The record (folder) dialog and the directory view. The folder (folder.id=...) and its selected
 * node (node.id=...) reach the script through the folder connection; the directory (directory.id,
 * directory.name) and its selected node (node.nodeType=...) are handed in as they are.
 * <p>
 * User actions are named by fields: query=text [quickSearch=shortcut] runs a node's query;
 * record: addNode=name, archived|copied|moved=ids, removed=ids; directory: documents=ids (a static
 * node's documents), linked=ids, archived=ids, removed=ids. click= names a control of the record
 * dialog or a ribbon button.
 */
final class RecordDrivers {

	private static final List<String> RECORD_ACTIONS = Arrays.asList("query", "quickSearch", "addNode", "archived",
			"copied", "moved", "removed");

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("record", RecordDrivers::record);
		drivers.put("directory", RecordDrivers::directory);
	}

	/**
	 * The dialog holds the fields (name=value a text field, name:Kind=value or name=Kind:value a
	 * control of that kind); the folder opens at the selected node: onInit, onInitTree,
	 * onShowNodesInNavigationTree, the add-in tab (addInTab.name=...), the node's properties and
	 * list; then the user's input (name.property=value on a field), the actions, the click and the
	 * save.
	 */
	private static void record(ScriptHost host) throws Exception {
		Map<String, String> actions = new LinkedHashMap<String, String>();
		for (String action : RECORD_ACTIONS) {
			if (host.fields.containsKey(action)) {
				actions.put(action, host.fields.remove(action));
			}
		}
		RecordDialogComponent dialog = new RecordDialogComponent();
		dialog.setId(host.reference);
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			int colon = field.getValue().indexOf(':');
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
			String value = field.getValue().isEmpty() ? null : field.getValue();
			dialog.getFields().add(Controls.control(field.getKey(), value, Collections.<String, String> emptyMap()));
		}
		RecordScripting script = host.found(host.config.findRecordScripting(host.server, dialog));
		IFolderConnection folders = host.server.getFolderConnnection();
		IFolder stored = host.object("folder", IFolder.class);
		StandIn.put(folders, "getFolder(" + stored.getID() + ")", stored);
		IFolder folder = folders.getFolder(stored.getID());
		INode node = null;
		if (!host.input("node").isEmpty()) {
			INode selected = host.object("node", INode.class);
			StandIn.put(folder, "getNodeByID(" + selected.getID() + ")", selected);
			node = folder.getNodeByID(selected.getID());
		}
		INode selectedNode = node;
		script.setFolder(folder);
		script.setNode(selectedNode);
		host.call("onInit", script::onInit);
		host.call("onInitTree", script::onInitTree);
		host.hook("onShowNodesInNavigationTree", () -> script.onShowNodesInNavigationTree(folder.getID()));
		Toolbar tabRibbon = new Toolbar();
		if (!host.input("addInTab").isEmpty()) {
			IAddInTab addInTab = host.object("addInTab", IAddInTab.class);
			StandIn.put(addInTab, "ribbon", tabRibbon);
			host.call("onInitAddInTab", () -> script.onInitAddInTab(addInTab));
		}
		Toolbar listRibbon = new Toolbar();
		if (selectedNode != null) {
			host.hook("onFetchNodeProperties", () -> script.onFetchNodeProperties(selectedNode));
			IList list = host.object("list", IList.class);
			host.watch("listRibbon", listRibbon);
			boolean dynamic = selectedNode.getType() == FMNodeType.DYNAMIC;
			host.call(dynamic ? "onInitDynamicNodeList" : "onInitStaticNodeList", () -> {
				if (dynamic) {
					script.onInitDynamicNodeList(selectedNode, list, listRibbon);
				} else {
					script.onInitStaticNodeList(selectedNode, list, listRibbon);
				}
			});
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
		host.click(dialog, FolderToolbarButtonAction.class, (action, button) -> {
			action.setDocId(folder.getID());
			action.setNodeId(selectedNode == null ? null : selectedNode.getID());
		}, script.getRibbon(), tabRibbon, listRibbon);
		host.hook("onRecordSave", script::onRecordSave);
		host.hook("onRecordSaved", script::onRecordSaved);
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
		Map<String, IDocument> documents = new LinkedHashMap<String, IDocument>();
		List<IInformationObject> nodeDocuments = documents(host, documents, "documents");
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
			List<IInformationObject> linked = documents(host, documents, "linked");
			String dateFormat = host.fields.get("dateFormat");
			int format = dateFormat == null ? 0 : Integer.parseInt(dateFormat);
			host.hook("onInformationObjectAdd", () -> script.onInformationObjectAdd(host.fields.get("knowledgeType"),
					host.fields.get("category"), format, node, linked));
			host.hook("onInformationObjectAdded", () -> script.onInformationObjectAdded(host.fields.get("knowledgeType"),
					host.fields.get("category"), format, node, linked));
		}
		for (IInformationObject archived : documents(host, documents, "archived")) {
			host.hook("onInformationObjectArchived", () -> script.onInformationObjectArchived(node, archived));
		}
		if (host.fields.containsKey("removed")) {
			List<IInformationObject> removed = documents(host, documents, "removed");
			host.hook("onInformationObjectRemove", () -> script.onInformationObjectRemove(node, removed));
			host.hook("onInformationObjectRemoved", () -> script.onInformationObjectRemoved(node, removed));
		}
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

	/** The documents that a field names (ids), each a stand-in filled from the input under its id */
	private static List<IInformationObject> documents(ScriptHost host, Map<String, IDocument> known, String field) {
		List<IInformationObject> documents = new ArrayList<IInformationObject>();
		for (String id : Inputs.list(host.fields.get(field))) {
			documents.add(known.computeIfAbsent(id, name -> {
				IDocument document = host.object(name, IDocument.class);
				if (document.getID() == null) {
					StandIn.put(document, "id", name);
				}
				return document;
			}));
		}
		return documents;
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
