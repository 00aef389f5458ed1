// Stand-in for the web client that hosts the scripts: finds the registered script for a dialog and calls its hooks.
package scripthost;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.cube.client.common.ClientUserPreferences;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ButtonAction;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.IButtonActionView;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.EvitaWebSession;
import com.sytavia.evITAWeb.scripting.ScriptingConfig;
import com.sytavia.evITAWeb.scripting.password.PasswordValidationException;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.wfl.bpmline.api.IWFSession;

/**
 * <pre>
 * ScriptHost &lt;type&gt; &lt;reference&gt; [name=value ...] [click=&lt;button id&gt;]
 * </pre>
 * Plays the web client's part for one dialog: builds the web session and the server connection,
 * asks the registry (ScriptingConfig) for the script registered for the type and reference, hands
 * it the dialog and calls its hooks in the order that the web client calls them. After each hook it
 * prints what changed and the action that the hook returned. With click=, it builds the class of
 * that button of the script's ribbon or toolbar (named by its id, its name, its title or the short
 * name of its action class), as the web client does on a click, and prints what onClick returns;
 * confirm=ok then answers a confirmation that the click returned with its OK button.
 * <p>
 * A plain name=value fills the dialog's field of that name (name:Kind=value a control of that kind,
 * as {@link Controls} builds it); object.name=value sets a value of one of the objects that the
 * host hands in (server, session, documentServer, workflow, bpm, folders and those of the type,
 * such as document or task); selected=a,b names the selected elements of a click. click= naming a
 * control of a dialog fires the event of its scripting, click=control.event that event (see
 * {@link Controls#fire}). The server's profile and system ids come from the system properties
 * host.profile and host.system (empty by default).
 */
public class ScriptHost {

	/** Runs the part that the web client plays for one type of script */
	public interface Driver {
		void run(ScriptHost host) throws Exception;
	}

	/** A call of one of the script's hooks */
	public interface Hook {
		Object call() throws Exception;
	}

	/** A call of a hook without a result */
	public interface Call {
		void call() throws Exception;
	}

	/** Ends a run early: the registry found no script, or the script refused */
	public static class Stop extends Exception {
		private static final long serialVersionUID = 1L;
		final int exitCode;

		Stop(String message, int exitCode) {
			super(message);
			this.exitCode = exitCode;
		}
	}

	private static final Map<String, Driver> DRIVERS = new LinkedHashMap<String, Driver>();

	static {
		LoginDrivers.register(DRIVERS);
		ArchiveDrivers.register(DRIVERS);
		DocumentDrivers.register(DRIVERS);
		RecordDrivers.register(DRIVERS);
		WorkflowDrivers.register(DRIVERS);
		BpmDrivers.register(DRIVERS);
		GlobalDrivers.register(DRIVERS);
		ExtensionDrivers.register(DRIVERS);
	}

	public final PrintStream out;
	public final String type;
	public final String reference;
	public final String click;
	/** confirm=ok: the user answers a confirmation that a click returned with OK */
	public final String confirm;
	public final List<String> selected = new ArrayList<String>();
	/** name=value pairs without a dot, wherever they stand: the dialog's fields and the drivers' options */
	public final Map<String, String> fields = new LinkedHashMap<String, String>();
	/** The fields that follow click=: what the user types after the click */
	public final Map<String, String> afterClick = new LinkedHashMap<String, String>();
	/** The fields that only follow click=: the dialog holds them empty until the user types them */
	private final Set<String> onlyAfterClick = new HashSet<String>();
	private final Map<String, Map<String, String>> objectInput = new LinkedHashMap<String, Map<String, String>>();
	/** The objects whose changes are printed after each hook */
	private final Map<String, Object> watched = new LinkedHashMap<String, Object>();
	/** The path under which each watched object was printed last */
	private final Map<Object, String> paths = new IdentityHashMap<Object, String>();

	public final EvitaWebSession evitaWebSession = new EvitaWebSession();
	public final DoxisServer server = new DoxisServer();
	public final WebSession webSession;
	public ScriptingConfig config;
	/** The script that the registry found */
	public Object script;
	/** What the last hook returned */
	public Object result;
	/** The message that the web client showed for the script's refusal, if any */
	public String refusal;

