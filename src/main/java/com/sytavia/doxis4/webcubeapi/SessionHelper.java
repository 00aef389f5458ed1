/*
 * Deprecated static helpers that reach the WebCube session and server registry from a servlet
 * request or servlet config. Per-user lookups such as date format, locale and task go through the
 * private getWebSession, which validates the subsession first and turns an invalid one into an
 * IllegalStateException. Registry lookups read the EvitaWebSession bound to the servlet config,
 * and login builds a server object carrying its own logged-in session.
 */
package com.sytavia.doxis4.webcubeapi;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.ITicket;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.cubeHelper.client.objects.RPCException;
import com.sytavia.evITAWeb.api.ClientUtil;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.components.task.CubeTaskObject;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.EvitaWebSession;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

@Deprecated
public class SessionHelper
{
	private static Logger log = Logger.getLogger(SessionHelper.class);

	@Deprecated
	public static String getDateFormat(HttpServletRequest httpserveltrequest, String subsessionname)
	{
		WebSession websession;
		// Fails with IllegalStateException when the subsession is not valid; the format is then
		// read from that session's user preferences.
		websession = getWebSession(httpserveltrequest, subsessionname);
		return websession.getUserPreferences().getDateFormat();
	}

	@Deprecated
	public static ArrayList<String> getDocumentServerNames(ServletConfig servletconfig)
	{
		EvitaWebSession evitawebsession;
		evitawebsession = EvitaWebSession.getEvitaWebSession(servletconfig);
		// The sorted names are copied into a new list, so callers may modify the result.
		return new ArrayList<String>(evitawebsession.getServers().getSortedDocumentServerNames());
	}

	@Deprecated
	public static IDoxisServer getDoxisServer(HttpServletRequest httpserveltrequest, String subsessionname)
	{
		// Yields null when the request has no WebSession for the subsession, as
		// ClientUtil.getServerObject shows.
		return ClientUtil.getServerObject(httpserveltrequest, subsessionname);
	}

	@Deprecated
	public static ArrayList<String> getSystems(ServletConfig servletconfig, String servername)
	{
		EvitaWebSession evitawebsession;
		DoxisServer doxisserver;
		evitawebsession = EvitaWebSession.getEvitaWebSession(servletconfig);
		doxisserver = evitawebsession.getDocumentServer(servername);
		// An unknown server name gives an empty list instead of null; otherwise the list holds the
		// keys of the server's systems map.
		if (doxisserver != null)
		{
			return new ArrayList<String>(doxisserver.getSystems().getSystems().keySet());
		}

		return new ArrayList<String>();
	}

	@Deprecated
	public static ITask getTaskForExtension(HttpServletRequest httpserveltrequest, String subsessionname, String taskuid)
	{
		WebSession websession;
		websession = getWebSession(httpserveltrequest, subsessionname);
		return CubeTaskObject.getTaskSessionObject(websession, taskuid).getTask();
	}

	@Deprecated
	public static Locale getUserLocale(HttpServletRequest httpserveltrequest, String subsessionname)
	{
		WebSession websession;
		websession = getWebSession(httpserveltrequest, subsessionname);
		return websession.getLocalization().getLocale();
	}

	/**
	 * Validates before fetching, so callers get either a checked session or an
	 * IllegalStateException with the RPCException as cause; for example, an invalid subsession abc
	 * gives the message "WebSession for subsession <abc> is not valid".
	 */
	private static WebSession getWebSession(HttpServletRequest httpserveltrequest, String subsessionname)
	{
		try
		{
			WebSession.checkWebSessionValidity(httpserveltrequest, subsessionname);
		}
		catch (RPCException exception)
		{
			log.error("Exception in gettting WebSession", exception);
			throw new IllegalStateException("WebSession for subsession <" + subsessionname + "> is not valid", exception);
		}

		return WebSession.getWebSession(httpserveltrequest, subsessionname);
	}

	@Deprecated
	public static IDoxisServer login(ServletConfig servletconfig, String subsessionname, String servername, String systemname, String username, String password)
	{
		EvitaWebSession evitawebsession = EvitaWebSession.getEvitaWebSession(servletconfig);
		// The name is upper-cased for the lookup, so prod and PROD find the same entry, while the
		// system and login messages use the name as given.
		DoxisServer doxisServer = evitawebsession.getDocumentServer(servername.toUpperCase());

		if (doxisServer == null)
		{
			log.error("missing doxis server <" + servername.toUpperCase() + ">, please check configuration");
		}

		// The session is attached to the object returned by createCopyOfDoxisServer, not to the
		// instance held by the EvitaWebSession.
		DoxisServer retval = DoxisServer.createCopyOfDoxisServer(doxisServer);
		IDocumentServer documentserver = retval.getDocumentServer();

		if (documentserver != null)
		{
			ISystem system = documentserver.getSystem(systemname);

			if (system == null)
			{
				log.error("missing system <" + systemname + "> in server <" + servername + ">, login not possible");
			}

			ITicket ticket = documentserver.login(system, username, password.toCharArray());

			if ((ticket == null) || !ticket.isValid())
			{
				log.error("login to system <" + systemname + "> in server <" + servername + "> as user <" + username + "> failed");
			}

			ISession session = documentserver.createSession(ticket);

			// Only a non-null, valid session is attached; problems are logged rather than thrown,
			// so callers must check getSession on the result.
			if ((session != null) && session.isValid())
			{
				retval.setSession(session);
			}
		}
		else
		{
			log.error("missing document server, login not possible");
		}

		return retval;
	}

	private SessionHelper()
	{
	}
}
