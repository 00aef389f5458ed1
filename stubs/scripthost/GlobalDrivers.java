// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.blueline.audittrail.IAuditRecord;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.dashboards.INavigationTileAction;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.blueline.dashboards.NavigationTileActionType;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.notification.INotificationSubscription;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.cube.server.scripting.impl.GlobalScriptingInterceptor;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.archive.IFileObject;
import com.sytavia.evITAWeb.api.archive.IFileObjects;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailSearchDialog;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailView;
import com.sytavia.evITAWeb.api.bpmservice.IProcessInstanceProperties;
import com.sytavia.evITAWeb.api.bpmservice.IWorkbasketState;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IFYIDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskRefinementDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskSeen;
import com.sytavia.evITAWeb.api.collaboration.IFilterRuleDialogView;
import com.sytavia.evITAWeb.api.collaboration.IInviteUserDialogView;
import com.sytavia.evITAWeb.api.collaboration.IShareLinkView;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.IDocumentContext;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.context.IQueryClassContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.api.context.IWorkbasketContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplateProperties;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplatePropertiesAfterSubmit;
import com.sytavia.evITAWeb.api.favorites.IFavorite;
import com.sytavia.evITAWeb.api.favorites.IFavorites;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.filing.document.ISelectArchiveClass;
import com.sytavia.evITAWeb.api.filing.process.ISelectProcessDefinition;
import com.sytavia.evITAWeb.api.mail.ISendAsLink;
import com.sytavia.evITAWeb.api.mail.ISendDocumentDialogView;
import com.sytavia.evITAWeb.api.metadata.IDescriptorMappingProperties;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.api.navigation.menu.IDropdownMenuElements;
import com.sytavia.evITAWeb.api.navigation.menu.contextmenu.IContextMenuElements;
import com.sytavia.evITAWeb.api.objects.INavigationTileActionState;
import com.sytavia.evITAWeb.api.options.EnumDeleteOperationType;
import com.sytavia.evITAWeb.api.search.IDescriptorQuery;
import com.sytavia.evITAWeb.api.tabs.IExternalConfigurationTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ButtonAction;
import com.sytavia.evITAWeb.api.toolbar.IButtonActionView;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.api.user.settings.IUserSettings;
import com.sytavia.evITAWeb.htmlControls.CategoryTree;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.global.ExportItem;
import com.sytavia.evITAWeb.scripting.global.GlobalScripting;
import com.sytavia.evITAWeb.scripting.global.IExportView;
import com.sytavia.evITAWeb.scripting.global.NavigationTileDefinitionState;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * <pre>
 * ScriptHost global &lt;moment&gt; [name=value ...] [click=&lt;button&gt;[,&lt;button&gt;]]
 * </pre>
 * The registry picks every registered global script, in their order, and the web client calls
 * each hook on all of them. The host starts the session (onInit) and then calls the hooks of the
 * moment. A plain name=value names a detail of the moment (object=folder, operation=...,
 * context=creation, file=...); object.property=value fills an object handed in, through its
 * getters (document.archiveClass.name=AG1), and list.0.property=value (or list.0=id) the elements
 * of a list or array (objects.0.informationObjectType=FOLDER). tiles.&lt;tile id&gt;=code,code
 * names the navigation tiles and their actions that the global settings hold. click= names a
 * button or ribbon element by id, name or title; ok and cancel name the buttons of a confirmation
 * that the click returned.
 */
final class GlobalDrivers {

	/** The scripts of a run: the one the web client calls, and those it dispatches to */
	private record Run(ScriptHost host, GlobalScripting script, List<GlobalScripting> scripts) {
	}

	/** The hooks of one moment */
	private interface Moment {
		void run(Run run) throws Exception;
	}

	private static final Map<String, Moment> MOMENTS = new LinkedHashMap<String, Moment>();

	private static final Map<String, Class<?>> OBJECTS = new LinkedHashMap<String, Class<?>>();

	private static final Map<String, Class<?>> CONTEXTS = new LinkedHashMap<String, Class<?>>();

	private static final Map<String, Class<?>> CONTROLS = new LinkedHashMap<String, Class<?>>();

