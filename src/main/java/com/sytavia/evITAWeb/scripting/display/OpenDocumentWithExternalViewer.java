/*
 * Before display, it points the external open-URL configuration at a viewer page on this server.
 * The URL is built from the request URL, the subsession name and the document ID. Failures while
 * building the URL are logged and rethrown as EvitaWebException. A missing URL configuration is
 * only logged.
 */
package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

@Deprecated
public class OpenDocumentWithExternalViewer extends DisplayScripting
{
	
	@Override
	public void preViewDocument() throws EvitaWebException
  {
		ExternalConfiguration externalConfiguration = getExternalConfiguration();
		if(externalConfiguration != null) 
		{
			URLConfiguration url = externalConfiguration.getOpenURLConfiguration();

			if(url != null) 
			{
				// Gives "<request URL>/external/opendoc.jsp?subsession=S&docid=D" once the
				// parameters are appended below.
				String urlString = getDoxisServer().getRequestURL() + "/external/opendoc.jsp?";

				String docid = "";

				try
				{
					docid = getDocument().getDocumentID().getID();
					urlString = urlString + "subsession=" + getDoxisServer().getSubSessionName() + "&docid=" + docid;
				}
				catch (RuntimeException e)
				{
					log.error("Error during scripting", e);
					throw new EvitaWebException(e);
				}

				
				try
				{
					// URL parsing rejects a malformed request URL, which is also logged and
					// rethrown.
					url.setURL(new URL(urlString));
				}
				catch (MalformedURLException e)
				{
					log.error("Error during scripting", e);
					throw new EvitaWebException(e);
				}
			}
			else 
			{
				log.info("3. EXTERNAL URL CONFIGURATION NOT FOUND....");
			}
		}
  }
  
}
