// Stand-in for the web client's EvitaWebSession.
package com.sytavia.evITAWeb.framework;

import javax.servlet.ServletConfig;

/**
 * The web application's state shared by all users: the configured document servers. The host
 * stores the instance in the servlet context under ATTRIBUTE_NAME.
 */
public class EvitaWebSession
{
	/**
	 * The servlet context attribute that holds the instance.
	 */
	public static final String ATTRIBUTE_NAME = EvitaWebSession.class.getName();

	private final DoxisServers servers = new DoxisServers();

	/**
	 * The instance stored in the servlet context of the given config, or null if none was stored.
	 */
	public static EvitaWebSession getEvitaWebSession(ServletConfig servletConfig)
	{
		return (EvitaWebSession) servletConfig.getServletContext().getAttribute(ATTRIBUTE_NAME);
	}

	public DoxisServers getServers()
	{
		return servers;
	}

	/**
	 * The server registered under the name, or null.
	 */
	public DoxisServer getDocumentServer(String name)
	{
		return servers.getDocumentServer(name);
	}
}
