// Part of the stand-in web client: how it runs the workflow search, search result, work basket and work item scripts.
package scripthost;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IGroup;
import com.sytavia.blueline.IUser;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;
import com.sytavia.evITAWeb.api.dialogs.IDialogScripting;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.workflow.ISearchDlg;
import com.sytavia.evITAWeb.api.workflow.ISearchResult;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperationDialogs;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperations;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperations.WorkitemOperationOrigin;
import com.sytavia.evITAWeb.api.workflow.IWorkItemView;
import com.sytavia.evITAWeb.api.workflow.IWorkItemsList;
import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.api.workflow.dialogs.IDelegateDialog;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReleaseDialog;
import com.sytavia.evITAWeb.api.workflow.dialogs.ISendCopyDialog;
import com.sytavia.evITAWeb.api.workflow.workitem.document.IDocumentList;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.external.application.ExternalConfigurationImpl;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.WorkItemButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.WorkItemToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.DocumentListToolbarButtonAction;
import com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.workflow.searchresult.WorkItemSearchResultScripting;
import com.sytavia.evITAWeb.scripting.workflow.workbasket.WorkBasketScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.document.DocumentScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.document.list.DocumentListScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScripting;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.sedna.client.model.Role;
import com.sytavia.wfl.bpmline.api.IWFDocumentReference;
import com.sytavia.wfl.bpmline.api.IWFDocumentReferences;
import com.sytavia.wfl.bpmline.api.IWFFileObject;
import com.sytavia.wfl.bpmline.api.IWFFileObjects;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinition;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinitionVersion;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinitionVersions;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFProcessStep;
import com.sytavia.wfl.bpmline.api.IWFQuerySync;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkBaskets;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.IWFWorkItems;
import com.sytavia.wfl.bpmline.api.WFProcessSteps;
import com.sytavia.wfl.bpmline.api.WFReceivers;

/**
 * The input of these types besides the reference:
 * <ul>
 * <li>name=value, name:Kind=value: the controls of the dialog (the search dialog, the work item's
 * metadata dialog), as {@link Controls} builds them; name.property=value sets more of the control,
 * dialog.property=value the dialog.</li>
 * <li>workItems=WI1,WI2: the work items of a list (search result, work basket), each a stand-in
 * named by its GUID (WI1.displayName=...); the workflow session and the work basket hold them. The
 * open work item is workItem (workItem.GUID=...), in the work basket of the reference, at
 * processDefinition=, version=, step=; nextSteps=S2,S3 are the steps it can be released to
 * (S2.final=true), documents=D1,D2 and fileObjects=a,b those of its process instance.</li>
 * <li>operation=delegate, release, sendcopy, suspend, resume or adddocument: what the user does with
 * the open work item; delegate and release only where its operation settings offer them on the
 * work item (operations.delegateEnabled=None, as a script may set it, refuses the input).
 * delegateDialog.workItems=WI1,WI2 (sendCopyDialog.workItems=...): the dialog's work items, else the
 * open one.</li>
 * <li>buttons=class,class: the buttons that the web client's configuration puts on a ribbon that it
 * hands to a toolbar script.</li>
 * <li>click=: the control of that name on the dialog fires its scripting's event, with the
 * selected=a,b elements as the user's choice; else the ribbon button is clicked with them, and
 * confirm=ok answers a confirmation with its OK button.</li>
 * </ul>
 */
