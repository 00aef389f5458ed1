/*
 * On task init, points the process view's open-URL configuration at a metadata page, passing the
 * subsession name, task id and session id as query parameters. If the view has no URL
 * configuration, nothing changes.
 */
package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

import java.net.URL;

public class OpenTaskInNewWindow extends TaskScripting {
	public OpenTaskInNewWindow(ITask task) {
		super(task);
	}

	@Override
	public void onInit() throws EvitaWebException {
		URLConfiguration conf = getProcessView().getExternalConfiguration().getOpenURLConfiguration();
		if (conf == null) {
			return;
		}
		String baseURL = getDoxisServer().getRequestURL() + "/customJsps/invoice/metadata.jsp?";
		baseURL += "subsession=" + getDoxisServer().getSubSessionName();
		String workItemId = "";
		String sessionId = "";
		try {
			workItemId = task.getID();
			sessionId = getDoxisServer().getDoxisSesionId();

			baseURL += "&workitemid=" + workItemId;
			baseURL += "&sessionid=" + sessionId;
			conf.setURL(new URL(baseURL));
		} catch (Exception ex) {
			// Any failure while reading ids or building the URL is logged, then rethrown carrying
			// only its message.
			log.error("",ex);
			throw new EvitaWebException(ex.getMessage());
		}
	}
}
