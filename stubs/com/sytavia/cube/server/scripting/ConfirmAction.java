// Stand-in for the web client's ConfirmAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;

/**
 * An action that asks the user to confirm a message with the buttons a script set on it. It comes
 * with an empty OK and cancel button, which a script may fill or replace.
 */
public class ConfirmAction extends DialogActionBase implements IConfirmAction {

	public ConfirmAction() {
		setOKButton(new ToolbarButton());
		setCancelButton(new ToolbarButton());
	}
}
