/*
 * Confirmation action that carries a message plus settable OK and Cancel buttons, on top of the
 * inherited name and refresh list.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.toolbar.Button;

public interface IConfirmAction extends IBasicAction
{
	public String getMessage();
	public void setMessage(String sMessage);
	
	public Button getOKButton();
	public void setOKButton(Button oButton);
	
	public Button getCancelButton();
	public void setCancelButton(Button oButton);
}
