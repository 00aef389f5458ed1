// Stand-in for the web client's common base of the actions that show a message with an OK and a cancel button.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.toolbar.Button;

/**
 * An action that shows the user a message with the OK and cancel buttons a script set on it.
 */
public abstract class DialogActionBase extends BasicAction {

	private String message;

	private Button okButton;

	private Button cancelButton;

	public String getMessage() {
		return message;
	}

	public void setMessage(String sMessage) {
		this.message = sMessage;
	}

	public Button getOKButton() {
		return okButton;
	}

	public void setOKButton(Button oButton) {
		this.okButton = oButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(Button oButton) {
		this.cancelButton = oButton;
	}
}
