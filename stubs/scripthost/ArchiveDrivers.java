// Part of the stand-in web client: how it runs the archive, filing, check-in and key change scripts.
package scripthost;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.mutable.MutableBoolean;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.cube.server.dms.keychange.CubeKeyChangeComponent;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.archive.IArchiveDescription;
import com.sytavia.evITAWeb.api.archive.IContentLinkDialog;
import com.sytavia.evITAWeb.api.checkin.ICheckinDescription;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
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
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.evITAWeb.api.dialogs.IDialogRadioButton;
import com.sytavia.evITAWeb.api.filing.process.IProcess;
import com.sytavia.evITAWeb.components.archive.ArchiveComponent;
import com.sytavia.evITAWeb.components.archive.objects.ArchiveGlobalObject;
import com.sytavia.evITAWeb.components.archive.objects.FilingEnvironmentView;
import com.sytavia.evITAWeb.components.archive.objects.dms.ArchiveMasks;
import com.sytavia.evITAWeb.components.checkinout.CheckInComponent;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting.CheckinOperationType;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScripting;
import com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;

/**
 * The dialog's controls come from the plain fields: name=value is a text field, name:Kind=value a
 * control of that kind (Button, Checkbox, SelectionBox, MultiValueSelectionBox, Date,
 * DBRecordSelector, CategoryTree, ControlContainer...) holding the value, and name.property=value
 * sets more of the control. click=name fires the event of the scripting that the script put on that
 * control, with selected=a,b as the user's selection. dialog.property=value sets the dialog, and
 * script.property=value what the web client sets on the script (sourceInformation, sourceContext).
 */
final class ArchiveDrivers {

