// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.cube.server.scripting.BasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IDateScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ITextFieldScripting;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.document.Representation;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.searchresult.DocumentImpl;
import com.sytavia.evITAWeb.scripting.display.DisplayScripting;
import com.sytavia.evITAWeb.scripting.document.DocumentRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.document.DocumentScripting;
import com.sytavia.evITAWeb.scripting.hitlist.HitListScripting;
import com.sytavia.evITAWeb.scripting.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.hitlist.HitlistToolbarButtonAction;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

/**
 * The document view (display, document), the search dialog (search) and its hit list (hitlist,
 * hitlisttoolbar).
 * <p>
 * Input beyond the host's: plain fields are text fields of the dialog, name:Kind=value a control
 * of that kind (Button, SelectionBox, Date...); objects are filled as StandIn takes its input
 * (hitList.getInformationObject(0).documentID.id=D1, document.descriptorList[0].descriptor.name=Desk1).
 * name.property=value sets more of a control. click= names a button of a ribbon, or a control of the
 * search dialog (click=name.event fires that event of its scripting).
 */
final class DocumentDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("display", DocumentDrivers::display);
		drivers.put("document", DocumentDrivers::document);
		drivers.put("hitlist", DocumentDrivers::hitList);
		drivers.put("hitlisttoolbar", DocumentDrivers::hitListToolbar);
		drivers.put("search", DocumentDrivers::search);
	}

	/**
	 * The display view of an archived document (document.*; its archive class and id default to
	 * the reference): onInit, preViewDocument, postViewDocument, onAddRepresentation with the
	 * representation.*, onSubmit.
	 */
	private static void display(ScriptHost host) throws Exception {
		documentServer(host);
		IDocument document = serverDocument(host);
		DisplayScripting script = host.found(host.config.findDisplayScripting(host.server, document));
		IDocumentView view = standIn(host, "documentView", IDocumentView.class);
		script.setDocument(document, view);
		shown((DocumentImpl) script.getDocument(), document);
		IRepresentation representation = standIn(host, "representation", IRepresentation.class);
		host.call("onInit", script::onInit);
		host.call("preViewDocument", script::preViewDocument);
		host.call("postViewDocument", script::postViewDocument);
		host.hook("onAddRepresentation", () -> script.onAddRepresentation(representation));
		host.call("onSubmit", script::onSubmit);
	}

	/**
	 * The document view: onInitDocumentView (a stop keeps the view closed), onInitAddInTab with the
	 * tab.*, onAddRepresentation with the representation.*, then saving: onCommit with a dialog of
	 * the fields and, when it returns no action, onCommitted. click= a button of its ribbons, or
	 * click=OK the OK button of the dialog that onCommit opened; when that asks for Save, saving
	 * runs again.
	 */
	private static void document(ScriptHost host) throws Exception {
		documentServer(host);
		IDocument document = serverDocument(host);
		DocumentScripting script = host.found(host.config.findDocumentScripting(host.server, document));
		script.setDocument(document, standIn(host, "documentView", IDocumentView.class));
		host.hook("onInitDocumentView", script::onInitDocumentView);
		IAddInTab tab = standIn(host, "tab", IAddInTab.class);
		Toolbar tabRibbon = newRibbon();
		StandIn.put(tab, "ribbon", tabRibbon);
		host.call("onInitAddInTab", () -> script.onInitAddInTab(tab));
		IRepresentation representation = standIn(host, "representation", IRepresentation.class);
		host.call("onAddRepresentation", () -> script.onAddRepresentation(representation));
		DialogComponent dialog = new DialogComponent();
		dialog.getFields().addAll(controls(host));
		host.watch("dialog", dialog);
		ScriptHost.ActionSetup<DocumentRibbonButtonAction> setup = (action, button) -> action.setDocument(document);
		Button ok = okButton(save(host, script, dialog));
		if (ok != null && "OK".equals(host.click)) {
			host.press(ok, DocumentRibbonButtonAction.class, setup);
			if (host.result instanceof BasicAction && "Save".equals(((BasicAction) host.result).getRibbonElementId())) {
				save(host, script, dialog);
			}
			return;
		}
		List<Toolbar> ribbons = new ArrayList<Toolbar>();
		for (IDocumentView.DocumentDisplayItem item : IDocumentView.DocumentDisplayItem.values()) {
			ribbons.add(script.getRibbon(item));
		}
		ribbons.add(tabRibbon);
		host.click(DocumentRibbonButtonAction.class, setup, ribbons.toArray(new Toolbar[0]));
	}

	/** Saving the document: onCommit, and onCommitted unless onCommit answered with an action */
	private static Object save(ScriptHost host, DocumentScripting script, DialogComponent dialog) throws Exception {
		Object answer = host.hook("onCommit", () -> script.onCommit(dialog));
		if (answer == null) {
			host.hook("onCommitted", script::onCommitted);
		}
		return answer;
	}

	/** The OK button of a dialog or confirmation that an action opens, or null */
	private static Button okButton(Object action) {
		if (action instanceof IOpenDialogAction) {
			return ((IOpenDialogAction) action).getOKButton();
		}
		return action instanceof IConfirmAction ? ((IConfirmAction) action).getOKButton() : null;
	}

	/** The hit list (hitList.*) of the search dialog whose id is the reference: onInit */
	private static void hitList(ScriptHost host) throws Exception {
		documentServer(host);
		ISearchDlg dialog = searchDialog(host);
		IHitList hitList = standIn(host, "hitList", IHitList.class);
		HitListScripting script = host.found(host.config.findHitListScripting(host.server, dialog, hitList));
		host.call("onInit", script::onInit);
	}

	/**
	 * The ribbon of the hit list of the search dialog whose id is the reference: onInit, then
	 * click= with the hit list's information objects and the dialog's where clause.
	 */
	private static void hitListToolbar(ScriptHost host) throws Exception {
		documentServer(host);
		ISearchDlg dialog = searchDialog(host);
		Toolbar ribbon = newRibbon();
		ToolbarScripting script = host.found(host.config.findHitlistToolbarScripting(host.server, dialog.getId(), ribbon));
		host.call("onInit", script::onInit);
		hitListClick(host, dialog, dialog.getWhereClause(), script.getRibbon());
	}

	/**
	 * The search dialog whose id is the reference, with the hit list's ribbon: onInit, the value
	 * events of the fields given a value (onSelect, onValueChange), ifExecuteSearchOnInit,
	 * onSubmit, onExecuteSQL with the where clause, onExecute with the query.*, onSearchExecuted;
	 * click= a button of the dialog or of the ribbon.
	 */
	private static void search(ScriptHost host) throws Exception {
		documentServer(host);
		ISearchDlg dialog = searchDialog(host);
		SearchScripting script = host.found(host.config.findSearchScripting(host.server, dialog));
		script.setRibbon(newRibbon());
		host.call("onInit", script::onInit);
		for (Map.Entry<String, String> input : host.dialogFields().entrySet()) {
			String name = Controls.name(input.getKey());
			Object scripting = input.getValue().isEmpty() ? null : dialog.getFieldByName(name).getScripting();
			if (scripting instanceof ISelectionBoxScripting) {
				host.hook("onSelect " + name, ((ISelectionBoxScripting) scripting)::onSelect);
			} else if (scripting instanceof ITextFieldScripting) {
				host.hook("onValueChange " + name, ((ITextFieldScripting) scripting)::onValueChange);
			} else if (scripting instanceof IDateScripting) {
				host.hook("onValueChange " + name, ((IDateScripting) scripting)::onValueChange);
			}
		}
		host.hook("ifExecuteSearchOnInit", script::ifExecuteSearchOnInit);
		host.call("onSubmit", script::onSubmit);
		Object sql = host.hook("onExecuteSQL", () -> script.onExecuteSQL(dialog.getWhereClause()));
		IQueryParameter query = standIn(host, "query", IQueryParameter.class);
		host.hook("onExecute", () -> script.onExecute(query));
		host.hook("onSearchExecuted", script::onSearchExecuted);
		if (!Controls.fire(host, dialog)) {
			hitListClick(host, dialog, sql != null ? (String) sql : dialog.getWhereClause(), script.getRibbon());
		}
	}

	/** click= on a hit list's ribbon: the action gets the button, dialog, listed objects and SQL */
	private static void hitListClick(ScriptHost host, ISearchDlg dialog, String sql,
			Toolbar ribbon) throws Exception {
		host.click(HitlistToolbarButtonAction.class, (action, button) -> {
			IHitList hitList = standIn(host, "hitList", IHitList.class);
			IInformationObject[] objects = new IInformationObject[hitList.getNumberOfRows()];
			for (int row = 0; row < objects.length; row++) {
				objects[row] = (IInformationObject) StandIn.child(hitList, "getInformationObject(" + row + ")");
			}
			action.setButton(button);
			action.setSearchDlg(dialog);
			action.setInformationObjects(objects);
			action.setSQLStatement(sql);
		}, ribbon);
	}

	/** An empty ribbon of the web client */
	private static Toolbar newRibbon() {
		return new com.sytavia.evITAWeb.components.common.toolbar.Toolbar();
	}

	/**
	 * The server's document as the input gives it: archived unless document.archived says
	 * otherwise, its archive class id and document id the reference unless given.
	 */
	private static IDocument serverDocument(ScriptHost host) {
		Map<String, String> input = host.input("document");
		IDocument document = standIn(host, "document", IDocument.class);
		if (!given(input, "archived")) {
			StandIn.put(document, "archived", "true");
		}
		if (!given(input, "archiveClass.id")) {
			StandIn.put(document, "archiveClass.id", host.reference);
		}
		if (!given(input, "documentID.id")) {
			StandIn.put(document, "documentID.id", host.reference);
		}
		return document;
	}

	/** Gives the display view's document what it reads from the server's document */
	private static void shown(DocumentImpl shown, IDocument document) {
		shown.setArchiveClass(document.getArchiveClass());
		shown.setDocumentID(document.getDocumentID());
		shown.setVersionNo(document.getVersionNo());
		shown.setDisplayType(document.getDisplayType());
		shown.setDefaultRepresentation(document.getDefaultRepresentation());
		IValueDescriptor[] descriptors = document.getDescriptorList();
		for (int i = 0; descriptors != null && i < descriptors.length; i++) {
			shown.putDescriptor(descriptors[i].getDescriptor(), descriptors[i]);
		}
		for (int i = 0; i < document.getRepresentationCount(); i++) {
			IRepresentation server = (IRepresentation) StandIn.child(document, "getRepresentation(" + i + ")");
			Representation representation = StandIn.create(Representation.class);
			StandIn.put(representation, "representation", server);
			StandIn.put(representation, "type", server.getType());
			StandIn.put(representation, "description", StandIn.contents(server).get("description"));
			shown.getRepresentations().add(representation);
		}
	}

	/** The search dialog: id the reference, the fields and searchDlg.* for its settings */
	private static ISearchDlg searchDialog(ScriptHost host) throws Exception {
		DialogComponent component = new DialogComponent();
		component.setId(host.reference);
		component.getFields().addAll(controls(host));
		Controls.matrices(host, component);
		// the script's values print under its own name before the dialog's
		host.watch("script", null);
		host.watch("dialog", component);
		ISearchDlg settings = standIn(host, "searchDlg", ISearchDlg.class);
		return Inputs.joined(ISearchDlg.class, "ISearchDlg " + host.reference, component, settings);
	}

	/** The fields as controls changed by the user: text fields, or name:Kind=value a control of that kind */
	private static List<IControl> controls(ScriptHost host) throws Exception {
		List<IControl> controls = new ArrayList<IControl>();
		for (Map.Entry<String, String> field : host.dialogFields().entrySet()) {
			String value = field.getValue().isEmpty() ? null : field.getValue();
			IControl control = Controls.control(field.getKey(), value, host.input(Controls.name(field.getKey())));
			control.setDirty(true);
			controls.add(control);
		}
		return controls;
	}

	/**
	 * The document server as one that can also build hit lists, filled from documentServer.* with
	 * arrays and sub-interfaces; its class factory is the client API's.
	 */
	private static void documentServer(ScriptHost host) {
		host.documentServer(standIn(host, "documentServer", IInternalDocumentServer.class));
	}

	/** A stand-in filled from the input for its name, and watched */
	private static <T> T standIn(ScriptHost host, String name, Class<T> type) {
		T object = StandIn.create(type, host.input(name));
		host.watch(name, object);
		return object;
	}

	private static boolean given(Map<String, String> input, String key) {
		return input.keySet().stream().anyMatch(name -> name.equalsIgnoreCase(key));
	}
}
