// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IPossibleDecision;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.bpm.IWorkbasketContent;
import com.sytavia.blueline.metaDataComponents.ColumnValueFormatRule;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.security.IFilterRuleService;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.aggregation.IAggregationRowProperties;
import com.sytavia.evITAWeb.api.bpmservice.ITaskList;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ICompleteDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IFYIDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IPriority;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISchedulingDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISpecifyRecipientDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISuspendDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskJumpToDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskSeen;
import com.sytavia.evITAWeb.api.components.IColumnInfo;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.components.IHierarchyInfo;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.workflow.workbasket.WorkBasketComponent;
import com.sytavia.evITAWeb.htmlControls.TextField;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.model.Role;
import com.sytavia.sedna.client.model.User;

/**
 * BPM task: the reference names the task's process type; the registry picks by process type,
 * process definition and task definition (task.processInstance.archived=true: the task's own
 * definitions; a definition not given has the empty id). Plain fields are text fields of the task's metadata dialog, typed by the user once
 * the view has opened; event=commit,complete names the user's operations after that. BPM
 * workbasket: the reference is the workbasket id; tasks=a,b names the tasks of the list's rows
 * (a.status=READY).
 * <p>
 * A collection that an object hands out is given as the names of other objects
 * (jumpToDialog.jumpToTaskDefinitions=d1,d2 d1.code=CA2); the name task is the task itself.
 * click= names a button by its id, name or title; confirm=ok answers a confirmation with OK.
 */
final class BpmDrivers {

	/** What the web client hands to the task's hooks besides its dialogs: client.name=value */
	interface ClientInput {
		List<IPossibleDecision> getDecisions();

		List<IFilingEnvironment> getFilingEnvironments();

		List<IArchiveClass> getDocumentClasses();

		List<IDocumentTemplate> getDocumentTemplates();

		List<IArchiveFolderClass> getFolderClasses();

		List<IInformationObject> getAddedInformationObjects();

		List<IInformationObject> getRemovedInformationObjects();

		IInformationObject getMainInformationObject();

		IDocument getRelatedDocument();

		String getInformationObjectId();

		String getNodeId();

		int getInformationObjectType();

		boolean isExclusive();
	}

