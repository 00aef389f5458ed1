// Stand-in for the web client's ScriptingHelperForExtensions: finds a script class in a web-client extension.
package com.sytavia.doxis4;

import com.sytavia.evITAWeb.framework.DoxisServer;

public class ScriptingHelperForExtensions {

	/**
	 * Loads the class through the class loader of the named extension, which the server's web
	 * session keeps.
	 * 
	 * @return the class, or null when there is no web session or no extension of that name
	 * @throws ClassNotFoundException when the extension does not hold the class
	 */
	public static Class<?> findScriptingClassInExtension(DoxisServer server, String extensionName, String className,
			StringBuilder log) throws ClassNotFoundException {
		ClassLoader loader = null;
		if (server != null && server.getWebSession() != null) {
			loader = server.getWebSession().getExtensionClassLoader(extensionName);
		}
		if (loader == null) {
			log.append("\nNo extension [").append(extensionName).append("] registered for [").append(className).append("]");
			return null;
		}
		log.append("\nLoading [").append(className).append("] from extension [").append(extensionName).append("]");
		return Class.forName(className, true, loader);
	}
}
