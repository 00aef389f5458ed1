/*
 * Points the XControlContainer field of the metadata dialog at a page under the server's request
 * URL with the action SavePI, but only when that field is a control container; submit does
 * nothing.
 */
package com.sytavia.evITAWeb.scripting.filing.process.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;

public class ExternalControlContainer extends MetaDataScripting {

	@Override
	public void onInit() throws EvitaWebException {
		IControl control = getMetaDataDialog().getFieldByName("XControlContainer");
		if (control instanceof IControlContainer) {
			IControlContainer container = (IControlContainer)control;
			container.setURL(this.getDoxisServer().getRequestURL()+"/customJsps/control/controldemo.jsp?action="+"SavePI", false);
		}
	}

	@Override
	public void onSubmit() throws EvitaWebException {
	}
}
