// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.cube.server.scripting.BasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IButtonScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ICheckBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IDateScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ITextFieldScripting;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.document.Representation;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.searchresult.DocumentImpl;
import com.sytavia.evITAWeb.scripting.display.DisplayScripting;
import com.sytavia.evITAWeb.scripting.document.DocumentRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.document.DocumentScripting;
import com.sytavia.evITAWeb.scripting.hitlist.HitListScripting;
import com.sytavia.evITAWeb.scripting.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.hitlist.HitlistToolbarButtonAction;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

/**
 * The document view (display, document), the search dialog (search) and its hit list (hitlist,
 * hitlisttoolbar).
 * <p>
 * Input beyond the host's: plain fields are text fields of the dialog, name:Kind=value a control
 * of that kind (Button, SelectionBox, Date...); call keys fill nested objects
 * (hitList.getInformationObject(0).documentID.id=D1), name[i] fills an array element
 * (document.descriptorList[0].descriptor.name=Desk1), a list of ids an array of objects, and the
 * simple name of a sub-interface an object of that interface (ITextWatermark). click= names a
 * button of a ribbon also by its title, or a button of the dialog.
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
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		host.hook("preViewDocument", () -> {
			script.preViewDocument();
			return null;
		});
		host.hook("postViewDocument", () -> {
			script.postViewDocument();
			return null;
		});
		host.hook("onAddRepresentation", () -> script.onAddRepresentation(representation));
		host.hook("onSubmit", () -> {
			script.onSubmit();
			return null;
		});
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
		if (host.hook("onInitDocumentView", script::onInitDocumentView) instanceof IStopFurtherAction) {
			host.out.println("The document view is not opened.");
			return;
		}
		IAddInTab tab = standIn(host, "tab", IAddInTab.class);
		Toolbar tabRibbon = newRibbon();
		StandIn.put(tab, "ribbon", tabRibbon);
		host.hook("onInitAddInTab", () -> {
			script.onInitAddInTab(tab);
			return null;
		});
		IRepresentation representation = standIn(host, "representation", IRepresentation.class);
		host.hook("onAddRepresentation", () -> {
			script.onAddRepresentation(representation);
			return null;
		});
		DialogComponent dialog = new DialogComponent();
		dialog.getFields().addAll(controls(host));
		host.watch("dialog", dialog);
		ClickSetup<DocumentRibbonButtonAction> setup = (action, button) -> action.setDocument(document);
		Button ok = okButton(save(host, script, dialog));
		if (ok != null && "OK".equals(host.click)) {
			Toolbar answer = newRibbon();
			answer.addButton(with(ok, "getName", "OK"));
			click(host, DocumentRibbonButtonAction.class, setup, answer);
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
		click(host, DocumentRibbonButtonAction.class, setup, ribbons.toArray(new Toolbar[0]));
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
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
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
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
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
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		for (Map.Entry<String, String> input : host.fields.entrySet()) {
			String name = input.getKey().split(":", 2)[0];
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
		host.hook("onSubmit", () -> {
			script.onSubmit();
			return null;
		});
		Object sql = host.hook("onExecuteSQL", () -> script.onExecuteSQL(dialog.getWhereClause()));
		IQueryParameter query = standIn(host, "query", IQueryParameter.class);
		host.hook("onExecute", () -> script.onExecute(query));
		host.hook("onSearchExecuted", script::onSearchExecuted);
		Object clicked = host.click == null || dialog.getFieldByName(host.click) == null ? null
				: dialog.getFieldByName(host.click).getScripting();
		if (clicked instanceof IButtonScripting) {
			host.hook("onClick " + host.click, ((IButtonScripting) clicked)::onClick);
			return;
		}
		if (clicked instanceof ICheckBoxScripting) {
			host.hook("onClick " + host.click, ((ICheckBoxScripting) clicked)::onClick);
			return;
		}
		hitListClick(host, dialog, sql != null ? (String) sql : dialog.getWhereClause(), script.getRibbon());
	}

	/** click= on a hit list's ribbon: the action gets the button, dialog, listed objects and SQL */
	private static void hitListClick(ScriptHost host, ISearchDlg dialog, String sql,
			Toolbar ribbon) throws Exception {
		click(host, HitlistToolbarButtonAction.class, (action, button) -> {
			IHitList hitList = standIn(host, "hitList", IHitList.class);
			IInformationObject[] objects = new IInformationObject[hitList.getNumberOfRows()];
			for (int row = 0; row < objects.length; row++) {
				objects[row] = (IInformationObject) child(hitList, "getInformationObject(" + row + ")");
			}
			action.setButton(button);
			action.setSearchDlg(dialog);
			action.setInformationObjects(objects);
			action.setSQLStatement(sql);
		}, ribbon);
	}

	/** Sets on a clicked button's action what the web client sets, given the button */
	private interface ClickSetup<A> {
		void setUp(A action, Button button) throws Exception;
	}

	/**
	 * With click=, the button of the ribbons that it names by id, name, title or the short name of
	 * its action class is clicked as the web client does.
	 */
	private static <A extends ToolbarButtonAction> void click(ScriptHost host, Class<A> kind, ClickSetup<A> setup,
			Toolbar... ribbons) throws Exception {
		if (host.click == null) {
			return;
		}
		Button found = null;
		for (Toolbar ribbon : ribbons) {
			if (ribbon == null) {
				continue;
			}
			List<Button> buttons = new ArrayList<Button>(ribbon.getButtons());
			for (ICustomGroup group : ribbon.getCustomGroups()) {
				buttons.addAll(group.getButtons());
			}
			for (Button candidate : buttons) {
				String action = String.valueOf(candidate.getClassToExecute());
				if (found == null && (host.click.equals(candidate.getId()) || host.click.equals(candidate.getName())
						|| host.click.equals(candidate.getTitle()) || action.endsWith("." + host.click)
						|| action.endsWith("$" + host.click))) {
					found = candidate;
				}
			}
		}
		if (found == null) {
			host.click(kind, action -> {
			}, ribbons);
			return;
		}
		Button button = found;
		Toolbar ribbon = newRibbon();
		ribbon.addButton(with(button, "getId", host.click));
		host.click(kind, action -> setup.setUp(action, button), ribbon);
	}

	/** An empty ribbon of the web client */
	private static Toolbar newRibbon() {
		return new com.sytavia.evITAWeb.components.common.toolbar.Toolbar();
	}

	/** The button, with the getter of that name answering the value */
	private static Button with(Button button, String getter, String value) {
		return (Button) Proxy.newProxyInstance(Button.class.getClassLoader(), new Class<?>[] { Button.class },
				(proxy, method, arguments) -> getter.equals(method.getName()) ? value : invoke(method, button, arguments));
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
			fill(document, "archiveClass.id", host.reference);
		}
		if (!given(input, "documentID.id")) {
			fill(document, "documentID.id", host.reference);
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
			IRepresentation server = (IRepresentation) child(document, "getRepresentation(" + i + ")");
			Representation representation = StandIn.create(Representation.class);
			StandIn.put(representation, "representation", server);
			StandIn.put(representation, "type", server.getType());
			StandIn.put(representation, "description", StandIn.contents(server).get("description"));
			shown.getRepresentations().add(representation);
		}
	}

	/** The search dialog: id the reference, the fields and searchDlg.* for its settings */
	private static ISearchDlg searchDialog(ScriptHost host) {
		DialogComponent component = new DialogComponent();
		component.setId(host.reference);
		component.getFields().addAll(controls(host));
		// the script's values print under its own name before the dialog's
		host.watch("script", null);
		host.watch("dialog", component);
		ISearchDlg settings = standIn(host, "searchDlg", ISearchDlg.class);
		return (ISearchDlg) Proxy.newProxyInstance(ISearchDlg.class.getClassLoader(), new Class<?>[] { ISearchDlg.class },
				(proxy, method, arguments) -> {
					switch (method.getName()) {
					case "toString":
						return "ISearchDlg " + component.getId();
					case "equals":
						return proxy == arguments[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					default:
						return invoke(method, method.getDeclaringClass().isInstance(component) ? component : settings, arguments);
					}
				});
	}

	/** The fields as controls changed by the user: text fields, or name:Kind=value a control of that kind */
	private static List<IControl> controls(ScriptHost host) {
		List<IControl> controls = new ArrayList<IControl>();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			String[] nameAndKind = field.getKey().split(":", 2);
			String kind = nameAndKind.length > 1 ? nameAndKind[1] : "TextField";
			IControl control;
			try {
				control = (IControl) Class.forName("com.sytavia.evITAWeb.htmlControls." + kind).getDeclaredConstructor()
						.newInstance();
			} catch (ReflectiveOperationException | ClassCastException e) {
				try {
					control = (IControl) StandIn.create(Class.forName("com.sytavia.evITAWeb.api.controls.I" + kind));
				} catch (ClassNotFoundException notAControl) {
					throw new IllegalArgumentException("No control of kind " + kind, notAControl);
				}
			}
			control.setName(nameAndKind[0]);
			control.setDirty(true);
			String property = null;
			for (String candidate : new String[] { "text", "selectedItem", "checked" }) {
				if (property == null && getter(control.getClass(), candidate) != null) {
					property = candidate;
				}
			}
			if (property != null && !field.getValue().isEmpty()) {
				ScriptHost.apply(control, Map.of(property, field.getValue()));
			}
			controls.add(control);
		}
		return controls;
	}

	/**
	 * The document server as one that can also build hit lists, filled from documentServer.* with
	 * arrays and sub-interfaces; its class factory is the client API's.
	 */
	private static void documentServer(ScriptHost host) {
		host.server.setDocumentServer(standIn(host, "documentServer", IInternalDocumentServer.class));
		SEDNABluelineAdapterFactory.setInstance(host.server.getDocumentServer().getClassFactory());
	}

	/** A stand-in filled from the input for its name, call keys and arrays included, and watched */
	private static <T> T standIn(ScriptHost host, String name, Class<T> type) {
		T object = StandIn.create(type);
		for (Map.Entry<String, String> entry : host.input(name).entrySet()) {
			fill(object, entry.getKey(), entry.getValue());
		}
		host.watch(name, object);
		return object;
	}

	private static boolean given(Map<String, String> input, String key) {
		return input.keySet().stream().anyMatch(name -> name.equalsIgnoreCase(key));
	}

	/** Sets a value of a stand-in; each part of a dotted key may be a getter, a call or name[i] */
	private static void fill(Object object, String key, String value) {
		int depth = 0;
		for (int i = 0; i < key.length(); i++) {
			char c = key.charAt(i);
			depth += c == '(' || c == '[' ? 1 : c == ')' || c == ']' ? -1 : 0;
			if (c == '.' && depth == 0) {
				fill(child(object, key.substring(0, i)), key.substring(i + 1), value);
				return;
			}
		}
		Class<?> type = returnType(object, key);
		if (type != null && type.isArray() && type.getComponentType().isInterface()) {
			String[] ids = value.isEmpty() ? new String[0] : value.split(",");
			Object array = Array.newInstance(type.getComponentType(), ids.length);
			for (int i = 0; i < ids.length; i++) {
				Object element = StandIn.create(type.getComponentType());
				StandIn.put(element, "id", ids[i]);
				Array.set(array, i, element);
			}
			StandIn.put(object, key, array);
			return;
		}
		if (type != null && type.isInterface()) {
			try {
				Class<?> named = Class.forName(type.getPackage().getName() + "." + value);
				if (named.isInterface() && type.isAssignableFrom(named)) {
					StandIn.put(object, key, StandIn.create(named));
					return;
				}
			} catch (ClassNotFoundException notATypeName) {
				// an id, as the stand-in takes it
			}
		}
		StandIn.put(object, key, value);
	}

	/**
	 * The kept object of a stand-in for a getter, a call (getRepresentation(0)) or an array element
	 * (descriptorList[0]), made if missing.
	 */
	private static Object child(Object object, String part) {
		int bracket = part.endsWith("]") ? part.lastIndexOf('[') : -1;
		String key = bracket < 0 ? part : part.substring(0, bracket);
		Class<?> type = returnType(object, key);
		if (type == null || !(type.isInterface() || type.isArray() && bracket >= 0)) {
			throw new IllegalArgumentException(StandIn.typeName(object) + " has no object " + part);
		}
		Object child = StandIn.contents(object).get(key.toLowerCase(Locale.ROOT));
		if (bracket < 0) {
			if (!StandIn.isStandIn(child)) {
				child = StandIn.create(type);
				StandIn.put(object, key, child);
			}
			return child;
		}
		int index = Integer.parseInt(part.substring(bracket + 1, part.length() - 1));
		Object array = type.isInstance(child) ? child : Array.newInstance(type.getComponentType(), 0);
		if (Array.getLength(array) <= index) {
			Object longer = Array.newInstance(type.getComponentType(), index + 1);
			System.arraycopy(array, 0, longer, 0, Array.getLength(array));
			array = longer;
		}
		if (Array.get(array, index) == null) {
			Array.set(array, index, StandIn.create(type.getComponentType()));
		}
		StandIn.put(object, key, array);
		return Array.get(array, index);
	}

	/** What the getter or call that a key names answers with, or null */
	private static Class<?> returnType(Object object, String key) {
		Class<?> type = object.getClass().getInterfaces()[0];
		int parenthesis = key.indexOf('(');
		if (parenthesis < 0) {
			Method getter = getter(type, key);
			return getter == null ? null : getter.getReturnType();
		}
		String arguments = key.substring(parenthesis + 1, key.length() - 1).trim();
		int count = arguments.isEmpty() ? 0 : 1;
		int depth = 0;
		for (char c : arguments.toCharArray()) {
			depth += c == '(' || c == '[' || c == '{' ? 1 : c == ')' || c == ']' || c == '}' ? -1 : 0;
			count += c == ',' && depth == 0 ? 1 : 0;
		}
		for (Method method : type.getMethods()) {
			if (method.getName().equalsIgnoreCase(key.substring(0, parenthesis)) && method.getParameterCount() == count) {
				return method.getReturnType();
			}
		}
		return null;
	}

	private static Method getter(Class<?> type, String property) {
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 0 && (method.getName().equalsIgnoreCase("get" + property)
					|| method.getName().equalsIgnoreCase("is" + property))) {
				return method;
			}
		}
		return null;
	}

	private static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
