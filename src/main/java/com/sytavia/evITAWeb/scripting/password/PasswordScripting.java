package com.sytavia.evITAWeb.scripting.password;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * Base class for password scripting.
 */
public class PasswordScripting extends ScriptingBase {

	private String newKey;
	private String oldKey;
	private String system;
	private String user;
	
	
	@Override
	public void onInit() throws EvitaWebException {
		// Password scripts are driven through onValidate only, so this lifecycle hook fails on any
		// call.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onSubmit() throws EvitaWebException {
		throw new UnsupportedOperationException();
	}

	
	/**
	 * Override to validate, whether the password is accepted.
	 * To deny the password, throw an {@link PasswordValidationException}.
	 * 
	 * @throws PasswordValidationException
	 */
	public void onValidate() throws PasswordValidationException {
		
	}

	/**
	 * Only the fact of setting is logged, never the value itself.
	 */
	public void setNewPassword(String _newKey) {
		log.debug("new password set");
		this.newKey = _newKey;
	}

	public void setOldPassword(String _oldKey) {
		this.oldKey = _oldKey;
	}

	public void setSystem(String _system) {
		this.system = _system;
	}

	public void setUser(String _user) {
		this.user = _user;
	}

	/**
	 * @return The new password.
	 */
	protected String getNewPassword() {
		// Like the setter, this logs the request but not the password.
		log.debug("new password requested");
		// Returns null until setNewPassword has been called, and subclasses calling String methods
		// on it then fail.
		return this.newKey;
	}

	/**
	 * @return The old password.
	 */
	protected String getOldPassword() {
		return this.oldKey;
	}

	/**
	 * @return The system name.
	 */
	protected String getSystem() {
		return this.system;
	}

	/**
	 * @return The user name.
	 */
	protected String getUser() {
		return this.user;
	}

}