	static {
		MOMENTS.put("startup", GlobalDrivers::startup);
		MOMENTS.put("object", GlobalDrivers::object);
		MOMENTS.put("display", GlobalDrivers::display);
		MOMENTS.put("upload", GlobalDrivers::upload);
		MOMENTS.put("checkout", GlobalDrivers::checkout);
		MOMENTS.put("publish", GlobalDrivers::publish);
		MOMENTS.put("versions", GlobalDrivers::versions);
		MOMENTS.put("export", GlobalDrivers::export);
		MOMENTS.put("pdf", GlobalDrivers::pdf);
		MOMENTS.put("delete", GlobalDrivers::delete);
		MOMENTS.put("settings", GlobalDrivers::settings);
		MOMENTS.put("favorites", GlobalDrivers::favorites);
		MOMENTS.put("dashboard", GlobalDrivers::dashboard);
		MOMENTS.put("auditsearch", GlobalDrivers::auditSearch);
		MOMENTS.put("history", GlobalDrivers::history);
		MOMENTS.put("share", GlobalDrivers::share);
		MOMENTS.put("filterrule", GlobalDrivers::filterRule);
		MOMENTS.put("invite", GlobalDrivers::invite);
		MOMENTS.put("resultlist", GlobalDrivers::resultList);
		MOMENTS.put("process", GlobalDrivers::process);
		MOMENTS.put("assign", GlobalDrivers::assign);
		MOMENTS.put("revoke", GlobalDrivers::revoke);
		MOMENTS.put("refine", GlobalDrivers::refine);
		MOMENTS.put("seen", GlobalDrivers::seen);
		MOMENTS.put("fyi", GlobalDrivers::fyi);
		MOMENTS.put("unaccept", GlobalDrivers::unaccept);
		MOMENTS.put("recall", GlobalDrivers::recall);
		MOMENTS.put("restart", GlobalDrivers::restart);
		MOMENTS.put("filing", GlobalDrivers::filing);
		MOMENTS.put("send", GlobalDrivers::send);
		MOMENTS.put("reference", GlobalDrivers::reference);
		MOMENTS.put("quicksearch", GlobalDrivers::quickSearch);
		MOMENTS.put("attributes", GlobalDrivers::attributes);
		MOMENTS.put("references", GlobalDrivers::references);
		MOMENTS.put("dialog", GlobalDrivers::dialog);
		MOMENTS.put("template", GlobalDrivers::template);
		MOMENTS.put("preview", GlobalDrivers::preview);
		MOMENTS.put("wiki", GlobalDrivers::wiki);
		MOMENTS.put("logout", GlobalDrivers::logout);
		OBJECTS.put("document", IDocument.class);
		OBJECTS.put("folder", IFolder.class);
		OBJECTS.put("task", ITask.class);
		OBJECTS.put("directory", IDirectoryObject.class);
		OBJECTS.put("workitem", IWFWorkItem.class);
		OBJECTS.put("subscription", INotificationSubscription.class);
		OBJECTS.put("orga", IOrgaElement.class);
		OBJECTS.put("workbasket", IWorkbasket.class);
		OBJECTS.put("wfworkbasket", IWFWorkBasket.class);
		CONTEXTS.put("creation", IDocumentCreationContext.class);
		CONTEXTS.put("document", IDocumentContext.class);
		CONTEXTS.put("folder", IFolderContext.class);
		CONTEXTS.put("task", ITaskContext.class);
		CONTEXTS.put("query", IQueryClassContext.class);
		CONTEXTS.put("workbasket", IWorkbasketContext.class);
		CONTEXTS.put("keychange", IKeyChangeContext.class);
		CONTROLS.put("text", ITextField.class);
		CONTROLS.put("selectionbox", ISelectionBox.class);
		CONTROLS.put("dbrecordselector", IDBRecordSelector.class);
		CONTROLS.put("categorytree", CategoryTree.class);
	}

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("global", GlobalDrivers::global);
	}

	/**
	 * Finds the global scripts, hands the navigation tiles to their global settings, starts the
	 * session with onInit and runs the moment.
	 */
	private static void global(ScriptHost host) throws Exception {
		Moment moment = MOMENTS.get(host.reference);
		if (moment == null) {
			throw new ScriptHost.Stop((host.reference.isEmpty() ? "Name a moment." : "No moment " + host.reference + ".")
					+ " Moments: " + String.join(", ", MOMENTS.keySet()), 2);
		}
		GlobalScripting script = host.config.findGlobalScripting(host.webSession);
		List<GlobalScripting> scripts = scripts(script);
		if (scripts.size() > 1) {
			host.script = script;
			List<String> names = new ArrayList<String>();
			for (GlobalScripting each : scripts) {
				names.add(each.getClass().getName());
				host.watch(each.getClass().getSimpleName(), each);
			}
			host.out.println("Scripts, in their order: " + String.join(", ", names));
		} else {
			host.found(script);
		}
		for (Map.Entry<String, String> tile : host.input("tiles").entrySet()) {
			for (GlobalScripting each : scripts) {
				each.getGlobalSettings().getNavigationTileDefinitions().put(tile.getKey(), tile(tile.getKey(), tile.getValue()));
			}
		}
		host.call("onInit", script::onInit);
		moment.run(new Run(host, script, scripts));
	}

	/** The scripts that the registry's proxy dispatches to, or the one script it found */
	private static List<GlobalScripting> scripts(GlobalScripting script) throws ReflectiveOperationException {
		if (script == null) {
			return Collections.emptyList();
		}
		for (Field field : script.getClass().getDeclaredFields()) {
			if (field.getType() == GlobalScriptingInterceptor.class) {
				field.setAccessible(true);
				Object interceptor = field.get(Modifier.isStatic(field.getModifiers()) ? null : script);
				return ((GlobalScriptingInterceptor) interceptor).getCache().getGlobalScriptings();
			}
		}
		return Collections.singletonList(script);
	}

	/** A navigation tile as the global settings hold it: shown, with its actions shown */
	private static NavigationTileDefinitionState tile(String id, String actionCodes) {
		NavigationTileDefinitionState tile = new NavigationTileDefinitionState();
		tile.setNavigationTileDefinition(StandIn.create(INavigationTileDefinition.class));
		StandIn.put(tile.getNavigationTileDefinition(), "id", id);
		for (String code : actionCodes.split(",")) {
			INavigationTileActionState action = StandIn.create(INavigationTileActionState.class);
			StandIn.put(action, "navigationTileAction.code", code);
			action.setVisible(true);
			tile.getNavigationTileActions().put(code, action);
		}
		return tile;
	}

	/**
	 * Log-in: the start-up action (click= a button of the tab it opens), the custom menu (click= one
	 * of its buttons), the navigation tree and the workbaskets shown (workbaskets=id,id).
	 */
	private static void startup(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		Object action = host.hook("getStartUpAction", script::getStartUpAction);
		Menu menu = new Menu();
		host.watch("menu", menu);
		host.call("onInitGlobalCustomMenu", () -> script.onInitGlobalCustomMenu(menu));
		host.hook("onShowWorkBasketsInNavigationTree", script::onShowWorkBasketsInNavigationTree);
		host.hook("onShowFilingsMasksInNavigationTree", script::onShowFilingsMasksInNavigationTree);
		host.hook("onShowSearchMasksInNavigationTree", script::onShowSearchMasksInNavigationTree);
		host.hook("onShowDocumentClasses", script::onShowDocumentClasses);
		Map<String, IWorkbasketState> workbaskets = new LinkedHashMap<String, IWorkbasketState>();
		for (String id : Inputs.list(host.fields.get("workbaskets"))) {
			IWorkbasketState state = StandIn.create(IWorkbasketState.class);
			StandIn.put(state, "workbasket.id", id);
			state.setVisible(true);
			workbaskets.put(id, state);
		}
		host.watch("workbaskets", workbaskets);
		host.call("onShowWorkbaskets", () -> script.onShowWorkbaskets(workbaskets));
		click(host, action, menu);
	}

	/**
	 * An object is opened (object=document, folder, task; onOpenDocument, onOpenRecord, onOpenTask)
	 * or shown (directory, workitem, subscription): onObjectAccess with the configuration of its
	 * ribbon and context menu (configuration.context, by default the object's kind). node.name=...
	 * hands in the node of a folder or directory. click= runs a ribbon element or menu button.
	 */
	private static void object(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		String kind = host.fields.getOrDefault("object", "document");
		Object object = object(host, "document");
		IBasicConfiguration configuration = StandIn.create(IBasicConfiguration.class);
		for (IBasicConfiguration.Context context : IBasicConfiguration.Context.values()) {
			if (context.name().equalsIgnoreCase(kind)) {
				StandIn.put(configuration, "context", context);
			}
		}
		StandIn.put(configuration, "modifiedRibbonElements", new LinkedHashSet<IRibbonElement>());
		Menu menu = new Menu();
		StandIn.put(configuration, "additionalContextMenuElements", menu);
		fill(configuration, host.input("configuration"));
		host.watch("configuration", configuration);
		boolean node = !host.input("node").isEmpty();
		if (object instanceof IDocument document) {
			if (instead(host, host.hook("onOpenDocument", () -> script.onOpenDocument(document)))) {
				return;
			}
			host.call("onObjectAccess", () -> script.onObjectAccess(document, configuration));
		} else if (object instanceof IFolder folder) {
			if (instead(host, host.hook("onOpenRecord", () -> script.onOpenRecord(folder)))) {
				return;
			}
			INode folderNode = node ? standIn(host, "node", INode.class) : null;
			host.call("onObjectAccess", () -> script.onObjectAccess(folder, folderNode, configuration));
		} else if (object instanceof ITask task) {
			if (instead(host, host.hook("onOpenTask", () -> script.onOpenTask(task)))) {
				return;
			}
			host.call("onObjectAccess", () -> script.onObjectAccess(task, configuration));
		} else if (object instanceof IDirectoryObject directory && node) {
			IDirectoryNode directoryNode = standIn(host, "node", IDirectoryNode.class);
			host.call("onObjectAccess", () -> script.onObjectAccess(directory, directoryNode, configuration));
		} else if (object instanceof IDirectoryObject directory) {
			host.call("onObjectAccess", () -> script.onObjectAccess(directory, configuration));
		} else if (object instanceof IWFWorkItem workItem) {
			host.call("onObjectAccess", () -> script.onObjectAccess(workItem, configuration));
		} else if (object instanceof INotificationSubscription subscription) {
			host.call("onObjectAccess", () -> script.onObjectAccess(subscription, configuration));
		} else {
			throw new ScriptHost.Stop("No object access for object=" + kind, 2);
		}
		List<Object> ribbons = new ArrayList<Object>();
		for (GlobalScripting each : run.scripts()) {
			ribbons.add(each.getModifiedRibbonElements());
		}
		click(host, ribbons, configuration.getModifiedRibbonElements(), menu);
	}

	/** The display name and type of an object (object=document, orga, task, workitem, workbasket, wfworkbasket) */
	private static void display(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		Object object = object(host, "document");
		Object name;
		Object type = null;
		if (object instanceof IDocument document) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(document));
			type = host.hook("getDisplayType", () -> script.getDisplayType(document));
		} else if (object instanceof IOrgaElement element) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(element));
			type = host.hook("getDisplayType", () -> script.getDisplayType(element));
		} else if (object instanceof ITask task) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(task));
			type = host.hook("getDisplayType", () -> script.getDisplayType(task));
		} else if (object instanceof IWFWorkItem workItem) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(workItem));
			type = host.hook("getDisplayType", () -> script.getDisplayType(workItem));
		} else if (object instanceof IWorkbasket workbasket) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(workbasket));
		} else if (object instanceof IWFWorkBasket workbasket) {
			name = host.hook("getDisplayName", () -> script.getDisplayName(workbasket));
		} else {
			throw new ScriptHost.Stop("No display name for object=" + host.fields.get("object"), 2);
		}
		host.out.println("Display name: " + (name != null ? name : "(the standard one)")
				+ ", display type: " + (type != null ? type : "(the standard one)"));
	}

	/**
	 * A file is uploaded (file=name; context=creation, document...; source=task, folder for its
	 * source): onFileUploaded, then onDescriptorsMapped with the descriptors mapped from the file.
	 */
	private static void upload(Run run) throws Exception {
		ScriptHost host = run.host();
		if (!host.fields.containsKey("file")) {
			throw new ScriptHost.Stop("Name the uploaded file: file=<name>", 2);
		}
		File file = new File(host.fields.get("file"));
		IScriptingContext context = context(host, "context", "creation");
		host.hook("onFileUploaded", () -> run.script().onFileUploaded(context, file));
		IDescriptorMappingProperties mapping = standIn(host, "mapping", IDescriptorMappingProperties.class);
		StandIn.put(mapping, "file", file);
		host.hook("onDescriptorsMapped", () -> run.script().onDescriptorsMapped(mapping));
		host.out.println("The file " + file.getName() + " is uploaded.");
	}

	/** A document is checked out: onPreCheckout, then onCheckout with its id (document.id) */
	private static void checkout(Run run) throws Exception {
		ScriptHost host = run.host();
		IDocument document = standIn(host, "document", IDocument.class);
		if (instead(host, host.hook("onPreCheckout", () -> run.script().onPreCheckout(document)))) {
			return;
		}
		Object excluded = host.hook("onCheckout", () -> run.script().onCheckout(document.getID()));
		host.out.println("Representations left out of the checkout: " + (excluded != null ? excluded : "none"));
	}

	/** A version of a document is published: onPublishVersion */
	private static void publish(Run run) throws Exception {
		ScriptHost host = run.host();
		IDocument document = standIn(host, "document", IDocument.class);
		host.hook("onPublishVersion", () -> run.script().onPublishVersion(document));
	}

	/** The versions of a document are listed: onInitDocumentVersionsList; click= a button of its toolbar */
	private static void versions(Run run) throws Exception {
		ScriptHost host = run.host();
		IDocument document = standIn(host, "document", IDocument.class);
		IList list = standIn(host, "versions", IList.class);
		Toolbar toolbar = new com.sytavia.evITAWeb.components.common.toolbar.Toolbar();
		host.watch("toolbar", toolbar);
		host.call("onInitDocumentVersionsList", () -> run.script().onInitDocumentVersionsList(document, list, toolbar));
		click(host, toolbar);
	}

	/**
	 * Documents are exported (export.fileName, export.exportMode, documents.0=id for the selected
	 * ones, item.0.contentObjectName, item.0.representation, item.0.document.id for the content):
	 * onExport, then onExportExecute.
	 */
	private static void export(Run run) throws Exception {
		ScriptHost host = run.host();
		IExportView view = standIn(host, "export", IExportView.class);
		view.getSelectedDocuments().addAll(list(host, "documents", IDocument.class));
		for (Map<String, String> element : byIndex(host.input("item")).values()) {
			ExportItem item = new ExportItem();
			Map<String, String> document = new LinkedHashMap<String, String>();
			for (String key : new ArrayList<String>(element.keySet())) {
				if (key.startsWith("document.")) {
					document.put(key.substring("document.".length()), element.remove(key));
				}
			}
			if (!document.isEmpty()) {
				item.setDocument(StandIn.create(IDocument.class));
				fill(item.getDocument(), document);
			}
			ScriptHost.apply(item, element);
			view.getContentObjects().add(item);
		}
		host.call("onExport", () -> run.script().onExport(view));
		host.call("onExportExecute", () -> run.script().onExportExecute(view));
		host.out.println("The export is written to " + view.getFileName());
	}

	/** A PDF of a document part is generated: onPDFGenerate with its watermark container */
	private static void pdf(Run run) throws Exception {
		ScriptHost host = run.host();
		IDocument document = standIn(host, "document", IDocument.class);
		IDocumentPart part = standIn(host, "part", IDocumentPart.class);
		IWatermarkContainer watermarks = standIn(host, "watermarks", IWatermarkContainer.class);
		host.call("onPDFGenerate", () -> run.script().onPDFGenerate(document, part, watermarks));
	}

	/**
	 * Objects are deleted (objects.0.informationObjectType=FOLDER ...; operation=DELETE_LOGICALLY,
	 * the default, DELETE_PHYSICALLY, PRIVILEGED_DELETE_LOGICALLY, PRIVILEGED_DELETE_PHYSICALLY):
	 * onInformationObjectRemove for a logical, onInformationObjectDelete for a physical deletion.
	 */
	private static void delete(Run run) throws Exception {
		ScriptHost host = run.host();
		EnumDeleteOperationType operation = (EnumDeleteOperationType) StandIn
				.convert(host.fields.getOrDefault("operation", "DELETE_LOGICALLY"), EnumDeleteOperationType.class);
		List<IInformationObject> objects = list(host, "objects", IInformationObject.class);
		host.watch("objects", objects);
		if (operation.name().endsWith("PHYSICALLY")) {
			host.hook("onInformationObjectDelete",
					() -> run.script().onInformationObjectDelete(objects, operation));
		} else {
			host.hook("onInformationObjectRemove",
					() -> run.script().onInformationObjectRemove(objects, operation));
		}
		host.out.println(objects.size() + " object(s) deleted (" + operation + ").");
	}

	/** The user settings are shown: onInitUserSettings (settings.property=value as they were) */
	private static void settings(Run run) throws Exception {
		IUserSettings settings = standIn(run.host(), "settings", IUserSettings.class);
		run.host().call("onInitUserSettings", () -> run.script().onInitUserSettings(settings));
	}

	/** The favorites are shown (favorite.0.type=RESULTLIST ...): onInitFavorites */
	private static void favorites(Run run) throws Exception {
		ScriptHost host = run.host();
		IFavorites favorites = standIn(host, "favorites", IFavorites.class);
		favorites.getFavorites().addAll(list(host, "favorite", IFavorite.class));
		host.call("onInitFavorites", () -> run.script().onInitFavorites(favorites));
	}

	/**
	 * An action of a dashboard tile (tile.*, tileAction.type, tileAction.code, tileAction.itemID,
	 * tileAction.parameters) is clicked, or files are dropped on it (dropped.0.name, dropped.0.size):
	 * the click or drop event, then the choice it opens (processTypes.0, recordClasses.0,
	 * filingEnvironments.0, documentClasses.0).
	 */
	private static void dashboard(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		INavigationTileDefinition tile = standIn(host, "tile", INavigationTileDefinition.class);
		INavigationTileAction action = standIn(host, "tileAction", INavigationTileAction.class);
		if (action.getType() == null) {
			throw new ScriptHost.Stop("Name the tile action: tileAction.type=" + Arrays.toString(NavigationTileActionType.values()), 2);
		}
		Object result;
		if (host.input("dropped").isEmpty()) {
			result = host.hook("onNavigationTileActionClickEvent", () -> script.onNavigationTileActionClickEvent(action, tile));
		} else {
			IFileObjects files = standIn(host, "files", IFileObjects.class);
			files.getFiles().addAll(list(host, "dropped", IFileObject.class));
			result = host.hook("onNavigationTileActionDropEvent", () -> script.onNavigationTileActionDropEvent(action, tile, files));
		}
		if (instead(host, result)) {
			return;
		}
		if (action.getType() == NavigationTileActionType.NEW_PROCESS_INSTANCE) {
			List<IProcessType> types = watchedList(host, "processTypes", IProcessType.class);
			host.call("onChooseProcessType", () -> script.onChooseProcessType(types, tile, action));
		} else if (action.getType() == NavigationTileActionType.NEW_RECORD) {
			List<IArchiveFolderClass> classes = watchedList(host, "recordClasses", IArchiveFolderClass.class);
			host.call("onSelectRecordClass", () -> script.onSelectRecordClass(classes, tile, action));
		} else if (action.getType() == NavigationTileActionType.OPEN_FILING_ENVIRONMENT) {
			List<IFilingEnvironment> environments = watchedList(host, "filingEnvironments", IFilingEnvironment.class);
			List<IArchiveClass> classes = watchedList(host, "documentClasses", IArchiveClass.class);
			host.call("onSelectDocumentClass", () -> script.onSelectDocumentClass(environments, classes, tile, action));
		}
	}

	/** The audit trail search is opened (dialog.*) and run (query.maxHits) */
	private static void auditSearch(Run run) throws Exception {
		ScriptHost host = run.host();
		IAuditTrailSearchDialog dialog = standIn(host, "dialog", IAuditTrailSearchDialog.class);
		host.call("onAudittrailSearchInitialize", () -> run.script().onAudittrailSearchInitialize(dialog));
		IAuditQuery query = standIn(host, "query", IAuditQuery.class);
		host.call("onExecuteQueryForAudittrailSearch", () -> run.script().onExecuteQueryForAudittrailSearch(query));
	}

	/**
	 * The history of an object is shown (history.sourceInformationObject.informationObjectType,
	 * record.0.description ... one row per record): onInitHistoryView.
	 */
	private static void history(Run run) throws Exception {
		ScriptHost host = run.host();
		IAuditTrailView view = standIn(host, "history", IAuditTrailView.class);
		List<IAuditRecord> records = list(host, "record", IAuditRecord.class);
		for (int row = 0; row < records.size(); row++) {
			StandIn.put(view, "getAuditRecord(" + row + ")", records.get(row));
		}
		StandIn.put(view, "numberOfRows", records.size());
		host.call("onInitHistoryView", () -> run.script().onInitHistoryView(view));
	}

	/**
	 * An object (object=document, folder, task) is shared: the share dialog (share.*) opens and is
	 * submitted, then the link goes to its e-mail addresses.
	 */
	private static void share(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		IInformationObject object = informationObject(host);
		IShareLinkView share = standIn(host, "share", IShareLinkView.class);
		host.hook("onShareDialogInitialize", () -> script.onShareDialogInitialize(object, share));
		host.hook("onShareDialogSubmit", () -> script.onShareDialogSubmit(object, share));
		List<String> emails = new ArrayList<String>(share.getEmailAddressesFromNonOrgaElements());
		host.hook("onLinkSent", () -> script.onLinkSent(object, emails, GlobalScripting.SendLinkContext.TemporarySharing));
		host.out.println("The link is sent to " + emails);
	}

	/**
	 * An object (object=document, folder, task) is shared by a filter rule: its rules (rules.0.*)
	 * are offered, the dialog (filterDialog.*) opens and is submitted, the link goes to emails=a,b.
	 */
	private static void filterRule(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		IInformationObject object = informationObject(host);
		List<IFilterRule> rules = watchedList(host, "rules", IFilterRule.class);
		host.hook("preFilterRuleDialogInitialize", () -> script.preFilterRuleDialogInitialize(object, rules));
		IFilterRuleDialogView dialog = standIn(host, "filterDialog", IFilterRuleDialogView.class);
		host.hook("onFilterRuleDialogInitialize", () -> script.onFilterRuleDialogInitialize(object, dialog));
		host.hook("onFilterRuleDialogSubmit", () -> script.onFilterRuleDialogSubmit(object, dialog));
		List<String> emails = new ArrayList<String>(Inputs.list(host.fields.get("emails")));
		host.hook("onLinkSent", () -> script.onLinkSent(object, emails, GlobalScripting.SendLinkContext.FilterRule));
		host.out.println("The link is sent to " + emails);
	}

	/** A user is invited (invite.emailAddress, invite.sourceInformationObject.*): the dialog opens and is submitted */
	private static void invite(Run run) throws Exception {
		ScriptHost host = run.host();
		IInviteUserDialogView invite = standIn(host, "invite", IInviteUserDialogView.class);
		host.hook("onInviteUserDialogInitialize", () -> run.script().onInviteUserDialogInitialize(invite));
		host.hook("onInviteUserDialogSubmit", () -> run.script().onInviteUserDialogSubmit(invite));
	}

	/**
	 * A descriptor of objects in a result list (objects.0.*) is changed in its field (control=text,
	 * categorytree, selectionbox, dbrecordselector; control.*): the dialog opens, is submitted, and
	 * the descriptor is changed.
	 */
	private static void resultList(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		IInformationObject[] objects = watchedList(host, "objects", IInformationObject.class).toArray(new IInformationObject[0]);
		IControl control = control(host, host.fields.getOrDefault("control", "text"), "control");
		host.watch("control", control);
		host.hook("onDescriptorModifyDialogInitInResultList",
				() -> script.onDescriptorModifyDialogInitInResultList(objects, control));
		host.hook("onDescriptorModifyDialogSubmitInResultList",
				() -> script.onDescriptorModifyDialogSubmitInResultList(objects, control));
		host.hook("onDescriptorModifiedInResultList", () -> script.onDescriptorModifiedInResultList(objects));
	}

	/**
	 * A process instance is started: the process types offered (processTypes.0.*) for a workbasket
	 * (object=workbasket), a folder (object=folder) or the selected objects (selected=id,id in a
	 * context=query ...), then onProcessInstanceCreate for the first type left (process.*).
	 */
	private static void process(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		List<IProcessType> types = watchedList(host, "processTypes", IProcessType.class);
		String kind = host.fields.get("object");
		if ("workbasket".equals(kind)) {
			IWorkbasket workbasket = standIn(host, kind, IWorkbasket.class);
			host.call("onChooseProcessType", () -> script.onChooseProcessType(types, workbasket));
		} else if ("folder".equals(kind)) {
			IFolder folder = standIn(host, kind, IFolder.class);
			INode node = host.input("node").isEmpty() ? null : standIn(host, "node", INode.class);
			host.call("onChooseProcessType", () -> script.onChooseProcessType(types, folder, node));
		} else {
			IScriptingContext context = context(host, "context", "query");
			host.call("onChooseProcessTypeForSelectedInformationObjects",
					() -> script.onChooseProcessTypeForSelectedInformationObjects(context, types, host.selected));
		}
		if (types.isEmpty()) {
			host.out.println("No process type is left to choose.");
			return;
		}
		boolean chosen = host.input("process").keySet().stream().anyMatch(key -> key.toLowerCase().startsWith("processtype"));
		IProcessInstanceProperties properties = standIn(host, "process", IProcessInstanceProperties.class);
		if (!chosen) {
			StandIn.put(properties, "processType", types.get(0));
		}
		properties.getInformationObjectIDs().addAll(host.selected);
		host.hook("onProcessInstanceCreate", () -> script.onProcessInstanceCreate(properties));
	}

	/** Tasks (tasks.0=id, tasks.0.*) are assigned in the assign dialog (dialog.*), where the user may pick a receiver (receiver.*) */
	private static void assign(Run run) throws Exception {
		ScriptHost host = run.host();
		List<ITask> tasks = tasks(host);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		String wfClassId = host.fields.get("wfClassId");
		IAssignDialog dialog = standIn(host, "dialog", IAssignDialog.class);
		host.hook("onTaskAssign", () -> run.script().onTaskAssign(tasks, object, wfClassId, dialog));
		if (!host.input("receiver").isEmpty()) {
			host.call("user input", () -> dialog.setSelectedReceiver(standIn(host, "receiver", IReceivers.class)));
		}
		host.hook("onTaskAssigned", () -> run.script().onTaskAssigned(tasks, object, wfClassId, dialog));
	}

	/** The lock of another user on tasks (tasks.0.processInstance.lockOwner.*) is revoked */
	private static void revoke(Run run) throws Exception {
		ScriptHost host = run.host();
		List<ITask> tasks = tasks(host);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		String wfClassId = host.fields.get("wfClassId");
		host.hook("onTaskForeignLockRevoke", () -> run.script().onTaskForeignLockRevoke(tasks, object, wfClassId));
		host.hook("onTaskForeignLockRevoked", () -> run.script().onTaskForeignLockRevoked(tasks, object, wfClassId));
	}

	/** A task (tasks.0.*) is refined: the dialog (dialog.*) opens, the refinement is activated and saved */
	private static void refine(Run run) throws Exception {
		ScriptHost host = run.host();
		ITask task = tasks(host).get(0);
		ITaskRefinementDialog dialog = standIn(host, "dialog", ITaskRefinementDialog.class);
		host.hook("onTaskRefinement", () -> run.script().onTaskRefinement(task, dialog));
		host.hook("onTaskRefinementActivated", () -> run.script().onTaskRefinementActivated(task));
		host.hook("onTaskRefinementSaved", () -> run.script().onTaskRefinementSaved(task));
	}

	/** Tasks are marked as seen (seen.seen=true); click=ok or cancel answers a confirmation */
	private static void seen(Run run) throws Exception {
		ScriptHost host = run.host();
		List<ITask> tasks = tasks(host);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		ITaskSeen seen = standIn(host, "seen", ITaskSeen.class);
		Object action = host.hook("onTaskSeen", () -> run.script().onTaskSeen(tasks, object, host.fields.get("wfClassId"), seen));
		click(host, action);
	}

	/** A copy of tasks is sent for information (dialog.possibleReceiversForCopy.0.*) */
	private static void fyi(Run run) throws Exception {
		ScriptHost host = run.host();
		List<ITask> tasks = tasks(host);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		String wfClassId = host.fields.get("wfClassId");
		IFYIDialog dialog = standIn(host, "dialog", IFYIDialog.class);
		host.hook("onTaskSendFYI", () -> run.script().onTaskSendFYI(tasks, object, wfClassId, dialog));
		host.hook("onTaskSentFYI", () -> run.script().onTaskSentFYI(tasks, object, wfClassId, dialog));
	}

	/** The acceptance of tasks is revoked */
	private static void unaccept(Run run) throws Exception {
		ScriptHost host = run.host();
		List<ITask> tasks = tasks(host);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		host.hook("onTaskUnaccept", () -> run.script().onTaskUnaccept(tasks, object, host.fields.get("wfClassId")));
	}

	/** A task is recalled in the recall dialog (dialog.selectedReceiver.*; the user may pick receiver.*) */
	private static void recall(Run run) throws Exception {
		ScriptHost host = run.host();
		ITask task = tasks(host).get(0);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		String wfClassId = host.fields.get("wfClassId");
		IRecallDialog dialog = standIn(host, "dialog", IRecallDialog.class);
		host.hook("onTaskRecall", () -> run.script().onTaskRecall(task, object, wfClassId, dialog));
		if (!host.input("receiver").isEmpty()) {
			host.call("user input", () -> dialog.setSelectedReceiver(standIn(host, "receiver", IReceivers.class)));
		}
		host.hook("onTaskRecalled", () -> run.script().onTaskRecalled(task, object, wfClassId, dialog));
	}

	/** The process instance of a task is restarted in the restart dialog (dialog.*; the user may pick receiver.*) */
	private static void restart(Run run) throws Exception {
		ScriptHost host = run.host();
		ITask task = tasks(host).get(0);
		IInformationObject object = standIn(host, "object", IInformationObject.class);
		String wfClassId = host.fields.get("wfClassId");
		IRestartProcessInstanceDialog dialog = standIn(host, "dialog", IRestartProcessInstanceDialog.class);
		GlobalScripting script = run.script();
		host.hook("onProcessInstanceRestart", () -> script.onProcessInstanceRestart(task, object, wfClassId, dialog));
		if (!host.input("receiver").isEmpty()) {
			host.call("user input", () -> dialog.setSelectedReceiver(standIn(host, "receiver", IReceivers.class)));
		}
		host.hook("onProcessInstanceRestarted", () -> script.onProcessInstanceRestarted(task, object, wfClassId, dialog));
	}

	/**
	 * Filing starts and the filing environment, class or process definition is chosen (select.*):
	 * object=workitem (onChooseArchiveClass), folder (with node.*), wfworkbasket, template
	 * (templateType=..., tags=a,b), document (a related document: onChooseFilingEnvironmentForRelatedDocument).
	 */
	private static void filing(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		String kind = host.fields.getOrDefault("object", "workitem");
		Object shown;
		if ("workitem".equals(kind)) {
			ISelectArchiveClass select = standIn(host, "select", ISelectArchiveClass.class);
			IWFWorkItem workItem = standIn(host, kind, IWFWorkItem.class);
			shown = host.hook("onChooseArchiveClass", () -> script.onChooseArchiveClass(select, workItem));
		} else if ("document".equals(kind)) {
			IFilingEnvironmentSelectionDialog select = standIn(host, "select", IFilingEnvironmentSelectionDialog.class);
			IDocument document = standIn(host, kind, IDocument.class);
			shown = host.hook("onChooseFilingEnvironmentForRelatedDocument",
					() -> script.onChooseFilingEnvironmentForRelatedDocument(select, document));
			return;
		} else {
			ISelectProcessDefinition select = standIn(host, "select", ISelectProcessDefinition.class);
			if ("folder".equals(kind)) {
				IFolder folder = standIn(host, kind, IFolder.class);
				INode node = host.input("node").isEmpty() ? null : standIn(host, "node", INode.class);
				shown = host.hook("onChooseProcessDefinition", () -> script.onChooseProcessDefinition(select, folder, node));
			} else if ("wfworkbasket".equals(kind)) {
				IWFWorkBasket workbasket = standIn(host, kind, IWFWorkBasket.class);
				shown = host.hook("onChooseProcessDefinition", () -> script.onChooseProcessDefinition(select, workbasket));
			} else if ("template".equals(kind)) {
				@SuppressWarnings("unchecked")
				Vector<String> tags = (Vector<String>) StandIn.convert(host.fields.getOrDefault("tags", ""), Vector.class);
				shown = host.hook("onChooseProcessDefinition",
						() -> script.onChooseProcessDefinition(select, host.fields.get("templateType"), tags));
			} else {
				throw new ScriptHost.Stop("No filing for object=" + kind + " (workitem, document, folder, wfworkbasket, template)", 2);
			}
		}
		host.out.println(Boolean.TRUE.equals(shown) ? "The selection goes on." : "The selection ends here.");
	}

	/** Documents (documents.0=id) are sent by mail (mail.*): onPreSendDocument, then onSendDocument */
	private static void send(Run run) throws Exception {
		ScriptHost host = run.host();
		List<IDocument> documents = watchedList(host, "documents", IDocument.class);
		ISendDocumentDialogView mail = standIn(host, "mail", ISendDocumentDialogView.class);
		host.call("onPreSendDocument", () -> run.script().onPreSendDocument(documents, mail));
		host.call("onSendDocument", () -> run.script().onSendDocument(documents, mail));
	}

	/**
	 * A reference to an object (object=document, folder, task, workitem, workbasket) is sent by mail
	 * (link.*); with documents.0=id also the reference list of those documents (urls.name=value).
	 */
	private static void reference(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		Object object = object(host, "document");
		ISendAsLink link = standIn(host, "link", ISendAsLink.class);
		if (object instanceof IInformationObject informationObject) {
			host.call("onSendReference", () -> script.onSendReference(informationObject, link));
		} else if (object instanceof IWFWorkItem workItem) {
			host.call("onSendReference", () -> script.onSendReference(workItem, link));
		} else if (object instanceof IWorkbasket workbasket) {
			host.call("onSendReference", () -> script.onSendReference(workbasket, link));
		} else {
			throw new ScriptHost.Stop("No reference for object=" + host.fields.get("object"), 2);
		}
		if (!host.input("documents").isEmpty()) {
			List<IDocument> documents = watchedList(host, "documents", IDocument.class);
			Map<String, String> urls = new LinkedHashMap<String, String>(host.input("urls"));
			host.watch("urls", urls);
			host.call("onSendReference", () -> script.onSendReference(documents, urls));
		}
	}

	/** A quick search shortcut (shortcut.*) runs its query (query.queryText) */
	private static void quickSearch(Run run) throws Exception {
		ScriptHost host = run.host();
		IQuickSearchShortcutDefinition shortcut = standIn(host, "shortcut", IQuickSearchShortcutDefinition.class);
		IQueryParameter query = standIn(host, "query", IQueryParameter.class);
		host.call("onExecuteSQLForQuickSearch", () -> run.script().onExecuteSQLForQuickSearch(shortcut, query));
	}

	/** The values of a descriptor are searched (query.descriptor.name, query.startDate) */
	private static void attributes(Run run) throws Exception {
		IDescriptorQuery query = standIn(run.host(), "query", IDescriptorQuery.class);
		run.host().call("onSearchAttributeValues", () -> run.script().onSearchAttributeValues(query));
	}

	/** The databases offered for referencing relationships of an object (object=document, folder, task) */
	private static void references(Run run) throws Exception {
		IInformationObject object = informationObject(run.host());
		run.host().hook("getDatabasesForReferencingRelationships", () -> run.script().getDatabasesForReferencingRelationships(object));
	}

	/** The dialog for a context (context=query, creation, task, folder, keychange...; source=...) */
	private static void dialog(Run run) throws Exception {
		ScriptHost host = run.host();
		IScriptingContext context = context(host, "context", "query");
		Object dialog = host.hook("getCustomDialog", () -> run.script().getCustomDialog(context));
		host.out.println(dialog != null ? "The web client shows the custom dialog " + dialog + "." : "The web client shows its own dialog.");
	}

	/**
	 * The properties of a document template are transferred (template.mappingDirection, template.*,
	 * field.name=kind for the fields of its dialog, source=folder, task for the source of its
	 * creation context), then its dialog is submitted.
	 */
	private static void template(Run run) throws Exception {
		ScriptHost host = run.host();
		IDocumentTemplateProperties template = standIn(host, "template", IDocumentTemplateProperties.class);
		StandIn.put(template, "dialog", dialog(host));
		if (host.fields.containsKey("source")) {
			StandIn.put(template.getSourceContext(), "sourceContext", standIn(host, "source", context(host.fields.get("source"))));
		}
		Object goOn = host.hook("onTransferDocumentTemplateProperties", () -> run.script().onTransferDocumentTemplateProperties(template));
		host.out.println(Boolean.TRUE.equals(goOn) ? "The transfer goes on." : "The transfer ends here.");
		IDocumentTemplatePropertiesAfterSubmit after = standIn(host, "afterSubmit", IDocumentTemplatePropertiesAfterSubmit.class);
		host.call("onTransferDocumentTemplatePropertiesAfterSubmit",
				() -> run.script().onTransferDocumentTemplatePropertiesAfterSubmit(after));
	}

	/**
	 * The metadata of an object (object=document, folder, task) are previewed in a dialog
	 * (field.name=kind, name.*); click=name fires the event of the control's scripting,
	 * click=name.event that event.
	 */
	private static void preview(Run run) throws Exception {
		ScriptHost host = run.host();
		IInformationObject object = informationObject(host);
		IDialog dialog = dialog(host);
		host.watch("dialog", dialog);
		host.call("onPreviewMetadata", () -> run.script().onPreviewMetadata(dialog, object));
		if (host.click != null && !Controls.fire(host, dialog)) {
			throw new ScriptHost.Stop("The script put no scripting on a control " + host.click, 2);
		}
	}

	/** The wiki profile is asked for, and a wiki page (document.*) is archived */
	private static void wiki(Run run) throws Exception {
		ScriptHost host = run.host();
		Object profile = host.hook("getWikiProfile", run.script()::getWikiProfile);
		host.out.println(profile != null ? "The wiki is shown with the returned profile." : "No wiki profile: the wiki is not shown.");
		IDocument document = standIn(host, "document", IDocument.class);
		host.call("onWikiDocumentArchived", () -> run.script().onWikiDocumentArchived(document));
	}

	/** The user logs out (request.*): the logout dialog, preLogout, onLogout, postLogout */
	private static void logout(Run run) throws Exception {
		ScriptHost host = run.host();
		GlobalScripting script = run.script();
		Object shown = host.hook("showLogoutDialog", script::showLogoutDialog);
		host.out.println(Boolean.TRUE.equals(shown) ? "The logout dialog is shown." : "No logout dialog is shown.");
		HttpServletRequest request = standIn(host, "request", HttpServletRequest.class);
		host.call("preLogout", () -> script.preLogout(request));
		host.call("onLogout", script::onLogout);
		host.call("postLogout", () -> script.postLogout(request));
	}

	/**
	 * Whether the web client carries out the action that a hook returned instead of its own
	 */
	private static boolean instead(ScriptHost host, Object result) {
		if (result != null) {
			host.out.println("The web client carries out the returned action instead.");
		}
		return result != null;
	}

	/** The object of the moment: object=kind (default given), filled from the input of that kind's name */
	private static Object object(ScriptHost host, String defaultKind) throws ScriptHost.Stop {
		String kind = host.fields.getOrDefault("object", defaultKind);
		Class<?> type = OBJECTS.get(kind);
		if (type == null) {
			throw new ScriptHost.Stop("object= one of " + OBJECTS.keySet(), 2);
		}
		return standIn(host, kind, type);
	}

	private static IInformationObject informationObject(ScriptHost host) throws ScriptHost.Stop {
		Object object = object(host, "document");
		if (!(object instanceof IInformationObject)) {
			throw new ScriptHost.Stop("object= document, folder or task", 2);
		}
		return (IInformationObject) object;
	}

	private static Class<?> context(String kind) throws ScriptHost.Stop {
		Class<?> type = CONTEXTS.get(kind);
		if (type == null) {
			throw new ScriptHost.Stop("context= or source= one of " + CONTEXTS.keySet(), 2);
		}
		return type;
	}

	/** The scripting context of the moment (context=kind, context.*), with its source (source=kind, source.*) */
	private static IScriptingContext context(ScriptHost host, String name, String defaultKind) throws ScriptHost.Stop {
		IScriptingContext context = (IScriptingContext) standIn(host, name, context(host.fields.getOrDefault(name, defaultKind)));
		if (host.fields.containsKey("source")) {
			StandIn.put(context, "sourceContext", standIn(host, "source", context(host.fields.get("source"))));
		}
		return context;
	}

	/**
	 * A dialog that holds only the fields named by field.name=kind (text, selectionbox,
	 * dbrecordselector, categorytree), each filled from name.*
	 */
	private static IDialog dialog(ScriptHost host) throws Exception {
		IDialog dialog = StandIn.create(IDialog.class);
		StandIn.put(dialog, "getFieldByName(...)", null);
		fill(dialog, host.input("dialog"));
		for (Map.Entry<String, String> field : host.input("field").entrySet()) {
			IControl control = control(host, field.getValue(), field.getKey());
			control.setName(field.getKey());
			StandIn.put(dialog, "getFieldByName(" + field.getKey() + ")", control);
			dialog.getFields().add(control);
		}
		return dialog;
	}

	private static IControl control(ScriptHost host, String kind, String name) throws Exception {
		Class<?> type = CONTROLS.get(kind);
		if (type == null) {
			throw new ScriptHost.Stop("A field is one of " + CONTROLS.keySet(), 2);
		}
		if (!type.isInterface()) {
			IControl control = (IControl) type.getDeclaredConstructor().newInstance();
			ScriptHost.apply(control, host.input(name));
			return control;
		}
		IControl control = (IControl) StandIn.create(type);
		fill(control, host.input(name));
		return control;
	}

	/** The tasks of a task event (tasks.0=id, tasks.0.*): one task when none is described */
	private static List<ITask> tasks(ScriptHost host) {
		List<ITask> tasks = list(host, "tasks", ITask.class);
		if (tasks.isEmpty()) {
			tasks.add(StandIn.create(ITask.class));
		}
		host.watch("tasks", tasks);
		return tasks;
	}

	/** A stand-in filled from the input of its name, and watched */
	private static <T> T standIn(ScriptHost host, String name, Class<T> type) {
		T object = StandIn.create(type, host.input(name));
		host.watch(name, object);
		return object;
	}

	/** The elements given as name.0=id, name.0.property=value, name.1... */
	@SuppressWarnings("unchecked")
	private static <T> List<T> list(ScriptHost host, String name, Class<T> type) {
		return (List<T>) elements(type, host.input(name));
	}

	private static <T> List<T> watchedList(ScriptHost host, String name, Class<T> type) {
		List<T> list = list(host, name, type);
		host.watch(name, list);
		return list;
	}

	/** Fills a stand-in from the input, as StandIn takes it: list.0.property=value (list.0=id) for elements */
	private static void fill(Object object, Map<String, String> input) {
		for (Map.Entry<String, String> entry : input.entrySet()) {
			StandIn.put(object, entry.getKey(), entry.getValue());
		}
	}

	/** The elements of name.0=id, name.0.property=value ... in the order of their index */
	private static List<Object> elements(Class<?> type, Map<String, String> input) {
		List<Object> elements = new ArrayList<Object>();
		for (Map<String, String> element : byIndex(input).values()) {
			if (type.isInterface()) {
				elements.add(StandIn.create(type, element));
			} else {
				elements.add(StandIn.convert(element.get("id"), type));
			}
		}
		return elements;
	}

	/** The input of each element by its index: 0.property=value as property=value, 0=id as id=id */
	private static Map<Integer, Map<String, String>> byIndex(Map<String, String> input) {
		Map<Integer, Map<String, String>> byIndex = new TreeMap<Integer, Map<String, String>>();
		for (Map.Entry<String, String> entry : input.entrySet()) {
			int dot = entry.getKey().indexOf('.');
			String index = dot < 0 ? entry.getKey() : entry.getKey().substring(0, dot);
			if (!index.matches("\\d+")) {
				throw new IllegalArgumentException("Not an element number: " + entry.getKey());
			}
			byIndex.computeIfAbsent(Integer.valueOf(index), key -> new LinkedHashMap<String, String>())
					.put(dot < 0 ? "id" : entry.getKey().substring(dot + 1), entry.getValue());
		}
		return byIndex;
	}

	/**
	 * With click=a,b: builds the action of the button or ribbon element a, as the web client does
	 * on a click, and calls its onClick with the selected elements; b is then clicked among the
	 * buttons of what a returned.
	 */
	private static void click(ScriptHost host, Object... sources) throws Exception {
		if (host.click == null) {
			return;
		}
		Map<String, String> clickable = clickable(new LinkedHashMap<String, String>(), sources);
		for (String name : host.click.split(",")) {
			String className = clickable.get(name);
			if (className == null || className.isEmpty()) {
				throw new ScriptHost.Stop("The script put no button " + name + " with an action on its ribbon or menus", 2);
			}
			Object action = Class.forName(className).getDeclaredConstructor().newInstance();
			host.out.println("Click " + name + ": " + className);
			if (action instanceof ToolbarButtonAction toolbarAction) {
				toolbarAction.setId(name);
				toolbarAction.setDoxisServer(host.server);
			}
			if (action instanceof WorkbasketRibbonButtonAction workbasketAction) {
				workbasketAction.setWorkbasket(standIn(host, "workbasket", IWorkbasket.class));
			}
			host.watch("action", action);
			IButtonActionView view = standIn(host, "view", IButtonActionView.class);
			view.getSelectedElements().addAll(host.selected);
			Object result = host.hook("onClick", () -> ((ButtonAction) action).onClick(view));
			clickable = clickable(new LinkedHashMap<String, String>(), result);
		}
	}

	/** The classes to execute of the buttons and ribbon elements in the sources, by id, name and title */
	private static Map<String, String> clickable(Map<String, String> clickable, Object... sources) {
		for (Object source : sources) {
			if (source instanceof Button button) {
				for (String name : new String[] { button.getId(), button.getName(), button.getTitle() }) {
					if (name != null && !name.isEmpty()) {
						clickable.put(name, button.getClassToExecute());
					}
				}
			} else if (source instanceof IRibbonElement element) {
				clickable.put(element.getId(), element.getClassToExecute());
			} else if (source instanceof Toolbar toolbar) {
				clickable(clickable, toolbar.getButtons());
				for (ICustomGroup group : toolbar.getCustomGroups()) {
					clickable(clickable, group.getButtons());
				}
			} else if (source instanceof Menu menu) {
				clickable(clickable, menu.getGroups());
			} else if (source instanceof IConfirmAction confirm) {
				clickable.put("ok", confirm.getOKButton() != null ? confirm.getOKButton().getClassToExecute() : null);
				clickable.put("cancel", confirm.getCancelButton() != null ? confirm.getCancelButton().getClassToExecute() : null);
			} else if (source instanceof IOpenTabAction open && open.getTab() instanceof IExternalConfigurationTab tab) {
				clickable(clickable, tab.getRibbon());
			} else if (source instanceof Collection<?> collection) {
				clickable(clickable, collection.toArray());
			} else if (source instanceof Map<?, ?> map) {
				clickable(clickable, map.values().toArray());
			}
		}
		return clickable;
	}

	/** A menu of the web client: the groups of buttons that a script adds, and where it puts them */
	private static final class Menu implements IDropdownMenuElements, IContextMenuElements {

		private final List<List<Button>> groups = new ArrayList<List<Button>>();
		private final List<String> places = new ArrayList<String>();
		private String title;
		private String iconID;
		private String imagePath;

		@Override
		public void addGroup(List<Button> buttons) {
			groups.add(buttons);
			places.add("");
		}

		@Override
		public void addGroup(List<Button> buttons, ContextMenuElementsPosition position, String referenceGroup) {
			groups.add(buttons);
			places.add(" " + position + " " + referenceGroup);
		}

		@Override
		public List<List<Button>> getGroups() {
			return groups;
		}

		@Override
		public String getTitle() {
			return title;
		}

		@Override
		public void setTitle(String title) {
			this.title = title;
		}

		@Override
		public String getIconID() {
			return iconID;
		}

		@Override
		public void setIconID(String iconID) {
			this.iconID = iconID;
		}

		@Override
		public String getImagePath() {
			return imagePath;
		}

		@Override
		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}

		/** The title, then each group: its buttons' titles with the class they run, and its place */
		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(title != null ? title : "");
			for (int i = 0; i < groups.size(); i++) {
				List<String> buttons = new ArrayList<String>();
				for (Button button : groups.get(i)) {
					String className = button.getClassToExecute();
					buttons.add(button.getTitle() + " -> " + className.substring(className.lastIndexOf('.') + 1));
				}
				text.append(" [").append(String.join(", ", buttons)).append(']').append(places.get(i));
			}
			return text.toString().trim();
		}
	}
}
