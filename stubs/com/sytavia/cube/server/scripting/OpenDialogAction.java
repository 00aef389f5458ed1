// Stand-in for the web client's OpenDialogAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.dialogs.IDialogControl;
import com.sytavia.evITAWeb.api.toolbar.Button;

/**
 * An action that opens a small dialog with the texts, buttons and control a script set on it.
 */
public class OpenDialogAction extends BasicAction implements IOpenDialogAction {

	private String caption;

	private String title;

	private String message;

	private Button okButton;

	private Button cancelButton;

	private IDialogControl control;

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setCaption(String sCaption) {
		this.caption = sCaption;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String sTitle) {
		this.title = sTitle;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String sMessage) {
		this.message = sMessage;
	}

	@Override
	public Button getOKButton() {
		return okButton;
	}

	@Override
	public void setOKButton(Button oButton) {
		this.okButton = oButton;
	}

	@Override
	public Button getCancelButton() {
		return cancelButton;
	}

	@Override
	public void setCancelButton(Button oButton) {
		this.cancelButton = oButton;
	}

	@Override
	public IDialogControl getControl() {
		return control;
	}

	@Override
	public void setControl(IDialogControl oControl) {
		this.control = oControl;
	}
}