	/** One operation of the user */
	private interface Step {
		void run() throws Exception;
	}

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("bpmtask", BpmDrivers::task);
		drivers.put("bpmworkbasket", BpmDrivers::workbasket);
	}

	/**
	 * Opening the task: onInit, then the view's metadata dialog, attachment list, sub task list and
	 * add-in tab; then the chosen operations, each before and after hook (the after hook is left
	 * out when the before hook stops further processing); then click=.
	 */
	private static void task(ScriptHost host) throws Exception {
		Map<String, Object> built = new HashMap<String, Object>();
		String chosen = host.fields.remove("event");
		String confirm = host.fields.remove("confirm");
		connect(host);
		ITask task = object(host, built, "task", ITask.class);
		IProcessType processType = task.getProcessInstance().getProcessType();
		identify(processType, host.reference);
		identify(processType.getActiveProcessDefinition(), "");
		identify(task.getTaskDefinition(), "");
		identify(task.getTaskDefinition().getProcessDefinition(), "");
		DialogComponent dialog = new DialogComponent();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			TextField textField = new TextField();
			textField.setName(field.getKey());
			dialog.getFields().add(textField);
		}
		host.watch("dialog", dialog);
		TaskScripting script = host.found(host.config.findTaskScripting(host.webSession, task));
		IAddInTab addInTab = object(host, built, "addInTab", IAddInTab.class);
		StandIn.put(addInTab, "ribbon", new Toolbar());
		IList informationObjects = object(host, built, "informationObjects", IList.class);
		IHitList subTasks = object(host, built, "subTasks", IHitList.class);
		ClientInput client = object(host, built, "client", ClientInput.class);
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		host.hook("onInitMetadataDialog", () -> {
			script.onInitMetadataDialog(dialog);
			return null;
		});
		host.hook("onInitInformationObjectsList", () -> {
			script.onInitInformationObjectsList(informationObjects);
			return null;
		});
		host.hook("onInitSubTasksList", () -> {
			script.onInitSubTasksList(subTasks);
			return null;
		});
		host.hook("onInitAddInTab", () -> {
			script.onInitAddInTab(addInTab);
			return null;
		});
		if (!host.fields.isEmpty()) {
			host.hook("user input", () -> {
				for (IControl field : dialog.getFields()) {
					((TextField) field).setText(host.fields.get(((TextField) field).getName()));
				}
				return null;
			});
		}
		Map<String, Step> events = new LinkedHashMap<String, Step>();
		events.put("seen", () -> host.hook("onSeen", () -> script.onSeen(object(host, built, "seen", ITaskSeen.class), dialog)));
		events.put("priority", () -> host.hook("onSetPriority",
				() -> script.onSetPriority(object(host, built, "priority", IPriority.class), dialog)));
		events.put("exclusive", () -> host.hook("onToggleExclusive", () -> script.onToggleExclusive(client.isExclusive(), dialog)));
		events.put("mainInformationObject", () -> host.hook("onMainInformationObjectSet",
				() -> script.onMainInformationObjectSet(client.getMainInformationObject(), dialog)));
		events.put("addInformationObject", () -> host.hook("onInformationObjectAdd", () -> script.onInformationObjectAdd(
				client.getInformationObjectId(), client.getNodeId(), client.getInformationObjectType(), client.getAddedInformationObjects())));
		events.put("removeInformationObject", () -> host.hook("onInformationObjectRemove",
				() -> script.onInformationObjectRemove(client.getRemovedInformationObjects())));
		events.put("newDocument", () -> {
			host.hook("onSelectDocumentClasses", () -> {
				script.onSelectDocumentClasses(client.getFilingEnvironments(), client.getDocumentClasses());
				return null;
			});
			host.hook("onSelectDocumentTemplates", () -> {
				script.onSelectDocumentTemplates(client.getDocumentTemplates());
				return null;
			});
		});
		events.put("newFolder", () -> host.hook("onSelectFolderClasses", () -> {
			script.onSelectFolderClasses(client.getFolderClasses());
			return null;
		}));
		events.put("quickFiling", () -> host.hook("onSelectDocumentClassForQuickFiling", () -> {
			script.onSelectDocumentClassForQuickFiling(client.getDocumentClasses());
			return null;
		}));
		events.put("relatedDocument", () -> host.hook("onChooseFilingEnvironmentForRelatedDocument",
				() -> script.onChooseFilingEnvironmentForRelatedDocument(
						object(host, built, "filingEnvironmentDialog", IFilingEnvironmentSelectionDialog.class), client.getRelatedDocument())));
		events.put("commit", () -> pair(host, "onCommit", () -> script.onCommit(dialog), "onCommitted", () -> script.onCommitted()));
		events.put("complete", () -> {
			ICompleteDialog complete = object(host, built, "completeDialog", ICompleteDialog.class);
			host.hook("onPossibleDecisionsLoad", () -> script.onPossibleDecisionsLoad(client.getDecisions()));
			pair(host, "onComplete", () -> script.onComplete(complete, dialog), "onCompleted", () -> script.onCompleted(complete, dialog));
		});
		events.put("assign", () -> {
			IAssignDialog assign = object(host, built, "assignDialog", IAssignDialog.class);
			pair(host, "onAssign", () -> script.onAssign(assign, dialog), "onAssigned", () -> script.onAssigned(assign, dialog));
		});
		events.put("fyi", () -> {
			IFYIDialog fyi = object(host, built, "fyiDialog", IFYIDialog.class);
			pair(host, "onSendFYI", () -> script.onSendFYI(fyi, dialog), "onSentFYI", () -> script.onSentFYI(fyi, dialog));
		});
		events.put("jumpTo", () -> {
			ITaskJumpToDialog jump = object(host, built, "jumpToDialog", ITaskJumpToDialog.class);
			pair(host, "onJumpTo", () -> script.onJumpTo(jump, dialog), "onJumpedTo", () -> script.onJumpedTo(jump, dialog));
		});
		events.put("schedule", () -> {
			ISchedulingDialog scheduling = object(host, built, "schedulingDialog", ISchedulingDialog.class);
			pair(host, "onScheduling", () -> script.onScheduling(scheduling, dialog), "onScheduled",
					() -> script.onScheduled(scheduling, dialog));
		});
		events.put("suspend", () -> {
			ISuspendDialog suspend = object(host, built, "suspendDialog", ISuspendDialog.class);
			pair(host, "onSuspend", () -> script.onSuspend(suspend, dialog), "onSuspended", () -> script.onSuspended(suspend, dialog));
		});
		events.put("recall", () -> {
			IRecallDialog recall = object(host, built, "recallDialog", IRecallDialog.class);
			pair(host, "onRecall", () -> script.onRecall(recall, dialog), "onRecalled", () -> script.onRecalled(recall, dialog));
		});
		events.put("restart", () -> {
			IRestartProcessInstanceDialog restart = object(host, built, "restartDialog", IRestartProcessInstanceDialog.class);
			pair(host, "onProcessInstanceRestart", () -> script.onProcessInstanceRestart(restart, dialog),
					"onProcessInstanceRestarted", () -> script.onProcessInstanceRestarted(restart, dialog));
		});
		events.put("taskRestart", () -> host.hook("onTaskRestart", () -> script.onTaskRestart(dialog)));
		events.put("startupReceiver", () -> {
			ISpecifyRecipientDialog recipient = object(host, built, "recipientDialog", ISpecifyRecipientDialog.class);
			pair(host, "onStartupReceiverSelect", () -> script.onStartupReceiverSelect(recipient, dialog),
					"onStartupReceiverSelected", () -> script.onStartupReceiverSelected(recipient, dialog));
		});
		events.put("foreignLockRevoke", () -> pair(host, "onForeignLockRevoke", () -> script.onForeignLockRevoke(dialog),
				"onForeignLockRevoked", () -> script.onForeignLockRevoked(dialog)));
		events.put("skip", () -> host.hook("onSkip", () -> script.onSkip(dialog)));
		events.put("unaccept", () -> host.hook("onUnaccept", () -> script.onUnaccept(dialog)));
		if (chosen == null) {
			host.out.println("Operations (event=a,b): " + String.join(", ", events.keySet()));
		} else {
			for (String name : chosen.split(",")) {
				if (!events.containsKey(name)) {
					throw new ScriptHost.Stop("No operation " + name + "; operations: " + String.join(", ", events.keySet()), 2);
				}
				events.get(name).run();
			}
		}
		click(host, confirm, TaskRibbonButtonAction.class, action -> action.setTask(task), script.getRibbon(),
				script.getRibbon(ProcessDisplayItem.TASKLIST), script.getRibbon(ProcessDisplayItem.DOCUMENT_LIST), addInTab.getRibbon());
	}

	/**
	 * The server hands out the workbasket of the reference (workbasket.name=...); the list's rows
	 * are the named tasks. onFetchWorkbasketContent (content.sqlStatement, content.hitLimit) before
	 * the list is filled, onInit when it is shown, then click=.
	 */
	private static void workbasket(ScriptHost host) throws Exception {
		Map<String, Object> built = new HashMap<String, Object>();
		String confirm = host.fields.remove("confirm");
		String rows = host.fields.remove("tasks");
		connect(host);
		IWorkbasket workbasket = object(host, built, "workbasket", IWorkbasket.class);
		identify(workbasket, host.reference);
		StandIn.put(host.server.getBpmWfService(), "getWorkbasket(" + host.reference + ")", workbasket);
		List<ITask> tasks = new ArrayList<ITask>();
		for (String name : rows == null || rows.isEmpty() ? new String[0] : rows.split(",")) {
			tasks.add(object(host, built, name, ITask.class));
		}
		TaskListComponent list = new TaskListComponent(object(host, built, "list", ITaskList.class), tasks);
		list.setWorkBasketId(host.reference);
		WorkbasketScripting script = host.found(host.config.findWorkbasketBPMScripting(host.server, list));
		IWorkbasketContent content = object(host, built, "content", IWorkbasketContent.class);
		host.hook("onFetchWorkbasketContent", () -> {
			script.onFetchWorkbasketContent(content);
			return null;
		});
		host.hook("onInit", () -> {
			script.onInit();
			return null;
		});
		click(host, confirm, WorkbasketRibbonButtonAction.class, action -> action.setWorkbasket(script.getWorkbasket()),
				script.getRibbon());
	}

	/**
	 * The server's session as the web client has it: a session of the SEDNA client whose user is
	 * logged in with the server's role (server.role=...), and whose BPM service is the server's; and
 * the server's class factory.
	 */
	private static void connect(ScriptHost host) {
		ISession session = host.server.getSession();
		if (!StandIn.contents(session).containsKey("bpmservice")) {
			StandIn.put(session, "bpmService", host.server.getBpmWfService());
		}
		SEDNASession sednaSession = new SEDNASession(new User(),
				() -> host.server.getRole() == null ? null : new Role(host.server.getRole()));
		host.server.setSession(new HostSession(session, sednaSession));
		SEDNABluelineAdapterFactory.setInstance(host.object("classFactory", ISerClassFactory.class));
	}

	/** Gives a stand-in the id when the input gave it none */
	private static void identify(Object standIn, String id) {
		if (StandIn.contents(standIn).get("id") == null) {
			StandIn.put(standIn, "id", id);
		}
	}

	/**
	 * A stand-in filled from the input given for its name, whose collections of objects are given as
	 * names of other objects; a name already built is that object.
	 */
	private static <T> T object(ScriptHost host, Map<String, Object> built, String name, Class<T> type) {
		if (type.isInstance(built.get(name))) {
			return type.cast(built.get(name));
		}
		T object = host.object(name, type);
		built.put(name, object);
		Map<String, Object> contents = StandIn.contents(object);
		for (Method method : type.getMethods()) {
			Type returned = method.getGenericReturnType();
			String property = method.getName().toLowerCase(Locale.ROOT).replaceFirst("^get", "");
			if (method.getParameterCount() == 0 && Collection.class.isAssignableFrom(method.getReturnType())
					&& returned instanceof ParameterizedType && contents.get(property) instanceof String) {
				Type element = ((ParameterizedType) returned).getActualTypeArguments()[0];
				Collection<Object> elements = method.getReturnType().isAssignableFrom(ArrayList.class) ? new ArrayList<Object>()
						: new LinkedHashSet<Object>();
				for (String elementName : ((String) contents.get(property)).split(",")) {
					elements.add(element instanceof Class && ((Class<?>) element).isInterface()
							? object(host, built, elementName, (Class<?>) element) : elementName);
				}
				StandIn.put(object, property, elements);
			}
		}
		return object;
	}

	/** The before hook, then the after hook unless the first one stopped further processing */
	private static void pair(ScriptHost host, String before, ScriptHost.Hook first, String after, ScriptHost.Hook second)
			throws Exception {
		host.hook(before, first);
		if (host.action() instanceof IStopFurtherAction) {
			host.out.println("The web client stops: " + ((IStopFurtherAction) host.action()).getMessage());
			return;
		}
		host.hook(after, second);
	}

	/**
	 * click= on the ribbons, the button named by its id, name or title; with confirm=ok, a
	 * confirmation that the click returned is answered with its OK button.
	 */
	private static <A extends ToolbarButtonAction> void click(ScriptHost host, String confirm, Class<A> kind,
			ScriptHost.ActionSetup<A> setup, com.sytavia.evITAWeb.api.toolbar.Toolbar... ribbons) throws Exception {
		if (host.click == null) {
			return;
		}
		Toolbar named = new Toolbar();
		for (com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon : ribbons) {
			List<Button> buttons = new ArrayList<Button>(ribbon.getButtons());
			for (ICustomGroup group : ribbon.getCustomGroups()) {
				buttons.addAll(group.getButtons());
			}
			for (Button button : buttons) {
				boolean clicked = host.click.equals(button.getId()) || host.click.equals(button.getName())
						|| host.click.equals(button.getTitle());
				named.addButton(clicked ? as(host.click, button) : button);
			}
		}
		host.click(kind, setup, named);
		if ("ok".equalsIgnoreCase(confirm) && host.action() instanceof IConfirmAction) {
			Toolbar answer = new Toolbar();
			answer.addButton(as(host.click, ((IConfirmAction) host.action()).getOKButton()));
			host.out.println("OK on the confirmation");
			host.click(kind, setup, answer);
		}
	}

	/** The button under the id that the user clicked */
	private static Button as(String id, Button button) {
		return (Button) Proxy.newProxyInstance(Button.class.getClassLoader(), new Class<?>[] { Button.class },
				(proxy, method, arguments) -> "getId".equals(method.getName()) ? id : method.invoke(button, arguments));
	}

	/** The server's session, carried by the SEDNA client's session class */
	private static final class HostSession extends Session {
		private final ISession session;

		HostSession(ISession session, SEDNASession sednaSession) {
			super(sednaSession);
			this.session = session;
		}

		@Override
		public boolean isValid() {
			return session.isValid();
		}

		@Override
		public ISystem getSystem() {
			return session.getSystem();
		}

		@Override
		public IUser getUser() {
			return session.getUser();
		}

		@Override
		public IRole getCurrentRole() {
			return session.getCurrentRole();
		}

		@Override
		public IDatabase[] getDatabases() {
			return session.getDatabases();
		}

		@Override
		public IDatabase getDatabase(String databaseID) {
			return session.getDatabase(databaseID);
		}

		@Override
		public IBpmService getBpmService() {
			return session.getBpmService();
		}

		@Override
		public IFilterRuleService getFilterRuleService() {
			return session.getFilterRuleService();
		}

		@Override
		public String toString() {
			return "Session";
		}
	}

	/** The workbasket's task list: its rows are the tasks, all else goes to the stand-in list */
	private static final class TaskListComponent extends WorkBasketComponent {
		private final ITaskList list;
		private final List<ITask> tasks;

		TaskListComponent(ITaskList list, List<ITask> tasks) {
			this.list = list;
			this.tasks = tasks;
		}

		@Override
		public ITask getTask(int index) {
			return tasks.get(index);
		}

		@Override
		public IInformationObject getInformationObject(int row) {
			return tasks.get(row);
		}

		@Override
		public int getNumberOfRows() {
			return tasks.size();
		}

		@Override
		public void addColumn(String name, String label, int width) throws EvitaWebException {
			list.addColumn(name, label, width);
		}

		@Override
		public void addColumn(String name, String label, int width, boolean visible) throws EvitaWebException {
			list.addColumn(name, label, width, visible);
		}

		@Override
		public void addHierarchyAtBottom(IColumnInfo columnInfo) throws EvitaWebException {
			list.addHierarchyAtBottom(columnInfo);
		}

		@Override
		public void addHierarchyAtPosition(IColumnInfo columnInfo, int position) throws EvitaWebException {
			list.addHierarchyAtPosition(columnInfo, position);
		}

		@Override
		public void addHierarchyAtTop(IColumnInfo columnInfo) throws EvitaWebException {
			list.addHierarchyAtTop(columnInfo);
		}

		@Override
		@Deprecated
		public void addValue(int row, int column, Object content) throws EvitaWebException {
			list.addValue(row, column, content);
		}

		@Override
		public void addValue(int row, int column, Object content, boolean hidden) throws EvitaWebException {
			list.addValue(row, column, content, hidden);
		}

		@Override
		public void addValue(int row, int column, Object value, String format) throws EvitaWebException {
			list.addValue(row, column, value, format);
		}

		@Override
		@Deprecated
		public void addValue(int row, String columnName, Object content) throws EvitaWebException {
			list.addValue(row, columnName, content);
		}

		@Override
		public void addValue(int row, String columnName, Object content, boolean hidden) throws EvitaWebException {
			list.addValue(row, columnName, content, hidden);
		}

		@Override
		public void addValue(int row, String columnName, Object value, String format) throws EvitaWebException {
			list.addValue(row, columnName, value, format);
		}

		@Override
		public void addValues(int row, int column, Object[] contents) throws EvitaWebException {
			list.addValues(row, column, contents);
		}

		@Override
		public void addValues(int row, String columnName, Object[] contents) throws EvitaWebException {
			list.addValues(row, columnName, contents);
		}

		@Override
		public void appendColumn(String name, String label) throws EvitaWebException {
			list.appendColumn(name, label);
		}

		@Override
		public void appendColumn(String name, String label, boolean hidden) throws EvitaWebException {
			list.appendColumn(name, label, hidden);
		}

		@Override
		public IAggregationRowProperties getAggregationResultRow() {
			return list.getAggregationResultRow();
		}

		@Override
		public IAggregationRowProperties getAggregationRowAfterEachGroup() {
			return list.getAggregationRowAfterEachGroup();
		}

		@Override
		public IColumnInfo getColumnInfo(int column) throws EvitaWebException {
			return list.getColumnInfo(column);
		}

		@Override
		public IColumnInfo getColumnInfo(String columnName) throws EvitaWebException {
			return list.getColumnInfo(columnName);
		}

		@Override
		public String getColumnLabel(int column) throws EvitaWebException {
			return list.getColumnLabel(column);
		}

		@Override
		public IListConfiguration getConfiguration() {
			return list.getConfiguration();
		}

		@Override
		public String getFooter(int column) throws EvitaWebException {
			return list.getFooter(column);
		}

		@Override
		public String getFootnoteFormat() throws EvitaWebException {
			return list.getFootnoteFormat();
		}

		@Override
		public int getFootnoteNumberOfRows() throws EvitaWebException {
			return list.getFootnoteNumberOfRows();
		}

		@Override
		public List<IHierarchyInfo> getHierarchyList() throws EvitaWebException {
			return list.getHierarchyList();
		}

		@Override
		public int getNumberOfColumns() {
			return list.getNumberOfColumns();
		}

		@Override
		public int[] getRowIndexToBeOpened() {
			return list.getRowIndexToBeOpened();
		}

		@Override
		public IUser getUser(String loginName) {
			return list.getUser(loginName);
		}

		@Override
		public void removeHierarchy(IColumnInfo columnInfo) throws EvitaWebException {
			list.removeHierarchy(columnInfo);
		}

		@Override
		public void removeHierarchy(int hierarchy) throws EvitaWebException {
			list.removeHierarchy(hierarchy);
		}

		@Override
		public void setAggregationFunction(IAggregationColumnProperties aggregationProperties) throws EvitaWebException {
			list.setAggregationFunction(aggregationProperties);
		}

		@Override
		public void setColumnLabel(int column, String label) throws EvitaWebException {
			list.setColumnLabel(column, label);
		}

		@Override
		public void setColumnVisibility(IColumnInfo columnInfo, boolean visible) throws EvitaWebException {
			list.setColumnVisibility(columnInfo, visible);
		}

		@Override
		public void setColumnVisibilityWhenEmpty(IColumnInfo columnInfo, boolean visible) throws EvitaWebException {
			list.setColumnVisibilityWhenEmpty(columnInfo, visible);
		}

		@Override
		public void setDisplayFormat(String columnName, ColumnValueFormatRule format) throws EvitaWebException {
			list.setDisplayFormat(columnName, format);
		}

		@Override
		public void setFilterFormat(String columnName, ColumnValueFormatRule format) throws EvitaWebException {
			list.setFilterFormat(columnName, format);
		}

		@Override
		public void setFooter(int column, String content) throws EvitaWebException {
			list.setFooter(column, content);
		}

		@Override
		public void setFootnoteFormat(String format) throws EvitaWebException {
			list.setFootnoteFormat(format);
		}

		@Override
		public void setFootnoteNumberOfRows(int rows) throws EvitaWebException {
			list.setFootnoteNumberOfRows(rows);
		}

		@Override
		public void setGroupFormat(String columnName, ColumnValueFormatRule format) throws EvitaWebException {
			list.setGroupFormat(columnName, format);
		}

		@Override
		public void setRowColor(int row, String foreground, String background) throws EvitaWebException {
			list.setRowColor(row, foreground, background);
		}

		@Override
		public void setRowIndexToBeOpened(int[] rowIndexes) {
			list.setRowIndexToBeOpened(rowIndexes);
		}

		@Override
		public void setRowVisibility(int row, boolean hidden) throws EvitaWebException {
			list.setRowVisibility(row, hidden);
		}

		@Override
		public void sortColumn(int column, int order) throws EvitaWebException {
			list.sortColumn(column, order);
		}

		@Override
		public void sortColumn(String columnName, int order) throws EvitaWebException {
			list.sortColumn(columnName, order);
		}

		@Override
		public IResultDlg getResultDlg() throws EvitaWebException {
			return list.getResultDlg();
		}
	}
}
