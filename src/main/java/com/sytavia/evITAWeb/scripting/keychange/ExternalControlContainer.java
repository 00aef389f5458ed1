/*
 * Key-change script that, on dialog init, points the container control named XControlContainer at
 * a JSP under the server request URL with action=Save, and after descriptors are saved logs the
 * document ID and returns no action.
 */
package com.sytavia.evITAWeb.scripting.keychange;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;

public class ExternalControlContainer extends KeyChangeScripting {
	@Override
	public IBasicAction onDescriptorValuesSaved() throws EvitaWebException {
		
		String docid = getDocument().getDocumentID().getID();
		
		log.debug("The docid is " + docid);
				
		return null;
	}

	@Override
	public void onInit() throws EvitaWebException {
		
		IControl control = getkeyChangeDlg().getFieldByName("XControlContainer");
		
		// instanceof also rules out a missing field, since null is never an instance.
		if (control instanceof IControlContainer) {
			
			String url = new StringBuilder()
			.append(getDoxisServer().getRequestURL())
			.append("/customJsps/control/controldemo.jsp?action=")
			.append("Save").toString();
		
			((IControlContainer)control).setURL(url, false);
		}
		
	}
}
