// Stand-in for the web client's ConfirmAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;

/**
 * An action that asks the user to confirm a message with the buttons a script set on it. It comes
 * with an empty OK and cancel button, which a script may fill or replace.
 */
public class ConfirmAction extends BasicAction implements IConfirmAction {

	private String message;

	private Button okButton = new ToolbarButton();

	private Button cancelButton = new ToolbarButton();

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
}
