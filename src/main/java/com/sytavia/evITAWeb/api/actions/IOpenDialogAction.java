/*
 * Action that opens a dialog with a caption, title, message, OK and Cancel buttons and an
 * IDialogControl. Each is exposed as a getter and setter pair on top of the basic action members.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.dialogs.IDialogControl;
import com.sytavia.evITAWeb.api.toolbar.Button;

public interface IOpenDialogAction extends IBasicAction
{		
	public String getCaption();
	public void setCaption(String sCaption);
	
	public String getTitle();
	public void setTitle(String sTitle);
	
	public String getMessage();	
	public void setMessage(String sMessage);
	
	public Button getOKButton();
	public void setOKButton(Button oButton);
	public Button getCancelButton();
	public void setCancelButton(Button oButton);
		
	public IDialogControl getControl();
	public void setControl(IDialogControl oControl);
}
