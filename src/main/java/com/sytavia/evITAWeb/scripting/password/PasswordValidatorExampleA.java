package com.sytavia.evITAWeb.scripting.password;

/**
 * This class implements a simple validator of passwords. Passwords are not allowed to start or end with @-sign.
 *
 */
public class PasswordValidatorExampleA extends PasswordScripting {
	/**
	 * Constructor.
	 */
	public PasswordValidatorExampleA() {
	}

	public void onValidate() throws PasswordValidationException {
		log.debug("Validating new password");
		
		// The exception is built in advance and filled as checks run; building it has no effect
		// unless it is thrown.
		PasswordValidationException v = new PasswordValidationException("Fehlerhaftes Passwort");
		
		// Both checks run, so a password like "@x@" yields two messages in one exception.
		if (getNewPassword().startsWith("@")) {
			log.debug("PW starts with @");
			v.add("Passw\u00ef\u00bf\u00bdrter d\u00ef\u00bf\u00bdrfen nicht mit @ anfangen.");
		}
		
		if(getNewPassword().endsWith("@")) {
			log.debug("PW ends with @");
			v.add("Passw\u00ef\u00bf\u00bdrter d\u00ef\u00bf\u00bdrfen nicht mit @ enden.");
		}
	
		// Thrown only when at least one check added a message; getErrors returns null for none.
		if(v.getErrors() != null) {
			log.debug("Throwing exception");
			throw v;
		}
	}
}