	public ScriptHost(PrintStream out, String type, String reference, List<String> arguments) {
		this.out = out;
		this.type = type;
		this.reference = reference;
		String clickedButton = null;
		String confirmation = null;
		for (String argument : arguments) {
			int equals = separator(argument);
			if (equals < 0) {
				throw new IllegalArgumentException("Not name=value: " + argument);
			}
			String name = argument.substring(0, equals);
			String value = argument.substring(equals + 1);
			int dot = name.indexOf('.');
			if ("click".equals(name)) {
				clickedButton = value;
			} else if ("confirm".equals(name)) {
				confirmation = value;
			} else if ("selected".equals(name)) {
				selected.addAll(Inputs.list(value));
			} else if (dot < 0 && clickedButton != null) {
				afterClick.put(name, value);
				if (!fields.containsKey(name) || onlyAfterClick.contains(name)) {
					onlyAfterClick.add(name);
					fields.put(name, value);
				}
			} else if (dot < 0) {
				fields.put(name, value);
			} else {
				input(name.substring(0, dot)).put(name.substring(dot + 1), value);
			}
		}
		this.click = clickedButton;
		this.confirm = confirmation;
		server.setName(System.getProperty("host.server", "server"));
		server.setServerName(server.getName());
		server.setProfileIdFromDB(System.getProperty("host.profile", ""));
		server.setSystemIdFromDB(System.getProperty("host.system", ""));
		server.setSession(object("session", ISession.class));
		documentServer(StandIn.create(IDocumentServer.class, input("documentServer")));
		server.setWorkFlowSession(object("workflow", IWFSession.class));
		server.setBpmWfService(object("bpm", IBpmService.class));
		server.setFolderConnection(object("folders", IFolderConnection.class));
		apply(server, input("server"));
		webSession = new WebSession(server, new ClientUserPreferences(), Locale.getDefault());
		server.setWebSession(webSession);
		watch("server", server);
	}

	/**
	 * The first = outside parentheses, so that a call's key may name a stand-in argument, which
	 * prints with its values: document.getDescriptor(IDescriptor{id=D1}).stringValues=a
	 */
	private static int separator(String argument) {
		int depth = 0;
		for (int i = 0; i < argument.length(); i++) {
			depth += argument.charAt(i) == '(' ? 1 : argument.charAt(i) == ')' ? -1 : 0;
			if (argument.charAt(i) == '=' && depth == 0) {
				return i;
			}
		}
		return -1;
	}

	public static void main(String[] args) {
		System.exit(run(System.out, args));
	}

	public static int run(PrintStream out, String... args) {
		if (args.length < 1 || !DRIVERS.containsKey(args[0])) {
			out.println("Usage: ScriptHost <type> <reference> [name=value ...] [click=<button id>]");
			out.println("Types: " + String.join(", ", DRIVERS.keySet()));
			return 2;
		}
		List<String> rest = new ArrayList<String>();
		String reference = "";
		for (int i = 1; i < args.length; i++) {
			if (i == 1 && !args[i].contains("=")) {
				reference = args[i];
			} else {
				rest.add(args[i]);
			}
		}
		try {
			return new ScriptHost(out, args[0], reference, rest).run();
		} catch (IllegalArgumentException e) {
			out.println(e.getMessage());
			return 2;
		}
	}

