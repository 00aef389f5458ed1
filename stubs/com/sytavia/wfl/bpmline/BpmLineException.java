// Stand-in for the document server client API's BpmLineException.
package com.sytavia.wfl.bpmline;

public class BpmLineException extends RuntimeException {
	private final int errorCode;
	private final int errorSubCode;
	private final String errorText;

	public BpmLineException(int errorCode, int errorSubCode, String errorText) {
		super(errorText);
		this.errorCode = errorCode;
		this.errorSubCode = errorSubCode;
		this.errorText = errorText;
	}

	public String getErrorText() {
		return this.errorText;
	}
}
