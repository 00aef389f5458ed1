// Stand-in for the web client's OpenDialogAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.dialogs.IDialogControl;

/**
 * An action that opens a small dialog with the texts, buttons and control a script set on it.
 */
public class OpenDialogAction extends DialogActionBase implements IOpenDialogAction {

	private String caption;

	private String title;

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
	public IDialogControl getControl() {
		return control;
	}

	@Override
	public void setControl(IDialogControl oControl) {
		this.control = oControl;
	}
}
