// Stand-in for the web client's WebSession.
package com.sytavia.cube.server.session.objects;

import com.sytavia.cube.client.common.ClientUserPreferences;
import com.sytavia.cube.server.recordsmanagement.CubeFolder;
import com.sytavia.cubeHelper.client.objects.RPCException;
import com.sytavia.evITAWeb.framework.DoxisServer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The web client's session of one subsession: its server connection, the user's preferences and
 * locale, the folders it opened (by id) and the class loaders of the extensions. The host keeps
 * each web session in the HTTP session under {@link #getSessionAttributeName(String)}.
 */
public class WebSession {

	/**
	 * The request parameter that names the subsession.
	 */
	public static final String SUBSESSION_PARAMETER = "subsession";

	private final DoxisServer doxisServer;

	private final ClientUserPreferences userPreferences;

	private final Localization localization;

	private final Map<String, CubeFolder> folders = new HashMap<String, CubeFolder>();

	private final Map<String, ClassLoader> extensionClassLoaders = new HashMap<String, ClassLoader>();

	public WebSession(DoxisServer doxisServer, ClientUserPreferences userPreferences, Locale locale) {
		this.doxisServer = doxisServer;
		this.userPreferences = userPreferences;
		this.localization = new Localization(locale);
	}

	/**
	 * The name of the HTTP session attribute that holds the web session of the subsession.
	 */
	public static String getSessionAttributeName(String subsession) {
		return WebSession.class.getName() + '.' + (subsession == null ? "" : subsession);
	}

	/**
	 * The web session of the subsession that the request names in its "subsession" parameter.
	 */
	public static WebSession getWebSession(HttpServletRequest request) {
		return getWebSession(request, request.getParameter(SUBSESSION_PARAMETER));
	}

	/**
	 * The web session of the subsession, or null when the request has no HTTP session or the HTTP
	 * session holds none for it.
	 */
	public static WebSession getWebSession(HttpServletRequest request, String subsession) {
		HttpSession session = request.getSession(false);
		if (session == null) {
			return null;
		}
		Object webSession = session.getAttribute(getSessionAttributeName(subsession));
		return webSession instanceof WebSession ? (WebSession) webSession : null;
	}

	/**
	 * Throws when there is no web session for the subsession.
	 */
	public static void checkWebSessionValidity(HttpServletRequest request, String subsession) throws RPCException {
		if (getWebSession(request, subsession) == null) {
			throw new RPCException("No web session for subsession <" + subsession + ">");
		}
	}

	public DoxisServer getDoxisServer() {
		return doxisServer;
	}

	public ClientUserPreferences getUserPreferences() {
		return userPreferences;
	}

	public Localization getLocalization() {
		return localization;
	}

	/**
	 * The folder opened in this session with the given id, or null.
	 */
	public CubeFolder getFolderById(String id) {
		return folders.get(id);
	}

	public void putFolder(String id, CubeFolder folder) {
		folders.put(id, folder);
	}

	/**
	 * The class loader of the named extension, or null when none is registered.
	 */
	public ClassLoader getExtensionClassLoader(String extensionName) {
		return extensionClassLoaders.get(extensionName);
	}

	public void setExtensionClassLoader(String extensionName, ClassLoader classLoader) {
		extensionClassLoaders.put(extensionName, classLoader);
	}

	/**
	 * The language settings of the session.
	 */
	public static class Localization {

		private final Locale locale;

		public Localization(Locale locale) {
			this.locale = locale;
		}

		public Locale getLocale() {
			return locale;
		}
	}
}
