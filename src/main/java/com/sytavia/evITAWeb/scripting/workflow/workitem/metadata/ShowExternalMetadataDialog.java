/*
 * On init, builds a URL to a forward page on the server and stores it on the open-URL
 * configuration. The URL carries the subsession name, the work item's GUID and the session id as
 * query parameters. If that configuration is absent, the script only logs and returns; submit does
 * nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.net.URL;

public class ShowExternalMetadataDialog extends MetaDataScripting {

	@Override
	public void onInit() throws EvitaWebException {
		URLConfiguration urlConfiguration = getExternalConfiguration().getOpenURLConfiguration();

		if (urlConfiguration == null) {
			log.info("METADATA EXTERNAL URL CONFIGURATION NOT FOUND....");
			return;
		}
		
		String requestUrl = getDoxisServer().getRequestURL();
		String subSessionName = getDoxisServer().getSubSessionName();
		String requestpath = "/customJsps/invoice/forward.jsp?";

		// The result has the form
		// requestUrl/customJsps/invoice/forward.jsp?subsession=S&workitemid=G&sessionid=I.
		String url = requestUrl + requestpath;
		url = url + "subsession=" + subSessionName;

		String guid = "";
		String sessionid = "";

		IWFWorkItem workItem =  getWorkItem();
		// Any failure, including a malformed URL rejected by new URL, is logged and rethrown as
		// EvitaWebException with the original message.
		try {
			guid = workItem.getGUID();
			url = url + "&workitemid=" + guid;

			sessionid = getDoxisServer().getDoxisSesionId();
			url = url + "&sessionid=" + sessionid;

			URL urlOfExt = new URL(url);

			urlConfiguration.setURL(urlOfExt);

		} catch (Exception e) {
			log.error("", e);
			throw new EvitaWebException(e.getMessage());
		}

	}

	@Override
	public void onSubmit() throws EvitaWebException {}

}
