// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import static net.bytebuddy.matcher.ElementMatchers.isAbstract;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.bpm.IPossibleDecision;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.bpm.IWorkbasketContent;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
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
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.components.workflow.workbasket.WorkBasketComponent;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketScripting;
import com.sytavia.sedna.client.model.Role;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;

/**
 * BPM task: the reference names the task's process type; the registry picks by process type,
 * process definition and task definition (task.processInstance.archived=true: the task's own
 * definitions; a definition not given has the empty id). Plain fields are the controls of the
 * task's metadata dialog (name=value a text field, name:Kind=value one of that kind, set further by
 * name.property=value; dialog.property=value and matrix.name=key:text,... set the dialog), typed by
 * the user once the view has opened; event=commit,complete names the user's operations after that.
 * BPM workbasket: the reference is the workbasket id; tasks=a,b names the tasks of the list's rows
 * (a.status=READY).
 * <p>
 * A collection that an object hands out is given as the names of other objects
 * (jumpToDialog.jumpToTaskDefinitions=d1,d2 d1.code=CA2); the name task is the task itself.
 * click= names a control of the task's dialog (click=name.event fires that event of its scripting)
 * or a ribbon button; confirm=ok answers a confirmation with OK.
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

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("bpmtask", BpmDrivers::task);
		drivers.put("bpmworkbasket", BpmDrivers::workbasket);
	}

	/**
	 * Opening the task: onInit, then the view's metadata dialog, attachment list, sub task list and
	 * add-in tab; the user's input and click= on a control of the dialog; then the chosen operations,
	 * each before and after hook (the after hook is left out when the before hook stops further
	 * processing); then click= on a button of the ribbons.
	 */
	private static void task(ScriptHost host) throws Exception {
		Map<String, Object> built = new HashMap<String, Object>();
		String chosen = host.take("event");
		connect(host);
		ITask task = object(host, built, "task", ITask.class);
		identify(task, host.reference);
		DialogComponent dialog = new DialogComponent();
		for (String field : host.fields.keySet()) {
			dialog.getFields().add(Controls.control(field, null, host.input(Controls.name(field))));
		}
		Controls.matrices(host, dialog);
		ScriptHost.apply(dialog, host.input("dialog"));
		host.watch("dialog", dialog);
		TaskScripting script = host.found(host.config.findTaskScripting(host.webSession, task));
		IAddInTab addInTab = object(host, built, "addInTab", IAddInTab.class);
		StandIn.put(addInTab, "ribbon", new Toolbar());
		IList informationObjects = object(host, built, "informationObjects", IList.class);
		IHitList subTasks = object(host, built, "subTasks", IHitList.class);
		ClientInput client = object(host, built, "client", ClientInput.class);
		host.call("onInit", script::onInit);
		host.call("onInitMetadataDialog", () -> script.onInitMetadataDialog(dialog));
		host.call("onInitInformationObjectsList", () -> script.onInitInformationObjectsList(informationObjects));
		host.call("onInitSubTasksList", () -> script.onInitSubTasksList(subTasks));
		host.call("onInitAddInTab", () -> script.onInitAddInTab(addInTab));
		Controls.typeIn(host, dialog);
		boolean fired = Controls.fire(host, dialog);
		Map<String, ScriptHost.Call> events = new LinkedHashMap<String, ScriptHost.Call>();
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
			host.call("onSelectDocumentClasses",
					() -> script.onSelectDocumentClasses(client.getFilingEnvironments(), client.getDocumentClasses()));
			host.call("onSelectDocumentTemplates",
					() -> script.onSelectDocumentTemplates(client.getDocumentTemplates()));
		});
		events.put("newFolder",
				() -> host.call("onSelectFolderClasses", () -> script.onSelectFolderClasses(client.getFolderClasses())));
		events.put("quickFiling", () -> host.call("onSelectDocumentClassForQuickFiling",
				() -> script.onSelectDocumentClassForQuickFiling(client.getDocumentClasses())));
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
		if (chosen.isEmpty()) {
			host.out.println("Operations (event=a,b): " + String.join(", ", events.keySet()));
		} else {
			for (String name : chosen.split(",")) {
				if (!events.containsKey(name)) {
					throw new ScriptHost.Stop("No operation " + name + "; operations: " + String.join(", ", events.keySet()), 2);
				}
				events.get(name).call();
			}
		}
		if (!fired) {
			host.click(TaskRibbonButtonAction.class, (action, button) -> action.setTask(task), script.getRibbon(),
					script.getRibbon(ProcessDisplayItem.TASKLIST), script.getRibbon(ProcessDisplayItem.DOCUMENT_LIST),
					addInTab.getRibbon());
		}
	}

	/**
	 * The server hands out the workbasket of the reference (workbasket.name=...); the list's rows
	 * are the named tasks. onFetchWorkbasketContent (content.sqlStatement, content.hitLimit) before
	 * the list is filled, onInit when it is shown, then click=.
	 */
	private static void workbasket(ScriptHost host) throws Exception {
		Map<String, Object> built = new HashMap<String, Object>();
		String rows = host.take("tasks");
		connect(host);
		IWorkbasket workbasket = object(host, built, "workbasket", IWorkbasket.class);
		Inputs.preset(workbasket, "id", host.reference);
		StandIn.put(host.server.getBpmWfService(), "getWorkbasket(" + host.reference + ")", workbasket);
		List<ITask> tasks = new ArrayList<ITask>();
		for (String name : Inputs.list(rows)) {
			tasks.add(object(host, built, name, ITask.class));
		}
		WorkBasketComponent list = taskList(object(host, built, "list", ITaskList.class), tasks);
		list.setWorkBasketId(host.reference);
		WorkbasketScripting script = host.found(host.config.findWorkbasketBPMScripting(host.server, list));
		IWorkbasketContent content = object(host, built, "content", IWorkbasketContent.class);
		host.call("onFetchWorkbasketContent", () -> script.onFetchWorkbasketContent(content));
		host.call("onInit", script::onInit);
		host.click(WorkbasketRibbonButtonAction.class, (action, button) -> action.setWorkbasket(script.getWorkbasket()),
				script.getRibbon());
	}

	/**
	 * The server's session as the web client has it: a session of the SEDNA client whose user is
	 * logged in with the server's role (server.role=...), and whose BPM service is the server's.
	 */
	private static void connect(ScriptHost host) {
		ISession session = host.server.getSession();
		if (!StandIn.contents(session).containsKey("bpmservice")) {
			StandIn.put(session, "bpmService", host.server.getBpmWfService());
		}
		host.server.setSession(new HostSession(session,
				() -> host.server.getRole() == null ? null : new Role(host.server.getRole())));
	}

	/**
	 * Gives the task's process type the id of the process type that the registry picks by, and its
	 * definitions the empty id, where the input gave none
	 */
	static void identify(ITask task, String processType) {
		Inputs.preset(task.getProcessInstance().getProcessType(), "id", processType);
		Inputs.preset(task.getProcessInstance().getProcessType().getActiveProcessDefinition(), "id", "");
		Inputs.preset(task.getTaskDefinition(), "id", "");
		Inputs.preset(task.getTaskDefinition().getProcessDefinition(), "id", "");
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
		Map<String, String> given = new HashMap<String, String>();
		host.input(name).forEach((key, value) -> given.put(key.toLowerCase(Locale.ROOT), value));
		for (Method method : type.getMethods()) {
			Type returned = method.getGenericReturnType();
			String property = method.getName().toLowerCase(Locale.ROOT).replaceFirst("^get", "");
			if (method.getParameterCount() == 0 && Collection.class.isAssignableFrom(method.getReturnType())
					&& returned instanceof ParameterizedType && given.containsKey(property)) {
				Type element = ((ParameterizedType) returned).getActualTypeArguments()[0];
				Collection<Object> elements = method.getReturnType().isAssignableFrom(ArrayList.class) ? new ArrayList<Object>()
						: new LinkedHashSet<Object>();
				for (String elementName : given.get(property).split(",")) {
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
		host.hook(after, second);
	}

	/** The workbasket's task list: its rows are the tasks, all else goes to the stand-in list */
	private static WorkBasketComponent taskList(ITaskList list, List<ITask> tasks) throws ReflectiveOperationException {
		InvocationHandler rows = (proxy, method, arguments) -> {
			switch (method.getName()) {
			case "getTask":
			case "getInformationObject":
				return tasks.get((Integer) arguments[0]);
			case "getNumberOfRows":
				return tasks.size();
			default:
				return Inputs.invoke(method, list, arguments);
			}
		};
		return new ByteBuddy().subclass(WorkBasketComponent.class).method(isAbstract())
				.intercept(InvocationHandlerAdapter.of(rows)).make().load(WorkBasketComponent.class.getClassLoader())
				.getLoaded().getDeclaredConstructor().newInstance();
	}
}
