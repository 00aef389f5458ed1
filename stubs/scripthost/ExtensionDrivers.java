// Part of the stand-in web client: how it runs a web-client extension.
package scripthost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.ITicket;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.cube.client.common.ClientUserPreferences;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.doxis4.WebCubeVersionInfo;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtension;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionContext;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionProfile;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionServletRequest;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionSession;
import com.sytavia.evITAWeb.components.task.CubeTaskObject;
import com.sytavia.evITAWeb.cube.GridMapper;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.DoxisSystems;
import com.sytavia.evITAWeb.framework.EvitaWebHelper;
import com.sytavia.evITAWeb.framework.EvitaWebSession;

/**
 * <pre>
 * ScriptHost extension &lt;extension class&gt; [systems=A,B] [dateFormat=..] [locale=de-DE] [grid=id1,id2]
 *     [server.subSessionName=..] [version.majorNumber=..] [task.id=..] [context.confPath=..]
 * </pre>
 * Serves the extension's servlets on 127.0.0.1 (port: system property host.port, 8080 if unset) at
 * /&lt;module&gt; as the web client does: the servlet context holds the EvitaWebSession with the server
 * (host.server, as configured: without the user's session) and its systems; each request's HTTP
 * session holds the user's web session (with the server and its session) under
 * the server's subsession, with the grid's objects and the opened task. The document server takes
 * the login of host.user with host.password on one of its systems. Runs until Ctrl-C, or for
 * host.seconds seconds, or until the thread is interrupted; then logs the web session out and
 * shuts the extension down.
 */
