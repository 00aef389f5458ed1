/*
 * Points the record dialog's XControlContainer field at a custom JSP under the server's request
 * URL, with Save as the action parameter, when that field is a control container.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;

public class ExternalControlContainer extends RecordScripting {

	@Override
	public void onInit() throws EvitaWebException {
		IControl xc = this.getRecordDlg().getFieldByName("XControlContainer");
		if (xc instanceof IControlContainer) {
			IControlContainer container = (IControlContainer) xc;
			container.setURL(getDoxisServer().getRequestURL() + "/customJsps/control/controldemo.jsp?action=" + "Save", false);
		}
	}

}