final class WorkflowDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("wfsearch", WorkflowDrivers::search);
		drivers.put("wfworkitemsearchresult", WorkflowDrivers::searchResult);
		drivers.put("wfworkitemsearchresulttoolbar", WorkflowDrivers::searchResultToolbar);
		drivers.put("wfworkbasket", WorkflowDrivers::workBasket);
		drivers.put("wfworkbaskettoolbar", WorkflowDrivers::workBasketToolbar);
		drivers.put("wfworkitem", WorkflowDrivers::workItem);
		drivers.put("wfworkitemtoolbar", WorkflowDrivers::workItemToolbar);
	}

	/**
	 * The search dialog of the reference (search.hitLimit=..., search.dateFrom=yyyy-MM-dd): onInit, a
	 * click, onSubmit, then onExecuteSQL with the query (query.property=value).
	 */
	private static void search(ScriptHost host) throws Exception {
		DialogComponent fields = dialog(host);
		ISearchDlg dialog = searchDialog(host, fields);
		SearchScripting script = host.found(host.config.findSearchScripting(host.server, dialog));
		host.watch("dialog", fields);
		host.call("onInit", script::onInit);
		host.click(dialog, ToolbarButtonAction.class, (action, button) -> {
		}, script.getRibbon());
		host.call("onSubmit", script::onSubmit);
		IWFQuerySync query = host.object("query", IWFQuerySync.class);
		host.call("onExecuteSQL", () -> script.onExecuteSQL(query));
	}

	/** The result list of the search of the reference, with the workItems as rows: onInit */
	private static void searchResult(ScriptHost host) throws Exception {
		Workflow workflow = new Workflow(host);
		List<IWFWorkItem> items = workItems(host, workflow);
		ISearchResult result = host.object("searchResult", ISearchResult.class);
		rows(result, items);
		WorkItemSearchResultScripting script = host
				.found(host.config.findWorkItemSearchResultScripting(host.webSession, host.reference, result));
		host.call("onInit", script::onInit);
	}

	/**
	 * The ribbon of the result list of the search dialog of the reference: onInit, then a click on
	 * the selected work items, which the workflow session holds.
	 */
	private static void searchResultToolbar(ScriptHost host) throws Exception {
		Workflow workflow = new Workflow(host);
		Toolbar ribbon = ribbon(host);
		for (String guid : host.selected) {
			workItem(host, workflow, guid);
		}
		ISearchDlg dialog = searchDialog(host, dialog(host));
		ToolbarScripting script = host
				.found(host.config.findWFSearchResultToolbarScripting(host.server, dialog, ribbon));
		host.call("onInit", script::onInit);
		host.click(ToolbarButtonAction.class, (action, button) -> {
		}, script.getRibbon());
	}

	/**
	 * The list of the work basket of the reference, with the workItems as rows (the document server's
	 * groups Sales.userMembers=anna,bob; role=id the role that the user is logged in with): onInit,
	 * then a click with the work basket.
	 */
	private static void workBasket(ScriptHost host) throws Exception {
		Workflow workflow = new Workflow(host);
		role(host);
		groups(host);
		List<IWFWorkItem> items = workItems(host, workflow);
		IWorkItemsList list = host.object("list", IWorkItemsList.class);
		StandIn.put(list, "workBasketId", host.reference);
		rows(list, items);
		workBasket(host, workflow, items);
		WorkBasketScripting script = host.found(host.config.findWorkbasketScripting(host.server, list));
		host.call("onInit", script::onInit);
		host.click(ToolbarButtonAction.class, (action, button) -> setUp(action, null, script.getWorkBasket()),
				script.getRibbon());
	}

	/** The ribbon of the work basket of the reference, holding the workItems: onInit and a click */
	private static void workBasketToolbar(ScriptHost host) throws Exception {
		Workflow workflow = new Workflow(host);
		workBasket(host, workflow, workItems(host, workflow));
		WorkBasketToolbarScripting script = (WorkBasketToolbarScripting) host
				.found(host.config.findWorkBasketToolbarScripting(host.server, host.reference, ribbon(host)));
		host.call("onInit", script::onInit);
		host.click(ToolbarButtonAction.class, (action, button) -> setUp(action, null, script.getWorkBasket()),
				script.getRibbon());
	}

	/**
	 * The open work item: onInit; the scripts that its view names (workItemView.property=value), in
	 * the order the web client shows them: the metadata script's onInit, the documents script's
	 * onInit, the document list's and the document toolbar's; a click; saving (the metadata script's
	 * onSubmit and onDescriptorValuesSaved, onSubmit); then the operation with its hooks and the
	 * dialog script that operationDialogs names for it (the dialog: delegateDialog, releaseDialog,
	 * sendCopyDialog).
	 */
	private static void workItem(ScriptHost host) throws Exception {
		String operation = host.take("operation");
		Workflow workflow = new Workflow(host);
		IDocumentList documentList = StandIn.create(IDocumentList.class, host.input("documentList"));
		IWFWorkItem item = openWorkItem(host, workflow, documentList);
		host.watch("documentList", documentList);
		WorkItemObject views = views(host);
		WorkItemScripting script = host.found(host.config.findWorkItemScripting(host.server, item));
		WorkItemObject workItem = show(views, (WorkItemObject) script.getWorkItem());
		host.call("onInit", script::onInit);
		DialogComponent dialog = dialog(host);
		host.watch("dialog", dialog);
		MetaDataScripting metaData = host.build("Metadata script",
				workItem.getWorkItemView().getMetaDataScriptingClassName(), MetaDataScripting.class);
		if (metaData != null) {
			metaData.setDoxisServer(host.server);
			metaData.setWorkItem(item);
			metaData.setMetaDataDialog(dialog);
			host.watch("metaData", metaData);
			host.call("metadata onInit", metaData::onInit);
		}
		DocumentScripting documents = host.build("Documents script",
				workItem.getWorkItemView().getDocumentScriptingClassName(), DocumentScripting.class);
		com.sytavia.evITAWeb.api.toolbar.Toolbar documentsRibbon = null;
		if (documents != null) {
			documents.setDoxisServer(host.server);
			documents.setWorkItem(item);
			host.watch("documents", documents);
			host.call("documents onInit", documents::onInit);
			DocumentListScripting list = host.build("Document list script",
					documents.getDocumentsView().getListClassName(), DocumentListScripting.class);
			if (list != null) {
				list.setDoxisServer(host.server);
				list.setDocumentList(documentList);
				host.call("document list onInit", list::onInit);
			}
			WorkItemToolbarScripting toolbar = host.build("Document toolbar script",
					documents.getDocumentsView().getToolbarClassName(), WorkItemToolbarScripting.class);
			if (toolbar != null) {
				toolbar.setDoxisServer(host.server);
				toolbar.setWorkItem(workItem);
				toolbar.setWorkBasket(script.getWorkBasket());
				toolbar.setRibbon(new Toolbar());
				host.watch("documentToolbar", toolbar);
				host.call("document toolbar onInit", toolbar::onInit);
				documentsRibbon = toolbar.getRibbon();
			}
		}
		host.click(dialog, ToolbarButtonAction.class, (action, button) -> setUp(action, workItem, script.getWorkBasket()),
				script.getRibbon(), documentsRibbon);
		if (metaData != null) {
			host.call("metadata onSubmit", metaData::onSubmit);
			host.hook("metadata onDescriptorValuesSaved", metaData::onDescriptorValuesSaved);
		}
		host.call("onSubmit", script::onSubmit);
		operation(host, operation, script, documents, item, workflow);
	}

	/**
	 * The ribbon of the open work item (as for wfworkitem) that the web client hands in: onInit and
	 * a click with the work item and its work basket.
	 */
	private static void workItemToolbar(ScriptHost host) throws Exception {
		Workflow workflow = new Workflow(host);
		Toolbar ribbon = ribbon(host);
		IWFWorkItem item = openWorkItem(host, workflow, null);
		WorkItemObject views = views(host);
		WorkItemToolbarScripting script = host.found(host.config.findWorkItemToolbarScripting(host.server,
				item.getProcessInstance().getGUID(), item, ribbon));
		WorkItemObject workItem = show(views, (WorkItemObject) script.getWorkItem());
		host.call("onInit", script::onInit);
		host.click(ToolbarButtonAction.class, (action, button) -> setUp(action, workItem, script.getWorkBasket()),
				script.getRibbon());
	}

	/** What the user does with the open work item: the script's hooks around it and its dialog */
	private static void operation(ScriptHost host, String operation, WorkItemScripting script,
			DocumentScripting documents, IWFWorkItem item, Workflow workflow) throws Exception {
		IWorkItemOperationDialogs dialogs = script.getWorkItem().getWorkItemOperationDialogs();
		IWorkItemOperations operations = script.getWorkItem().getWorkItemOperations();
		switch (operation) {
		case "":
			return;
		case "delegate":
			offered(operation, operations.getDelegateEnabled());
			host.call("preDelegate", script::preDelegate);
			operationDialog(host, "delegateDialog", IDelegateDialog.class, dialogs.getDelegateDialogScriptingClassName(),
					item, workflow);
			host.call("onDelegate", script::onDelegate);
			return;
		case "release":
			offered(operation, operations.getReleaseEnabled());
			host.call("preRelease", script::preRelease);
			operationDialog(host, "releaseDialog", IReleaseDialog.class, dialogs.getReleaseDialogScriptingClassName(),
					item, workflow);
			host.call("onRelease", script::onRelease);
			return;
		case "sendcopy":
			host.call("onSendCC", script::onSendCC);
			operationDialog(host, "sendCopyDialog", ISendCopyDialog.class,
					dialogs.getSendCopyDialogScriptingClassName(), item, workflow);
			host.call("onSentCC", script::onSentCC);
			return;
		case "suspend":
			host.call("preSuspend", script::preSuspend);
			host.call("onSuspend", script::onSuspend);
			return;
		case "resume":
			host.call("preResume", script::preResume);
			host.call("onResume", script::onResume);
			return;
		case "adddocument":
			if (documents != null) {
				host.call("documents onDocumentAdded", documents::onDocumentAdded);
			}
			return;
		default:
			throw new ScriptHost.Stop("No operation " + operation
					+ " (delegate, release, sendcopy, suspend, resume, adddocument)", 2);
		}
	}

	/**
	 * The web client offers delegate and release on the open work item only where its operation
	 * settings allow them from everywhere or from the work item (or say nothing).
	 */
	private static void offered(String operation, WorkitemOperationOrigin origin) throws ScriptHost.Stop {
		if (origin == WorkitemOperationOrigin.None || origin == WorkitemOperationOrigin.WorkitemsListOnly) {
			throw new ScriptHost.Stop("The web client does not offer " + operation + " on the work item (operations."
					+ operation + "Enabled = " + origin + ")", 2);
		}
	}

	/**
	 * The dialog of an operation on the work item, with its script when the work item names one:
	 * preInit, and when the dialog is still shown the user's onInit and onExecute. Its work items are
	 * those of name.workItems=WI1,WI2, else the open one.
	 */
	private static void operationDialog(ScriptHost host, String name, Class<? extends IBaseDialog> type,
			String className, IWFWorkItem item, Workflow workflow) throws Exception {
		host.input(name).putIfAbsent("visible", "true");
		IBaseDialog dialog = host.object(name, type);
		List<IWFWorkItem> items = new ArrayList<IWFWorkItem>();
		for (String guid : Inputs.list(host.input(name).get("workItems"))) {
			items.add(workflow.workItems.containsKey(guid) ? workflow.workItems.get(guid)
					: workItem(host, workflow, guid));
		}
		StandIn.put(dialog, "workItems",
				items.isEmpty() ? new IWFWorkItem[] { item } : items.toArray(new IWFWorkItem[0]));
		StandIn.put(dialog, "workItem", item);
		IDialogScripting script = host.build("Dialog script", className, IDialogScripting.class);
		if (script == null) {
			return;
		}
		script.setDoxisServer(host.server);
		script.getClass().getMethod("setDialog", type).invoke(script, dialog);
		host.call(name + " preInit", script::preInit);
		if (!dialog.isVisible()) {
			host.out.println("The dialog is not shown.");
			return;
		}
		host.call(name + " onInit", script::onInit);
		host.call(name + " onExecute", script::onExecute);
	}

	/** What the web client sets on a button's action of a work basket or work item ribbon */
	private static void setUp(ToolbarButtonAction action, WorkItem workItem, WorkBasket workBasket) {
		if (action instanceof WorkBasketButtonAction) {
			((WorkBasketButtonAction) action).setWorkBasket(workBasket);
		} else if (action instanceof WorkItemButtonAction) {
			((WorkItemButtonAction) action).setWorkItem(workItem);
			((WorkItemButtonAction) action).setWorkBasket(workBasket);
		} else if (action instanceof DocumentListToolbarButtonAction) {
			((DocumentListToolbarButtonAction) action).setWorkItem(workItem);
			((DocumentListToolbarButtonAction) action).setWorkBasket(workBasket);
		}
	}

	/** The work item of the GUID: a watched stand-in that the workflow session hands out for it */
	private static IWFWorkItem workItem(ScriptHost host, Workflow workflow, String guid) {
		IWFWorkItem item = host.object(guid, IWFWorkItem.class);
		StandIn.put(item, "GUID", guid);
		workflow.workItems.put(guid, item);
		return item;
	}

	/** The work items of workItems=WI1,WI2 */
	private static List<IWFWorkItem> workItems(ScriptHost host, Workflow workflow) {
		List<IWFWorkItem> items = new ArrayList<IWFWorkItem>();
		for (String guid : Inputs.list(host.take("workItems"))) {
			items.add(workItem(host, workflow, guid));
		}
		return items;
	}

	/** The work items as the rows of a list */
	private static void rows(Object list, List<IWFWorkItem> items) {
		for (int i = 0; i < items.size(); i++) {
			WorkItemObject row = new WorkItemObject();
			row.setWorkItem(items.get(i));
			StandIn.put(list, "getWorkItem(" + i + ")", row);
		}
		StandIn.put(list, "numberOfRows", String.valueOf(items.size()));
	}

	/** The work basket of the reference (workBasket.property=value), as the workflow session hands it out, holding the items */
	private static IWFWorkBasket workBasket(ScriptHost host, Workflow workflow, List<IWFWorkItem> items) {
		host.input("workBasket").putIfAbsent("id", host.reference);
		IWFWorkBasket basket = host.object("workBasket", IWFWorkBasket.class);
		workflow.workBaskets.put(basket.getId(), basket);
		IWFWorkItems content = basket.getWorkBasketContent().getWorkItems();
		for (int i = 0; i < items.size(); i++) {
			StandIn.put(content, "getItem(" + i + ")", items.get(i));
			StandIn.put(content, "getItemByGUID(" + items.get(i).getGUID() + ")", items.get(i));
		}
		return basket;
	}

	/**
	 * The open work item, in the work basket of the reference, at the step of the version of its
	 * process definition, with its next steps, documents and file objects; the document list shows
	 * the documents.
	 */
	private static IWFWorkItem openWorkItem(ScriptHost host, Workflow workflow, IDocumentList documentList) {
		IWFSession session = host.server.getWorkFlowSession();
		WFProcessSteps next = new WFProcessSteps(session);
		for (String id : Inputs.list(host.take("nextSteps"))) {
			IWFProcessStep nextStep = host.object(id, IWFProcessStep.class);
			StandIn.put(nextStep, "id", id);
			StandIn.put(nextStep, "predefinedReceivers", new WFReceivers(session));
			StandIn.put(nextStep, "adhocReceivers", new WFReceivers(session));
			next.add(nextStep);
		}
		List<IWFDocumentReference> documents = new ArrayList<IWFDocumentReference>();
		for (String id : Inputs.list(host.take("documents"))) {
			IWFDocumentReference document = host.object(id, IWFDocumentReference.class);
			StandIn.put(document, "GUID", id);
			documents.add(document);
		}
		IWFWorkItem item = host.object("workItem", IWFWorkItem.class);
		workflow.workItems.put(item.getGUID(), item);
		StandIn.put(item, "currentWorkBasket", workBasket(host, workflow, Collections.<IWFWorkItem> emptyList()));
		StandIn.put(item, "nextActivities", next);
		IWFProcessStep step = StandIn.create(IWFProcessStep.class);
		StandIn.put(step, "id", host.take("step"));
		StandIn.put(item, "currentProcessStep", step);
		WFProcessSteps steps = new WFProcessSteps(session);
		steps.add(step);
		IWFProcessDefinitionVersion version = StandIn.create(IWFProcessDefinitionVersion.class);
		StandIn.put(version, "id", host.take("version"));
		StandIn.put(version, "processSteps", steps);
		IWFProcessDefinitionVersions versions = StandIn.create(IWFProcessDefinitionVersions.class);
		StandIn.put(versions, "count", "1");
		StandIn.put(versions, "getItem(0)", version);
		IWFProcessDefinition definition = StandIn.create(IWFProcessDefinition.class);
		StandIn.put(definition, "id", host.take("processDefinition"));
		StandIn.put(definition, "processDefinitionVersions", versions);
		IWFProcessInstance process = item.getProcessInstance();
		StandIn.put(process, "processDefinition", definition);
		StandIn.put(process.getProcessCreationContext(), "processDefinition", definition);
		IWFDocumentReferences references = process.getDocumentReferences();
		StandIn.put(references, "count", String.valueOf(documents.size()));
		for (int i = 0; i < documents.size(); i++) {
			StandIn.put(references, "getItem(" + i + ")", documents.get(i));
		}
		List<IWFFileObject> fileObjects = Inputs.standIns(IWFFileObject.class, host.take("fileObjects"), "name");
		IWFFileObjects files = process.getFileObjects();
		StandIn.put(files, "count", String.valueOf(fileObjects.size()));
		for (int i = 0; i < fileObjects.size(); i++) {
			StandIn.put(files, "getItem(" + i + ")", fileObjects.get(i));
		}
		if (documentList != null) {
			for (int i = 0; i < documents.size(); i++) {
				StandIn.put(documentList, "getDocumentReference(" + i + ")", documents.get(i));
			}
			StandIn.put(documentList, "numberOfRows", String.valueOf(documents.size()));
			StandIn.put(documentList, "workItem", item);
			StandIn.put(documentList, "workBasketId", host.reference);
		}
		return item;
	}

	/** What the web client shows with a work item: its view, operations, operation dialogs */
	private static WorkItemObject views(ScriptHost host) {
		WorkItemObject views = new WorkItemObject();
		views.setWorkItemView(host.object("workItemView", IWorkItemView.class));
		views.setWorkItemOperations(host.object("operations", IWorkItemOperations.class));
		views.setWorkItemOperationDialogs(host.object("operationDialogs", IWorkItemOperationDialogs.class));
		views.setExternalConfiguration(new ExternalConfigurationImpl());
		return views;
	}

	/** Hands the work item of a script the views */
	private static WorkItemObject show(WorkItemObject views, WorkItemObject workItem) {
		workItem.setWorkItemView(views.getWorkItemView());
		workItem.setWorkItemOperations(views.getWorkItemOperations());
		workItem.setWorkItemOperationDialogs(views.getWorkItemOperationDialogs());
		workItem.setExternalConfiguration(views.getExternalConfiguration());
		return workItem;
	}

	/** The ribbon that the web client hands to a toolbar script, with the buttons of buttons= */
	private static Toolbar ribbon(ScriptHost host) {
		Toolbar ribbon = new Toolbar();
		for (String className : Inputs.list(host.take("buttons"))) {
			Button button = Doxis4ClassFactory.getButton();
			button.setClassToExecute(className);
			ribbon.addButton(button);
		}
		return ribbon;
	}

	/** A dialog with the controls of the plain fields, set from dialog.property=value */
	private static DialogComponent dialog(ScriptHost host) throws Exception {
		DialogComponent dialog = new DialogComponent();
		dialog.setId(host.reference);
		Controls.add(host, dialog);
		return dialog;
	}

	/**
	 * The workflow search dialog of the reference: the fields of the dialog, and what a search dialog
	 * has besides (search.hitLimit=10) from a stand-in.
	 */
	private static ISearchDlg searchDialog(ScriptHost host, DialogComponent dialog) {
		return Inputs.joined(ISearchDlg.class, "ISearchDlg " + host.reference, dialog,
				host.object("search", ISearchDlg.class));
	}

	/**
	 * The document server answers getGroup with the group of that id that the command line gives:
	 * Sales.userMembers=anna,bob are its users by id.
	 */
	private static void groups(ScriptHost host) {
		host.server.setDocumentServer(answering(IDocumentServer.class, "documentServer", host.server.getDocumentServer(),
				(method, arguments) -> "getGroup".equals(method.getName()) ? group(host, (String) arguments[1]) : null));
	}

	private static IGroup group(ScriptHost host, String id) {
		String members = null;
		for (Iterator<Map.Entry<String, String>> input = host.input(id).entrySet().iterator(); input.hasNext();) {
			Map.Entry<String, String> entry = input.next();
			if ("userMembers".equalsIgnoreCase(entry.getKey())) {
				members = entry.getValue();
				input.remove();
			}
		}
		IGroup group = host.object(id, IGroup.class);
		StandIn.put(group, "userMembers", Inputs.standIns(IUser.class, members, "id").toArray(new IUser[0]));
		return group;
	}

	/** With role=id, the session is one of a user logged in with that role */
	private static void role(ScriptHost host) {
		String role = host.take("role");
		if (role.isEmpty()) {
			return;
		}
		host.server.setSession(new HostSession(host.server.getSession(), () -> new Role(role)));
	}

	/**
	 * The workflow session of a run: it hands out the work items and work baskets built from the
	 * command line by their GUIDs, and answers the rest as the stand-in workflow does.
	 */
	private static final class Workflow {
		final Map<String, IWFWorkItem> workItems = new HashMap<String, IWFWorkItem>();
		final Map<String, IWFWorkBasket> workBaskets = new HashMap<String, IWFWorkBasket>();

		Workflow(ScriptHost host) {
			IWFSession standIn = host.server.getWorkFlowSession();
			host.server.setWorkFlowSession(answering(IWFSession.class, "workflow", standIn, (method, arguments) -> {
				if ("getWorkItem".equals(method.getName())) {
					return workItems.get(arguments[0]);
				}
				if ("getWorkBaskets".equals(method.getName())) {
					return answering(IWFWorkBaskets.class, "workflow.workBaskets", standIn.getWorkBaskets(),
							(basketsMethod, guid) -> workBaskets.get(guid[0]));
				}
				return null;
			}));
		}
	}

	/** What an object answers for a call; null when it leaves the call to the stand-in */
	private interface Answer {
		Object answer(Method method, Object[] arguments) throws Throwable;
	}

	/** An object that gives the answers, else passes the call on to the stand-in shown under the name */
	private static <T> T answering(Class<T> type, String name, Object standIn, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> {
			if ("toString".equals(method.getName()) && method.getParameterCount() == 0) {
				return "(see " + name + ")";
			}
			Object answered = method.getDeclaringClass() == Object.class ? null : answer.answer(method, arguments);
			return answered != null ? answered : Inputs.invoke(method, standIn, arguments);
		}));
	}
}