final class ExtensionDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("extension", ExtensionDrivers::extension);
	}

	private static void extension(ScriptHost host) throws Exception {
		IWebCubeExtension extension = extension(host.reference);
		host.out.println("Extension: " + extension.getClass().getName());
		host.script = extension;
		host.watch("extension", extension);

		Map<String, String> input = new HashMap<String, String>(host.fields);
		DoxisSystems systems = new DoxisSystems();
		for (String system : list(input.remove("systems"))) {
			ISystem standIn = StandIn.create(ISystem.class);
			StandIn.put(standIn, "displayString", system);
			systems.getSystems().put(system, standIn);
		}
		ClientUserPreferences preferences = new ClientUserPreferences();
		preferences.setDateFormat(input.remove("dateFormat"));
		String locale = input.remove("locale");
		List<IInformationObject> grid = new ArrayList<IInformationObject>();
		for (String id : list(input.remove("grid"))) {
			grid.add(StandIn.create(IInformationObject.class, Collections.singletonMap("id", id)));
		}
		if (!input.isEmpty()) {
			throw new ScriptHost.Stop("Not used by the extension host: " + input.keySet(), 2);
		}

		host.server.setSystems(systems);
		host.server.setDocumentServer(documentServer(host, systems));
		WebSession webSession = new WebSession(host.server, preferences,
				locale == null ? Locale.getDefault() : Locale.forLanguageTag(locale));
		host.server.setWebSession(webSession);
		host.watch("webSession", webSession);
		DoxisServer configured = DoxisServer.createCopyOfDoxisServer(host.server);
		configured.setSession(null);
		host.evitaWebSession.getServers().putDocumentServer(configured.getName(), configured);
		String subsession = EvitaWebHelper.getValueWithoutNull(host.server.getSubSessionName());
		if (!host.input("task").isEmpty()) {
			CubeTaskObject taskObject = new CubeTaskObject();
			taskObject.setTask(host.object("task", ITask.class));
			CubeTaskObject.setTaskSessionObject(webSession, taskObject.getTask().getID(), taskObject);
		}
		WebCubeVersionInfo version = new WebCubeVersionInfo();
		ScriptHost.apply(version, host.input("version"));
		WebCubeVersionInfo.setCurrent(version);

		IWebCubeExtensionContext context = host.object("context", IWebCubeExtensionContext.class);
		if (context.getName() == null) {
			StandIn.put(context, "name", extension.getClass().getSimpleName());
		}
		StandIn.put(context, "classloader", extension.getClass().getClassLoader());
		StandIn.put(context, "server", host.server.getDocumentServer());
		StandIn.put(context, "system", systems.getSystems().get(host.server.getSystem()));
		StandIn.put(context, "serverProfileName", host.server.getName());
		IWebCubeExtensionProfile profile = StandIn.create(IWebCubeExtensionProfile.class);
		StandIn.put(profile, "name", host.server.getName());
		StandIn.put(profile, "documentServer", host.server.getDocumentServer());
		context.getAvailableServers().add(profile);
		webSession.setExtensionClassLoader(context.getName(), extension.getClass().getClassLoader());

		Server jetty = new Server();
		ServerConnector connector = new ServerConnector(jetty);
		connector.setHost("127.0.0.1");
		connector.setPort(Integer.parseInt(System.getProperty("host.port", "8080")));
		jetty.addConnector(connector);
		ServletContextHandler servlets = new ServletContextHandler(ServletContextHandler.SESSIONS);
		servlets.setContextPath("/");
		servlets.setAttribute(EvitaWebSession.ATTRIBUTE_NAME, host.evitaWebSession);
		Set<HttpSession> sessions = Collections.synchronizedSet(new LinkedHashSet<HttpSession>());
		Filter webClient = (request, response, chain) -> {
			HttpServletRequest httpRequest = (HttpServletRequest) request;
			// Every HTTP session, from any browser, is given the same single web session and the
			// same grid list under the fixed subsession. A real web client keeps a separate web
			// session for each user's login.
			HttpSession session = httpRequest.getSession(true);
			session.setAttribute(WebSession.getSessionAttributeName(subsession), webSession);
			session.setAttribute(GridMapper.GRID_ATTRIBUTE, grid);
			sessions.add(session);
			try {
				chain.doFilter(new ExtensionRequest(httpRequest, context), response);
			} finally {
				host.out.println(httpRequest.getMethod() + " " + httpRequest.getRequestURI() + " -> "
						+ ((HttpServletResponse) response).getStatus());
			}
		};
		servlets.addFilter(new FilterHolder(webClient), "/*", EnumSet.of(DispatcherType.REQUEST));
		@SuppressWarnings("unchecked")
		Map<String, Class<? extends HttpServlet>> modules = (Map<String, Class<? extends HttpServlet>>) host
				.hook("getExtensionModuleMapping", extension::getExtensionModuleMapping);
		for (Map.Entry<String, Class<? extends HttpServlet>> module : modules.entrySet()) {
			String path = module.getKey().startsWith("/") ? module.getKey() : "/" + module.getKey();
			servlets.addServlet(module.getValue(), path);
			host.out.println("Mounted " + path + " -> " + module.getValue().getName());
		}
		host.hook("initializeExtension", () -> {
			extension.initializeExtension(context);
			return null;
		});
		jetty.setHandler(servlets);
		jetty.start();
		host.out.println("Listening on http://127.0.0.1:" + connector.getLocalPort() + "/ as server "
				+ host.server.getName() + ", subsession <" + subsession + ">");

		CountDownLatch done = new CountDownLatch(1);
		try {
			serve(host, done);
			end(host, extension, subsession, sessions);
		} finally {
			jetty.stop();
			host.out.println("Stopped.");
			done.countDown();
		}
	}

	/** The web client's logout of each HTTP session that held the web session, then its shutdown */
	private static void end(ScriptHost host, IWebCubeExtension extension, String subsession, Set<HttpSession> sessions)
			throws Exception {
		List<HttpSession> loggedIn = new ArrayList<HttpSession>(sessions);
		if (loggedIn.isEmpty()) {
			loggedIn.add(null);
		}
		for (HttpSession session : loggedIn) {
			host.hook("logoutAdminCleanup(" + subsession + ", " + (session == null ? "no HTTP session" : session.getId())
					+ ")", () -> {
						extension.logoutAdminCleanup(subsession, session);
						return null;
					});
		}
		HttpSession last = loggedIn.get(loggedIn.size() - 1);
		host.hook("shutdown", () -> {
			extension.shutdown(subsession, last);
			return null;
		});
	}

	/** Waits for Ctrl-C (which then waits until done), for host.seconds seconds, or for an interrupt */
	private static void serve(ScriptHost host, CountDownLatch done) {
		String seconds = System.getProperty("host.seconds");
		CountDownLatch stop = new CountDownLatch(1);
		Thread ctrlC = new Thread(() -> {
			stop.countDown();
			try {
				done.await(30, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		try {
			if (seconds == null) {
				Runtime.getRuntime().addShutdownHook(ctrlC);
				host.out.println("Serving until Ctrl-C.");
				stop.await();
			} else {
				host.out.println("Serving for " + seconds + " seconds.");
				stop.await(Long.parseLong(seconds), TimeUnit.SECONDS);
			}
		} catch (InterruptedException e) {
			host.out.println("Interrupted.");
		}
	}

	private static IWebCubeExtension extension(String className) throws ScriptHost.Stop {
		try {
			Object extension = Class.forName(className).getDeclaredConstructor().newInstance();
			if (extension instanceof IWebCubeExtension) {
				return (IWebCubeExtension) extension;
			}
			throw new ScriptHost.Stop(className + " is no web-client extension", 2);
		} catch (ReflectiveOperationException e) {
			throw new ScriptHost.Stop("No extension class " + className + " (" + e + ")", 2);
		}
	}

	private static List<String> list(String value) {
		return value == null || value.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(value.split(","));
	}

	/** The server's document server: its systems, the login of the configured user; other calls go to its stand-in */
	private static IDocumentServer documentServer(ScriptHost host, DoxisSystems systems) {
		IDocumentServer standIn = host.server.getDocumentServer();
		String user = System.getProperty("host.user");
		String password = System.getProperty("host.password");
		host.out.println(user == null || password == null ? "No host.user and host.password: every login is refused."
				: "The document server takes the login of " + user + ".");
		Map<ITicket, ISession> logins = Collections.synchronizedMap(new HashMap<ITicket, ISession>());
		InvocationHandler handler = (proxy, method, arguments) -> {
			switch (method.getName()) {
			case "getSystem":
				return systems.getSystems().get(arguments[0]);
			case "login":
				ISystem system = (ISystem) arguments[0];
				ITicket ticket = StandIn.create(ITicket.class);
				// Only the user named by the host.user system property, with the password from
				// host.password, is accepted here, on any system this stub knows. Every other
				// login gets a ticket marked invalid and no session, whereas a real document
				// server checks the login against its own users.
				boolean valid = system != null && user != null && password != null && user.equals(arguments[1])
						&& Arrays.equals(password.toCharArray(), (char[]) arguments[2]);
				StandIn.put(ticket, "valid", valid);
				host.out.println("Login of " + arguments[1] + " on " + (system == null ? "no system" : system.getDisplayString())
						+ (valid ? ": accepted" : ": refused"));
				if (valid) {
					ISession session = StandIn.create(ISession.class);
					StandIn.put(session, "valid", true);
					StandIn.put(session, "system", system);
					StandIn.put(session, "user.login", arguments[1]);
					logins.put(ticket, session);
				}
				return ticket;
			case "createSession":
				return logins.get(arguments[0]);
			default:
				try {
					return method.invoke(standIn, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		};
		return (IDocumentServer) Proxy.newProxyInstance(IDocumentServer.class.getClassLoader(),
				new Class<?>[] { IDocumentServer.class }, handler);
	}

	/** The request as an extension's servlet gets it: with the extension's context and the user's settings */
	private static final class ExtensionRequest extends HttpServletRequestWrapper
			implements IWebCubeExtensionServletRequest, IWebCubeExtensionSession {

		private final IWebCubeExtensionContext context;

		ExtensionRequest(HttpServletRequest request, IWebCubeExtensionContext context) {
			super(request);
			this.context = context;
		}

		@Override
		public IWebCubeExtensionContext getWebCubeExtensionContext() {
			return context;
		}

		@Override
		public boolean isSubsessionValid(String subsession) {
			return WebSession.getWebSession(this, subsession) != null;
		}

		@Override
		public IWebCubeExtensionSession getWebCubeExtensionSession() {
			return this;
		}

		@Override
		public String getDateFormat(String subsession) {
			return webSession(subsession).getUserPreferences().getDateFormat();
		}

		@Override
		public Locale getUserLocale(String subsession) {
			return webSession(subsession).getLocalization().getLocale();
		}

		@Override
		public ITask getTask(String subsession, String taskId) {
			CubeTaskObject task = CubeTaskObject.getTaskSessionObject(webSession(subsession), taskId);
			return task == null ? null : task.getTask();
		}

		private WebSession webSession(String subsession) {
			WebSession webSession = WebSession.getWebSession(this, subsession);
			if (webSession == null) {
				throw new IllegalStateException("No web session for subsession <" + subsession + ">");
			}
			return webSession;
		}
	}
}
