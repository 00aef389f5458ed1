package com.sytavia.evITAWeb.scripting.password;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Used to indicate that a password is not valid.
 */
public class PasswordValidationException extends Exception {

	private static final long serialVersionUID = -7637703230119179193L;
	private List<String> errors;
	
	/**
	 * Creates a new {@link PasswordValidationException}
	 */
	public PasswordValidationException() {
		// Every constructor creates an empty list, so add and addAll never meet a null field.
		this.errors = new LinkedList<String>();
	}

	/**
	 * Creates a new {@link PasswordValidationException} with the specified message.
	 * 
	 * @param _message Error message.
	 */
	public PasswordValidationException(final String _message) {
		super(_message);
		this.errors = new LinkedList<String>();
	}

	/**
	 * Creates a new {@link PasswordValidationException} with the specified message and root cause.
	 * 
	 * @param _message Error message.
	 * @param _cause Root cause.
	 */
	public PasswordValidationException(final String _message, final Throwable _cause) {
		super(_message, _cause);
		this.errors = new LinkedList<String>();
	}

	
	/**
	 * Creates a new {@link PasswordValidationException} with the specified root cause.
	 * 
	 * @param _cause Root cause.
	 */
	public PasswordValidationException(final Throwable _cause) {
		super(_cause);
		this.errors = new LinkedList<String>();
	}

	/**
	 * Adds an error message.
	 * 
	 * @param _error String. Error message.
	 */
	public void add(String _error) {
		this.errors.add(_error);
	}
	
	/**
	 * Adds multiple error messages.
	 * 
	 * @param _errors Collection of error messages.
	 */
	public void addAll(Collection<String> _errors) {
		// A null collection passed here throws NullPointerException, while null elements are kept
		// as entries.
		this.errors.addAll(_errors);
	}


	/**
	 * Returns all error messages collected so far.
	 * 
	 * @return The list of all collected error messages. Will return {@code null} if no error messages are collected.
	 */
	public List<String> getErrors() {
		// An empty list is reported as null, so callers test for null rather than isEmpty to learn
		// whether any error was collected.
		if(this.errors.isEmpty()) {
			return null;
		}
		// The live list is returned, so changes by the caller show up in this exception.
		return this.errors;
	}
	
}
