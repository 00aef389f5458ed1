/*
 * Prepares a work item that opens in an external page. onInit checks that the item, its external
 * configuration and that configuration's open-URL settings exist, then builds a URL from the
 * server's request URL, the item GUID and the session id and stores it in the URL configuration. A
 * missing piece ends onInit with a log line, while a lookup or URL failure is rethrown as
 * EvitaWebException. The other hooks do nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.net.MalformedURLException;
import java.net.URL;

public class ExternalWorkitem extends WorkItemScripting {

	@Override
	public void onDelegate() throws EvitaWebException {
	}

	@Override
	public void onInit() throws EvitaWebException {
		log.info("onInit ExternalWorkitem");
		if (workItem == null) {
			log.info("1. WORK ITEM NOT FOUND....");
			return;
		}
		
		if (workItem.getExternalConfiguration() == null) {
			log.info("2. WORK ITEM EXTERNAL CONFIGURATION NOT FOUND....");
			return;
		}
		
		URLConfiguration config = workItem.getExternalConfiguration().getOpenURLConfiguration();
		//1) read config
		//2) build URL and set URL
		if (config == null) {
			log.info("3. WORK ITEM EXTERNAL URL CONFIGURATION NOT FOUND....");
			return;
		}
		// With request URL B, GUID G and session S, the finished string is
		// B/serinvoicemaster/home.jsp?workitemid=G&sessionid=S.
		String url = this.doxisServer.getRequestURL() + "/serinvoicemaster/home.jsp?";
		
		IWFWorkItem item = workItem.getWorkItem();
		String wkiGUID = "";
		String sessGUID = "";
		try {
			wkiGUID = item.getGUID();
			url += "workitemid=" + wkiGUID;
			sessGUID = doxisServer.getDoxisSesionId();
			url += "&sessionid=" + sessGUID;
		} catch (BpmLineException e) {
			log.debug("", e);
			throw new EvitaWebException(e);
		}
		
		try {
			// The URL constructor throws MalformedURLException when the built string has no known
			// protocol, and setURL is then never reached.
			URL openUrl = new URL(url);
			config.setURL(openUrl);
		} catch (MalformedURLException e) {
			log.debug("", e);
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onRelease() throws EvitaWebException {
	}

	@Override
	public void onResume() throws EvitaWebException {
	}

	@Override
	public void onSendCC() throws EvitaWebException {
	}

	@Override
	public void onSentCC() throws EvitaWebException {
	}

	@Override
	public void onSuspend() throws EvitaWebException {
	}

	@Override
	public void preDelegate() throws EvitaWebException {
	}

	@Override
	public void preRelease() throws EvitaWebException {
	}

	@Override
	public void preResume() throws EvitaWebException {
	}

	@Override
	public void preSuspend() throws EvitaWebException {
	}

}
