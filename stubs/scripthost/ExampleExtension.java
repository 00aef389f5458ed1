// An example web-client extension for the stand-in web client: its servlet logs in and answers with what the web session holds.
package scripthost;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtension;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionContext;
import com.sytavia.doxis4.webcubeapi.IWebCubeExtensionServletRequest;
import com.sytavia.doxis4.webcubeapi.SessionHelper;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.ClientUtil;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.IWebCubeVersionInfo;

/**
 * Mounts its servlet at /example. It overrides only the deprecated one-argument forms of
 * logoutAdminCleanup and shutdown, which the web client reaches through the two-argument defaults.
 */
@SuppressWarnings("deprecation")
public class ExampleExtension implements IWebCubeExtension {

	private String name;
	private final List<String> cleanedUp = new ArrayList<String>();
	private boolean shutDown;

	@Override
	public Map<String, Class<? extends HttpServlet>> getExtensionModuleMapping() {
		return Collections.<String, Class<? extends HttpServlet>>singletonMap("example", ExampleServlet.class);
	}

	@Override
	public void initializeExtension(IWebCubeExtensionContext context) {
		name = context.getName();
	}

	@Override
	public void logoutAdminCleanup(String subsession) {
		cleanedUp.add(subsession);
	}

	@Override
	public void shutdown() {
		shutDown = true;
	}

	/** The subsessions cleaned up at logout */
	public List<String> getCleanedUp() {
		return cleanedUp;
	}

	public boolean isShutDown() {
		return shutDown;
	}

	@Override
	public String toString() {
		return "ExampleExtension[name=" + name + ", cleanedUp=" + cleanedUp + ", shutDown=" + shutDown + "]";
	}

	/**
	 * GET or POST with the parameters server, system, user, password (and subsession, taskId): logs
	 * in through SessionHelper and answers with what SessionHelper and ClientUtil then return. A
	 * refused login is answered with 403.
	 */
	public static class ExampleServlet extends HttpServlet {

		private static final long serialVersionUID = 1L;

		@Override
		protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
			doGet(request, response);
		}

		@Override
		protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
			String subsession = request.getParameter("subsession");
			String server = request.getParameter("server");
			String system = request.getParameter("system");
			String user = request.getParameter("user");
			String password = request.getParameter("password");
			response.setContentType("text/plain;charset=UTF-8");
			PrintWriter out = response.getWriter();
			if (server == null || system == null || user == null || password == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				out.println("Parameters needed: server, system, user, password");
				return;
			}
			IDoxisServer doxisServer = SessionHelper.login(getServletConfig(), subsession, server, system, user, password);
			if (doxisServer.getSession() == null) {
				response.setStatus(HttpServletResponse.SC_FORBIDDEN);
				out.println("Login refused: user " + user + " on system " + system + " of server " + server);
				return;
			}
			out.println("Logged in: " + doxisServer.getSession().getUser().getLogin() + " on " + doxisServer.getName() + "/"
					+ doxisServer.getSession().getSystem().getDisplayString());
			out.println("Document servers: " + SessionHelper.getDocumentServerNames(getServletConfig()));
			out.println("Systems: " + SessionHelper.getSystems(getServletConfig(), doxisServer.getName()));
			out.println("Date format: " + SessionHelper.getDateFormat(request, subsession));
			out.println("Locale: " + SessionHelper.getUserLocale(request, subsession));
			IWebCubeVersionInfo version = ClientUtil.getVersionInfo();
			out.println("Version: " + version.getMajorNumber() + "." + version.getMinorNumber() + "." + version.getPatchNumber()
					+ " build " + version.getBuildNumber());
			out.println("Web session server: " + ClientUtil.getServerObject(request).getName());
			List<String> grid = new ArrayList<String>();
			try {
				for (IInformationObject object : ClientUtil.getDocumentList(request)) {
					grid.add(object.getID());
				}
			} catch (EvitaWebException e) {
				throw new ServletException(e);
			}
			out.println("Grid: " + grid);
			String taskId = request.getParameter("taskId");
			if (taskId != null) {
				out.println("Task: " + SessionHelper.getTaskForExtension(request, subsession, taskId).getID());
			}
			if (request instanceof IWebCubeExtensionServletRequest) {
				out.println("Extension: " + ((IWebCubeExtensionServletRequest) request).getWebCubeExtensionContext().getName());
			}
		}
	}
}
