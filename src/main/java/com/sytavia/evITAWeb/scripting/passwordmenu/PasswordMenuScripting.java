package com.sytavia.evITAWeb.scripting.passwordmenu;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * Base class for password menu scripting.
 */
public class PasswordMenuScripting extends ScriptingBase {

	/**
	 * Defaults to true, so the prompt is shown unless a subclass's onInit turns it off.
	 */
	private boolean showDialog = true;
	
	/**
	 *@return Flag to indicate whether to prompt the user or not. 
	 */
	public boolean getShowDialog() {
		return this.showDialog;
	}

	/**
	 * Left empty so that subclasses may override it to set showDialog before the prompt is
	 * decided.
	 */
	@Override
	public void onInit() throws EvitaWebException {
		
	}

	@Override
	public void onSubmit() throws EvitaWebException {
		// Submit is not supported for the menu script, and any call to it fails.
		throw new UnsupportedOperationException();
	}

	/**
	 * @param _showDialog boolean. Flag to indicate whether to prompt the user or not. 
	 */
	public void setShowDialog(boolean _showDialog) {
		this.showDialog = _showDialog;
	}

}