	/** The properties that hold a control's value, the first one that the kind has */
	private static final String[] VALUE_PROPERTIES = { "SelectedItems", "SelectedItem", "SelectedValues", "Checked",
			"Text" };

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("archive", ArchiveDrivers::archive);
		drivers.put("filing", ArchiveDrivers::filing);
		drivers.put("checkin", ArchiveDrivers::checkin);
		drivers.put("keychange", ArchiveDrivers::keyChange);
	}

	/**
	 * The archive dialog of the mask named by the reference, with the document class archiveClass;
	 * with filingEnvironment.id=..., the filing script of that environment is found first and named
	 * the mask's script when none is registered for it. Then onInit, a click, the content link
	 * dialog when contentLink is given (of the type contentLinkType: onContentLinkInit, the user's
	 * input, onContentLinkSubmit),
	 * onDescriptorValuesSave, onDocumentArchive and onDocumentArchived with the new document.
	 */
	private static void archive(ScriptHost host) throws Exception {
		ArchiveComponent dialog = new ArchiveComponent();
		dialog.setId(host.reference);
		dialog.setMaskId(host.reference);
		dialog.setWebSession(host.webSession);
		dialog.setArchiveClass(object(host, "archiveClass", IArchiveClass.class));
		dialog.setArchiveDescription(object(host, "archiveDescription", IArchiveDescription.class));
		ArchiveGlobalObject filing = new ArchiveGlobalObject();
		if (!host.input("filingEnvironment").isEmpty()) {
			FilingEnvironmentScripting filingScripting = host.config.findFilingScripting(host.server,
					object(host, "filingEnvironment", IFilingEnvironment.class));
			if (filingScripting != null) {
				host.out.println("Filing script: " + filingScripting.getClass().getName());
				host.hook("filing onInit", () -> {
					filingScripting.onInit();
					return null;
				});
			}
			filing.setFilingEnvironmentScripting(filingScripting);
			dialog.setFilingEnvironmentScripting(filingScripting);
		}
		FilingEnvironmentView view = new FilingEnvironmentView();
		view.setParent(filing);
		ArchiveMasks masks = new ArchiveMasks();
		masks.setParent(view);
		dialog.setParent(masks);
		dialog(host, dialog);
		ArchiveScripting script = host.found(host.config.findArchiveScripting(host.server, dialog));
		script.setArchiveClassId(dialog.getArchiveClass().getID());
		ScriptHost.apply(script, host.input("script"));
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		click(host, dialog);
		if (!host.input("contentLink").isEmpty()) {
			IContentLinkDialog contentLink = StandIn.create(IContentLinkDialog.class);
			host.watch("contentLink", contentLink);
			for (Map.Entry<String, String> chosen : host.input("contentLink").entrySet()) {
				if (chosen.getKey().equalsIgnoreCase("contentLinkType")) {
					StandIn.put(contentLink, chosen.getKey(), chosen.getValue());
				}
			}
			host.hook("onContentLinkInit", () -> script.onContentLinkInit(contentLink));
			host.hook("user input", () -> {
				ScriptHost.apply(contentLink, host.input("contentLink"));
				return null;
			});
			if (stops(host, host.hook("onContentLinkSubmit", () -> script.onContentLinkSubmit(contentLink)))) {
				return;
			}
		}
		if (stops(host, host.hook("onDescriptorValuesSave", script::onDescriptorValuesSave))) {
			return;
		}
		IDocument document = object(host, "document", IDocument.class);
		MutableBoolean cancel = new MutableBoolean(false);
		host.watch("cancelArchiveAction", cancel);
		if (stops(host, host.hook("onDocumentArchive", () -> script.onDocumentArchive(document, cancel)))) {
			return;
		}
		if (cancel.booleanValue()) {
			host.out.println("The archive action is cancelled.");
			return;
		}
		host.hook("onDocumentArchived", () -> script.onDocumentArchived(document));
	}

	/**
	 * The filing environment named by the reference (filingEnvironment.archiveClasses=A,B its
	 * classes): onInit; then the metadata mask of the process (process.currentProcessId) with the
	 * metadata script that the filing script names for it, or else the one that its process view
	 * names (processView.metaDataScriptingClassName): its onInit, a click, its onSubmit; then
	 * onSubmit and onProcessInstanceCreated with processInstance and the filed document.
	 */
	private static void filing(ScriptHost host) throws Exception {
		host.input("filingEnvironment").putIfAbsent("id", host.reference);
		IFilingEnvironment environment = object(host, "filingEnvironment", IFilingEnvironment.class);
		FilingEnvironmentScripting script = host.found(host.config.findFilingScripting(host.server, environment));
		ScriptHost.apply(script, host.input("script"));
		ScriptHost.apply(script.getProcessView(), host.input("processView"));
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		IProcess process = host.object("process", IProcess.class);
		String metaDataClass = script.getMetaDataScripting(process.getCurrentProcessId());
		if (metaDataClass == null || metaDataClass.isEmpty()) {
			metaDataClass = script.getProcessView().getMetaDataScriptingClassName();
		}
		DialogComponent dialog = new DialogComponent();
		dialog(host, dialog);
		if (metaDataClass == null) {
			click(host, dialog);
		} else {
			MetaDataScripting metaData = (MetaDataScripting) Class.forName(metaDataClass).getDeclaredConstructor()
					.newInstance();
			host.out.println("Metadata script: " + metaDataClass);
			metaData.setDoxisServer(host.server);
			metaData.setMetaDataDialog(dialog);
			metaData.setProcess(process);
			host.watch("metadata", metaData);
			host.hook("metadata onInit", () -> {
				metaData.onInit();
				return null;
			});
			click(host, dialog);
			host.hook("metadata onSubmit", () -> {
				metaData.onSubmit();
				return null;
			});
		}
		host.hook("onSubmit", () -> {
			script.onSubmit();
			return null;
		});
		IWFProcessInstance processInstance = host.object("processInstance", IWFProcessInstance.class);
		List<IDocument> documents = Collections.singletonList(object(host, "document", IDocument.class));
		host.hook("onProcessInstanceCreated", () -> script.onProcessInstanceCreated(processInstance, documents));
		host.out.println(script.openProcessInstanceAfterCreation() ? "The process instance is opened."
				: "The process instance is not opened.");
	}

	/**
	 * The check-in dialog named by the reference, for the document (its check-in options overwrite,
	 * makeNewVersion, releaseVersion, markAsActualVersion, leaveDocumentCheckedOut, mutability,
	 * changeDescriptors): onInit, onPreCheckIn (onPreReplaceContent with
	 * script.sourceInformation=ReplaceContent), onSubmit, onCheckin, onCheckedIn, onExecuted.
	 */
	private static void checkin(ScriptHost host) throws Exception {
		CheckInComponent dialog = new CheckInComponent();
		dialog.setId(host.reference);
		dialog.setCheckinDescription(object(host, "checkinDescription", ICheckinDescription.class));
		dialog.setOverwriteRadioButton(host.object("overwrite", IDialogRadioButton.class));
		dialog.setMakeNewVersionRadioButton(host.object("makeNewVersion", IDialogRadioButton.class));
		dialog.setReleaseVersionCheckBox(host.object("releaseVersion", IDialogCheckBox.class));
		dialog.setMarkAsActualVersionCheckBox(host.object("markAsActualVersion", IDialogCheckBox.class));
		dialog.setLeaveDocumentCheckedOutCheckBox(host.object("leaveDocumentCheckedOut", IDialogCheckBox.class));
		dialog.setMutabilityCheckBox(host.object("mutability", IDialogCheckBox.class));
		dialog.setChangeDescriptorsOption(host.object("changeDescriptors", IDialogCheckBox.class));
		IDocument document = object(host, "document", IDocument.class);
		dialog(host, dialog);
		CheckinScripting script = host.found(host.config.findCheckinScripting(host.server, dialog));
		script.setDocument(document);
		ScriptHost.apply(script, host.input("script"));
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		if (script.getSourceInformation() == CheckinOperationType.ReplaceContent) {
			host.hook("onPreReplaceContent", script::onPreReplaceContent);
		} else {
			host.hook("onPreCheckIn", script::onPreCheckIn);
		}
		if (stops(host, host.result)) {
			return;
		}
		click(host, dialog);
		host.hook("onSubmit", () -> {
			script.onSubmit();
			return null;
		});
		if (stops(host, host.hook("onCheckin", () -> script.onCheckin(document)))) {
			return;
		}
		host.hook("onCheckedIn", () -> script.onCheckedIn(document));
		host.hook("onExecuted", () -> {
			script.onExecuted();
			return null;
		});
	}

	/**
	 * The key change dialog named by the reference for the document, opened in the context
	 * (context.displayContext=SHOW_DOCUMENT_KEYCHANGE): onInit, a click, onDescriptorValuesSave,
	 * onDescriptorValuesSaved.
	 */
	private static void keyChange(ScriptHost host) throws Exception {
		CubeKeyChangeComponent dialog = new CubeKeyChangeComponent();
		dialog.setId(host.reference);
		IDocument document = object(host, "document", IDocument.class);
		IKeyChangeContext context = host.object("context", IKeyChangeContext.class);
		StandIn.put(context, "document", document);
		dialog.setKeyChangeContext(context);
		dialog(host, dialog);
		KeyChangeScripting script = host.found(host.config.findKeyChangeScripting(host.server, dialog));
		script.setDocument(document);
		script.setDocuments(new IDocument[] { document });
		ScriptHost.apply(script, host.input("script"));
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		click(host, dialog);
		if (stops(host, host.hook("onDescriptorValuesSave", script::onDescriptorValuesSave))) {
			return;
		}
		host.hook("onDescriptorValuesSaved", script::onDescriptorValuesSaved);
	}

	/**
	 * Puts the controls of the plain fields on the dialog and sets it from the input; the script
	 * that holds it is watched. Registers the server's class factory, which scripts get statically.
	 */
	private static void dialog(ScriptHost host, IDialog dialog) throws Exception {
		SEDNABluelineAdapterFactory.setInstance(host.server.getDocumentServer().getClassFactory());
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			String[] nameAndKind = field.getKey().split(":", 2);
			Class<?> api = kind(nameAndKind);
			IControl control;
			try {
				control = (IControl) Class.forName("com.sytavia.evITAWeb.htmlControls." + api.getSimpleName().substring(1))
						.getDeclaredConstructor().newInstance();
			} catch (ClassNotFoundException e) {
				control = (IControl) StandIn.create(api);
				elements(control, api, host.input(nameAndKind[0]));
			}
			ScriptHost.apply(control, Collections.singletonMap("name", nameAndKind[0]));
			value(control, api, field.getValue());
			ScriptHost.apply(control, host.input(nameAndKind[0]));
			read(control, api, host.input(nameAndKind[0]));
			dialog.getFields().add(control);
		}
		ScriptHost.apply(dialog, host.input("dialog"));
	}

	/**
	 * With click=name, the user sets that control of the dialog to the value of its field again and
	 * the event of the scripting that the script put on it fires: a click, a selection (the
	 * selected elements), a changed value.
	 */
	private static void click(ScriptHost host, IDialog dialog) throws Exception {
		if (host.click == null) {
			return;
		}
		IControl control = dialog.getFieldByName(host.click);
		IControlScripting scripting = control == null ? null : control.getScripting();
		if (scripting == null) {
			throw new ScriptHost.Stop("The script put no scripting on a control " + host.click, 2);
		}
		List<String> selected = new ArrayList<String>(host.selected);
		List<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < selected.size(); i++) {
			indices.add(i);
		}
		String last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
		Map.Entry<String, String> typed = null;
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			if (field.getKey().split(":", 2)[0].equals(host.click)) {
				typed = field;
			}
		}
		Map.Entry<String, String> input = typed;
		host.hook("click " + host.click, () -> {
			if (input != null) {
				value(control, kind(input.getKey().split(":", 2)), input.getValue());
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
				return ((IMultiValueSelectionBoxScripting) scripting).onSelect(last, selected, true);
			} else if (scripting instanceof IControlContainerScripting) {
				return ((IControlContainerScripting) scripting).onTreeItemSelection();
			} else if (scripting instanceof IBaseSearchSelectionControlScripting) {
				return ((IBaseSearchSelectionControlScripting) scripting).onOKClick(selected, dialog);
			}
			throw new ScriptHost.Stop("The control " + host.click + " has no event to fire", 2);
		});
	}

	/** Whether the action stops the web client's sequence; says so when it does */
	private static boolean stops(ScriptHost host, Object action) {
		if (action instanceof IStopFurtherAction) {
			host.out.println("The web client stops here.");
			return true;
		}
		return false;
	}

	/** A watched stand-in filled with the input given for its name, and its arrays and lists with it */
	private static <T> T object(ScriptHost host, String name, Class<T> type) throws Exception {
		T object = host.object(name, type);
		elements(object, type, host.input(name));
		read(object, type, host.input(name));
		return object;
	}

	/**
	 * Reads the given values of a stand-in through its getters, dotted names through the objects
	 * on the way: a stand-in turns input into the getter's type when read, so now, not in a hook.
	 */
	private static void read(Object object, Class<?> type, Map<String, String> input) throws Exception {
		for (String name : input.keySet()) {
			Object value = object;
			Class<?> valueType = type;
			for (String property : name.split("\\.")) {
				Method getter = StandIn.isStandIn(value) ? getter(valueType, property) : null;
				if (getter == null) {
					break;
				}
				value = getter.invoke(value);
				valueType = getter.getReturnType();
			}
		}
	}

	/**
	 * The values of a stand-in's getters of arrays, and of lists of objects: the objects of a comma
	 * list, each with that id and name (archiveClasses=A,B); an array is empty when the input gives
	 * none, as StandIn keeps an empty collection.
	 */
	private static void elements(Object standIn, Class<?> type, Map<String, String> input) {
		Map<String, String> given = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : input.entrySet()) {
			given.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
		}
		for (Method getter : type.getMethods()) {
			Class<?> element = getter.getReturnType().getComponentType();
			boolean list = getter.getReturnType().isAssignableFrom(ArrayList.class)
					&& getter.getGenericReturnType() instanceof ParameterizedType;
			if (list && ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0] instanceof Class) {
				element = (Class<?>) ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
			}
			String property = getter.getName().substring(3).toLowerCase(Locale.ROOT);
			String value = given.get(property);
			if (getter.getParameterCount() != 0 || !getter.getName().startsWith("get") || element == null
					|| !element.isInterface() && (list || element != String.class || value != null)
					|| list && value == null) {
				continue;
			}
			List<Object> items = new ArrayList<Object>();
			for (String id : value == null || value.isEmpty() ? new String[0] : value.split(",")) {
				Object item = StandIn.create(element);
				StandIn.put(item, "id", id);
				StandIn.put(item, "name", id);
				elements(item, element, Collections.<String, String> emptyMap());
				items.add(item);
			}
			StandIn.put(standIn, property, list ? items : items.toArray((Object[]) Array.newInstance(element, 0)));
		}
	}

	/** The api interface of the control kind that a plain field names after its colon, TextField without */
	private static Class<?> kind(String[] nameAndKind) {
		String kind = nameAndKind.length > 1 ? nameAndKind[1] : "TextField";
		try {
			return Class.forName("com.sytavia.evITAWeb.api.controls.I" + kind);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("No control kind " + kind, e);
		}
	}

	/** Sets the value of a plain field on its control, under the first value property of its kind */
	private static void value(IControl control, Class<?> api, String value) {
		for (String property : VALUE_PROPERTIES) {
			Method getter = getter(api, property);
			if (getter != null && StandIn.isStandIn(control)) {
				StandIn.put(control, property, StandIn.convert(value, getter.getReturnType()));
				return;
			} else if (getter != null) {
				ScriptHost.apply(control, Collections.singletonMap(property, value));
				return;
			}
		}
	}

	private static Method getter(Class<?> type, String property) {
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 0
					&& (method.getName().equalsIgnoreCase("get" + property) || method.getName().equalsIgnoreCase("is" + property))) {
				return method;
			}
		}
		return null;
	}
}
