package com.sytavia.evITAWeb.scripting.passwordmenu;

import com.sytavia.evITAWeb.EvitaWebException;

/**
 * Demo script showing how to suppress the prompt for the new password based on the logged in user.
 *
 */
public class PasswordMenuScriptingExampleA extends PasswordMenuScripting {
	/**
	 * Constructor.
	 */
	public PasswordMenuScriptingExampleA() {
	}
	
	public void onInit() throws EvitaWebException {
		
		// The constant is on the left so that a null user name gives false instead of throwing.
		// The match is case-sensitive.
		if("Supervisor".equals(getDoxisServer().getUserName())) {
			setShowDialog(false);
		} else {
			// The flag is set in both branches, so the result never depends on an earlier value.
			setShowDialog(true);
		}

	}

}
