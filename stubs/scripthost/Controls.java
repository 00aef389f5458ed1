// Part of the stand-in web client: the controls of a dialog, built from the plain fields, and the events that they fire.
package scripthost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IBaseSearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IButtonScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ICategoryTreeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ICheckBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IClassificationSchemeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IControlContainerScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IDBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IDateScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IMultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ITextFieldScripting;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

/**
 * A plain field name=value is a text field holding the value, name:Kind=value a control of that
 * kind (Button, Checkbox, SelectionBox, MultiValueSelectionBox, Date, DBRecordSelector,
 * CategoryTree, ControlContainer...): the web client's control class where there is one, else a
 * stand-in for the api's IKind. The value goes under the first value property that the kind has.
 */
final class Controls {

	/** The properties that hold a control's value, the first one that the kind has */
	private static final String[] VALUE_PROPERTIES = { "SelectedItems", "SelectedItem", "SelectedValues", "Checked",
			"Text" };

	private Controls() {
	}

	/** The api interface of a control kind (TextField, SelectionBox...), or null when there is none */
	static Class<?> kind(String kind) {
		try {
			return Class.forName(IControl.class.getPackage().getName() + ".I" + kind);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** The name of the control of a plain field (name or name:Kind) */
	static String name(String field) {
		return field.split(":", 2)[0];
	}

	/** The api interface of the control of a plain field: of its kind, TextField when it names none */
	private static Class<?> api(String field) {
		String[] nameAndKind = field.split(":", 2);
		String kind = nameAndKind.length > 1 ? nameAndKind[1] : "TextField";
		Class<?> api = kind(kind);
		if (api == null) {
			throw new IllegalArgumentException("No control kind " + kind);
		}
		return api;
	}

	/**
	 * The control of a plain field (name or name:Kind), named and holding the value; a null value
	 * leaves it empty. The input given under its name sets more of it.
	 */
	static IControl control(String field, String value, Map<String, String> input) throws Exception {
		Class<?> api = api(field);
		IControl control;
		try {
			control = (IControl) Class.forName("com.sytavia.evITAWeb.htmlControls." + api.getSimpleName().substring(1))
					.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			control = (IControl) StandIn.create(api);
		}
		control.setName(name(field));
		if (value != null) {
			value(control, api, value);
		}
		ScriptHost.apply(control, input);
		if (StandIn.isStandIn(control)) {
			Inputs.elements(control, api, input);
		}
		Inputs.read(control, api, input);
		return control;
	}

	/** Puts the controls of the plain fields on the dialog, and sets the dialog from dialog.property=value */
	static void add(ScriptHost host, IDialog dialog) throws Exception {
		for (Map.Entry<String, String> field : host.dialogFields().entrySet()) {
			dialog.getFields().add(control(field.getKey(), field.getValue(), host.input(name(field.getKey()))));
		}
		if (dialog instanceof DialogComponent) {
			matrices(host, (DialogComponent) dialog);
		}
		ScriptHost.apply(dialog, host.input("dialog"));
	}

	/** The dialog's value lists, matrix.name=key:text,key:text, made as scripts make them */
	static void matrices(ScriptHost host, DialogComponent dialog) {
		for (Map.Entry<String, String> matrix : host.input("matrix").entrySet()) {
			List<List<String>> rows = new ArrayList<List<String>>();
			for (String row : Inputs.list(matrix.getValue())) {
				rows.add(Arrays.asList(row.split(":", -1)));
			}
			dialog.putStringMatrix(matrix.getKey(), Doxis4ClassFactory.createStringMatrix(matrix.getKey(), rows));
		}
	}

	/**
	 * Once the dialog is open, before a click, the user types the values of the plain fields into
	 * its controls; a field given empty, or one that the dialog doesn't hold, is left as it is.
	 */
	static void typeIn(ScriptHost host, IDialog dialog) throws Exception {
		typeIn(host, dialog, host.dialogFields());
	}

	private static void typeIn(ScriptHost host, IDialog dialog, Map<String, String> fields) throws Exception {
		Map<String, String> typed = new LinkedHashMap<String, String>(fields);
		typed.entrySet().removeIf(field -> field.getValue().isEmpty() || field(dialog, name(field.getKey())) == null);
		if (!typed.isEmpty()) {
			host.call("user input", () -> typed.entrySet().forEach(field -> type(dialog, field)));
		}
	}

	private static void type(IDialog dialog, Map.Entry<String, String> field) {
		if (!field.getValue().isEmpty()) {
			value(dialog.getFieldByName(name(field.getKey())), api(field.getKey()), field.getValue());
		}
	}

	/** Sets the value of a plain field on its control, under the first value property of its kind */
	private static void value(IControl control, Class<?> api, String value) {
		for (String property : VALUE_PROPERTIES) {
			Method getter = Inputs.getter(api, property);
			if (getter != null && StandIn.isStandIn(control)) {
				StandIn.put(control, property, StandIn.convert(value, getter.getReturnType()));
				return;
			} else if (getter != null) {
				ScriptHost.apply(control, Collections.singletonMap(property, value));
				return;
			}
		}
	}

	/**
	 * With click= naming a control of the dialog, the user sets it to the value of its field again
	 * and the event of the scripting that the script put on it fires: a click, a selection (the
	 * selected elements: each picked, then OK), a changed value. click=name.event fires that event
	 * of the scripting's api instead (of its overloads the one with the most parameters) with the
	 * arguments that the web client passes, as {@link #argument} makes them. Then the user types the
	 * fields that follow click= on the command line and that the dialog holds.
	 * 
	 * @return whether the script put a scripting on that control; false leaves the click to the ribbons
	 */
	static boolean fire(ScriptHost host, IDialog dialog) throws Exception {
		String name = host.click == null || field(dialog, host.click) != null || !host.click.contains(".") ? host.click
				: host.click.substring(0, host.click.lastIndexOf('.'));
		IControl control = name == null ? null : field(dialog, name);
		IControlScripting scripting = control == null ? null : control.getScripting();
		if (scripting == null || StandIn.isStandIn(scripting)) {
			return false;
		}
		List<String> selected = new ArrayList<String>(host.selected);
		List<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < selected.size(); i++) {
			indices.add(i);
		}
		String last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
		Method event = name.equals(host.click) ? null : event(scripting, host.click.substring(name.length() + 1));
		Object[] arguments = new Object[event == null ? 0 : event.getParameterCount()];
		for (int i = 0; i < arguments.length; i++) {
			arguments[i] = argument(host, dialog, control, event.getGenericParameterTypes()[i], selected, indices);
		}
		Map.Entry<String, String> typed = null;
		for (Map.Entry<String, String> field : host.dialogFields().entrySet()) {
			if (name(field.getKey()).equals(name)) {
				typed = field;
			}
		}
		Map.Entry<String, String> field = typed;
		host.hook("click " + host.click, () -> {
			if (field != null) {
				type(dialog, field);
			}
			if (event != null) {
				try {
					return event.invoke(scripting, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
			if (scripting instanceof IButtonScripting) {
				return ((IButtonScripting) scripting).onClick();
			} else if (scripting instanceof ICheckBoxScripting) {
				return ((ICheckBoxScripting) scripting).onClick();
			} else if (scripting instanceof ISelectionBoxScripting) {
				return ((ISelectionBoxScripting) scripting).onSelect();
			} else if (scripting instanceof ITextFieldScripting) {
				return ((ITextFieldScripting) scripting).onValueChange();
			} else if (scripting instanceof IDateScripting) {
				return ((IDateScripting) scripting).onValueChange();
			} else if (scripting instanceof IDBRecordSelectorControlScripting) {
				return ((IDBRecordSelectorControlScripting) scripting).onOKClick(selected, indices);
			} else if (scripting instanceof ICategoryTreeControlScripting) {
				return ((ICategoryTreeControlScripting) scripting).onOKClick(selected);
			} else if (scripting instanceof IClassificationSchemeControlScripting) {
				return ((IClassificationSchemeControlScripting) scripting).onOKClick(selected);
			} else if (scripting instanceof IMultiValueSelectionBoxScripting) {
				IMultiValueSelectionBoxScripting box = (IMultiValueSelectionBoxScripting) scripting;
				Object picked = box.onSelect(last, selected, true);
				Object confirmed = box.onOKClick(selected);
				return confirmed != null ? confirmed : picked;
			} else if (scripting instanceof IControlContainerScripting) {
				return ((IControlContainerScripting) scripting).onTreeItemSelection();
			} else if (scripting instanceof IBaseSearchSelectionControlScripting) {
				return ((IBaseSearchSelectionControlScripting) scripting).onOKClick(selected, dialog);
			}
			throw new ScriptHost.Stop("The control " + host.click + " has no event to fire", 2);
		});
		typeIn(host, dialog, host.afterClick);
		return true;
	}

	/** The control of that name among the fields of the dialog, or null */
	private static IControl field(IDialog dialog, String name) {
		for (IControl control : dialog.getFields()) {
			if (name.equals(control.getName())) {
				return control;
			}
		}
		return null;
	}

	/** The event of that name of the scripting's api, of its overloads the one with the most parameters */
	private static Method event(IControlScripting scripting, String name) throws ScriptHost.Stop {
		Method event = null;
		Set<String> events = new TreeSet<String>();
		for (Class<?> type = scripting.getClass(); type != null; type = type.getSuperclass()) {
			for (Class<?> api : type.getInterfaces()) {
				for (Method method : api.getMethods()) {
					if (method.getName().startsWith("on")) {
						events.add(method.getName());
					}
					if (method.getName().equals(name) && (event == null || method.getParameterCount() > event.getParameterCount())) {
						event = method;
					}
				}
			}
		}
		if (event == null) {
			throw new ScriptHost.Stop("The scripting of the control has no event " + name + "; its events: " + events, 2);
		}
		return event;
	}

	/**
	 * An argument of an event as the web client passes it: the selected elements (a list of them;
	 * a list of numbers: their positions; one value: the last of them; a flag: whether more than
	 * one is selected), the dialog, the control; an object of another kind is the control's
	 * element that the last selected element names by id, else a new one, set from the input under
	 * the name of its type without the I (queryParameter.maxHits=5, tabbedDlgTab.tabDlgGUID=G1) and
	 * watched under that name.
	 */
	private static Object argument(ScriptHost host, IDialog dialog, IControl control, Type type, List<String> selected,
			List<Integer> indices) {
		Type[] elementTypes = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
		Class<?> kind = (Class<?>) (elementTypes != null ? ((ParameterizedType) type).getRawType() : type);
		String last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
		if (kind == List.class) {
			return elementTypes[0] == Integer.class ? indices : selected;
		} else if (kind == String.class || kind == boolean.class) {
			return kind == String.class ? last : selected.size() > 1;
		} else if (kind.isInstance(dialog) || kind.isInstance(control)) {
			return kind.isInstance(dialog) ? dialog : control;
		}
		Object argument = null;
		for (Object value : StandIn.isStandIn(control) ? StandIn.contents(control).values() : Collections.emptyList()) {
			for (Object element : value instanceof List ? (List<?>) value : Collections.emptyList()) {
				if (kind.isInstance(element) && StandIn.isStandIn(element) && last != null
						&& last.equals(StandIn.contents(element).get("id"))) {
					argument = element;
				}
			}
		}
		String name = kind.getSimpleName().replaceFirst("^I(?=[A-Z])", "");
		name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
		argument = argument != null ? argument : StandIn.create(kind);
		ScriptHost.apply(argument, host.input(name));
		host.watch(name, argument);
		return argument;
	}
}