	/**
	 * @return 0, or 1 when the script refused, 2 when no script is registered
	 */
	public int run() {
		try {
			config = new ScriptingConfig(evitaWebSession);
			DRIVERS.get(type).run(this);
			return 0;
		} catch (Stop stop) {
			out.println(stop.getMessage());
			return stop.exitCode;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The name=value pairs given for the object of that name */
	public Map<String, String> input(String name) {
		Map<String, String> input = objectInput.get(name);
		if (input == null) {
			input = new LinkedHashMap<String, String>();
			objectInput.put(name, input);
		}
		return input;
	}

	/** A stand-in for an object handed to the script, filled with the input given for its name, and watched */
	public <T> T object(String name, Class<T> type) {
		T object = StandIn.create(type, input(name));
		watch(name, object);
		return object;
	}

	public void watch(String name, Object object) {
		watched.put(name, object);
	}

	/**
	 * Hands the server the document server, and the client API its class factory, which scripts get
	 * statically; both are watched, the class factory as classFactory.
	 */
	public void documentServer(IDocumentServer documentServer) {
		watch("classFactory", documentServer.getClassFactory());
		watch("documentServer", documentServer);
		server.setDocumentServer(documentServer);
		SEDNABluelineAdapterFactory.setInstance(documentServer.getClassFactory());
	}

	/** The plain fields as the dialog opens: one that only follows click= is on it, empty */
	public Map<String, String> dialogFields() {
		Map<String, String> opened = new LinkedHashMap<String, String>(fields);
		opened.replaceAll((field, value) -> onlyAfterClick.contains(field) ? "" : value);
		return opened;
	}

	/** A plain field that is not a control of the dialog, removed from the fields; empty when not given */
	public String take(String name) {
		String value = fields.remove(name);
		return value == null ? "" : value;
	}

	/** A new script of the class that the web client is told to use, or null when none is named */
	public <T> T build(String role, String className, Class<T> base) throws ReflectiveOperationException {
		if (className == null || className.isEmpty()) {
			return null;
		}
		out.println(role + ": " + className);
		return base.cast(Class.forName(className).getDeclaredConstructor().newInstance());
	}

	/**
	 * Sets the input on an object: a stand-in takes it as it is, any other object through its
	 * setters.
	 */
	public static void apply(Object target, Map<String, String> input) {
		for (Map.Entry<String, String> entry : input.entrySet()) {
			if (StandIn.isStandIn(target)) {
				StandIn.put(target, entry.getKey(), entry.getValue());
				continue;
			}
			Method setter = null;
			for (Method method : target.getClass().getMethods()) {
				if (method.getParameterCount() == 1 && method.getName().equalsIgnoreCase("set" + entry.getKey())) {
					setter = method;
				}
			}
			if (setter == null) {
				throw new IllegalArgumentException(target.getClass().getSimpleName() + " has no value " + entry.getKey());
			}
			try {
				setter.invoke(target, StandIn.convert(entry.getValue(), setter.getParameterTypes()[0]));
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("Cannot set " + entry.getKey(), e);
			}
		}
	}

	/** The script that the registry found, or a stop that says none is registered */
	public <T> T found(T script) throws Stop {
		if (script == null) {
			throw new Stop("No script is registered for type " + type + " and reference '" + reference + "'", 2);
		}
		out.println("Script: " + script.getClass().getName());
		this.script = script;
		watch("script", script);
		return script;
	}

	/**
	 * Calls a hook and prints what changed and what it returned. A refusal of the script (its
	 * EvitaWebException or PasswordValidationException, or a returned action that stops the
	 * operation) is printed as the web client shows it and ends the run.
	 */
	public Object hook(String name, Hook hook) throws Exception {
		Map<String, String> before = Snapshot.of(watched, paths);
		out.println("-- " + name);
		Exception refused = null;
		result = null;
		try {
			result = hook.call();
		} catch (EvitaWebException | PasswordValidationException e) {
			refused = e;
		}
		for (String change : Snapshot.changes(before, Snapshot.of(watched, paths))) {
			out.println("   " + change);
		}
		if (result != null) {
			Map<String, Object> returned = new HashMap<String, Object>();
			returned.put("returns", result);
			for (String line : Snapshot.changes(new HashMap<String, String>(), Snapshot.of(returned))) {
				out.println("   " + line);
			}
		}
		if (refused != null) {
			refusal = refused.getMessage() != null ? refused.getMessage()
					: String.valueOf(refused.getCause() != null ? refused.getCause().getMessage() : refused);
			if (refused instanceof PasswordValidationException
					&& ((PasswordValidationException) refused).getErrors() != null) {
				refusal += " " + ((PasswordValidationException) refused).getErrors();
			}
			throw new Stop("The web client shows: " + refusal, 1);
		}
		endIfRefused(result);
		return result;
	}

	/**
	 * Ends the run when a hook's action stops the operation (an IStopFurtherAction, or a message
	 * action that says so): the web client shows its message, else its caption, and does not go on.
	 */
	private void endIfRefused(Object result) throws Stop {
		if (result instanceof IMessageAction message
				&& (result instanceof IStopFurtherAction || message.isStopFurtherAction())) {
			refusal = message.getMessage() != null ? message.getMessage()
					: message.getCaption() != null ? message.getCaption() : "(no message)";
			throw new Stop("The web client shows: " + refusal + " (the operation stops)", 1);
		}
	}

	/** Calls a hook without a result, as {@link #hook(String, Hook)} does */
	public void call(String name, Call call) throws Exception {
		hook(name, () -> {
			call.call();
			return null;
		});
	}

	/**
	 * With click=, builds the action of that button of the ribbons, as the web client does on a click,
	 * and calls its onClick with the selected elements; with confirm=ok, a confirmation that it
	 * returns is answered with its OK button.
	 * 
	 * @param setup hands the action what the web client sets on it for this kind of ribbon
	 */
	public <A extends ToolbarButtonAction> void click(Class<A> kind, ActionSetup<A> setup, Toolbar... ribbons)
			throws Exception {
		if (click == null) {
			return;
		}
		Button button = null;
		for (Toolbar ribbon : ribbons) {
			if (ribbon == null) {
				continue;
			}
			List<Button> buttons = new ArrayList<Button>(ribbon.getButtons());
			for (ICustomGroup group : ribbon.getCustomGroups()) {
				buttons.addAll(group.getButtons());
			}
			for (Button candidate : buttons) {
				String className = candidate.getClassToExecute() == null ? "" : candidate.getClassToExecute();
				if (click.equals(candidate.getId()) || click.equals(candidate.getName())
						|| click.equals(candidate.getTitle())
						|| click.equals(className.substring(className.lastIndexOf('.') + 1))
						|| click.equals(className.substring(className.lastIndexOf('$') + 1))) {
					button = candidate;
				}
			}
		}
		if (button == null) {
			throw new Stop("The script put no button " + click + " on its ribbon", 2);
		}
		press(button, kind, setup);
		if ("ok".equalsIgnoreCase(confirm) && action() instanceof IConfirmAction) {
			out.println("OK");
			press(((IConfirmAction) action()).getOKButton(), kind, setup);
		}
	}

	/**
	 * With click=, the control of that name on the dialog fires its event when the script put a
	 * scripting on it; else the button of the ribbons is clicked.
	 */
	public <A extends ToolbarButtonAction> void click(IDialog dialog, Class<A> kind, ActionSetup<A> setup,
			Toolbar... ribbons) throws Exception {
		if (!Controls.fire(this, dialog)) {
			click(kind, setup, ribbons);
		}
	}

	/**
	 * Builds the action of the button, as the web client does on a click, and calls its onClick with
	 * the selected elements; a button without an action class leads to its redirection URL.
	 */
	public <A extends ToolbarButtonAction> void press(Button button, Class<A> kind, ActionSetup<A> setup)
			throws Exception {
		if (button.getClassToExecute() == null || button.getClassToExecute().isEmpty()) {
			if (button.getMessageBeforeAction() != null) {
				out.println("The web client shows: " + button.getMessageBeforeAction());
			}
			out.println("Click " + click + ": the web client opens " + button.getRedirectionUrl());
			return;
		}
		Object action = Class.forName(button.getClassToExecute()).getDeclaredConstructor().newInstance();
		out.println("Click " + click + ": " + action.getClass().getName());
		if (action instanceof ToolbarButtonAction) {
			((ToolbarButtonAction) action).setId(button.getId());
			((ToolbarButtonAction) action).setDoxisServer(server);
		}
		if (kind.isInstance(action)) {
			setup.setUp(kind.cast(action), button);
		}
		watch("action", action);
		IButtonActionView view = object("view", IButtonActionView.class);
		view.getSelectedElements().addAll(selected);
		ButtonAction buttonAction = (ButtonAction) action;
		hook("onClick", () -> buttonAction.onClick(view));
	}

	/** Sets on a button's action what the web client sets for its kind of ribbon */
	public interface ActionSetup<A> {
		void setUp(A action, Button button) throws Exception;
	}

	/** The action that the last hook returned, if it is one */
	public IBasicAction action() {
		return result instanceof IBasicAction ? (IBasicAction) result : null;
	}
}
