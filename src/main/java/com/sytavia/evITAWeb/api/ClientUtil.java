/*
 * Static accessors that resolve a client's WebSession from an HTTP request and return objects it
 * holds: the information objects behind the current grid, or the DoxisServer of a subsession.
 */
package com.sytavia.evITAWeb.api;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.cubeHelper.client.objects.RPCException;
import com.sytavia.doxis4.WebCubeVersionInfo;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.cube.GridMapper;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.EvitaWebHelper;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * <p>Hilfsklasse um einige typische Server-Objekte wie bspw. Dokumentlisten vom aktuellen Client zu erhalten. </p>
 * <p>Alle Methoden erwarten den http request als Parameter.</p>
 * <br><p><em>Beispielaufruf für die Dokumentenliste:</em></p>
 * <br><p><code>List<IInformationObject> documentList = ClientUtil.getDocumentList(request);</code></p> 
 */

public class ClientUtil
{
	/**
	 * Utility class, not to be instantiated.
	 */
	private ClientUtil()
	{
	}


	public static List<IInformationObject> getDocumentList(HttpServletRequest request) throws EvitaWebException
	{
		WebSession websession;
		List<IInformationObject> retval = null;

		websession = WebSession.getWebSession(request);

		try
		{
			// The grid is read from the request and its HTTP session, then mapped to information
			// objects; an RPCException is logged and rethrown wrapped in EvitaWebException.
			retval = GridMapper.getInformationObjectFromList(GridMapper.getGrid(request, request.getSession(), websession), websession);
		}
		catch (RPCException ex)
		{
			Logger.getLogger(ClientUtil.class).error("", ex);
			throw new EvitaWebException(ex);
		}

		return retval;
	}

	public static IDoxisServer getServerObject(HttpServletRequest request)
	{
		// The subsession comes from the request parameter subsession, passed through
		// EvitaWebHelper.getValueWithoutNull before the lookup.
		return getServerObject(request, EvitaWebHelper.getValueWithoutNull(request.getParameter("subsession")));
	}

	public static IDoxisServer getServerObject(HttpServletRequest request, String subsession)
	{
		WebSession websession;
		DoxisServer retval = null;

		websession = WebSession.getWebSession(request,subsession);

		// Yields null when no WebSession exists for the subsession.
		if (websession != null)
		{
			retval = websession.getDoxisServer();
		}

		return retval;
	}
	
	
	public static IWebCubeVersionInfo getVersionInfo()
	{
		// Builds a new WebCubeVersionInfo on every call.
		return new WebCubeVersionInfo();
	}	
}
