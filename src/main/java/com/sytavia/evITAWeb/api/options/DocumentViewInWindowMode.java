/*
 * Maps three window display modes to string codes; declaration order differs from code order, so
 * use getValue, not ordinal.
 */
package com.sytavia.evITAWeb.api.options;

public enum DocumentViewInWindowMode {
	CONTENT_ONLY("3"),
	IN_TAB("1"),
	OPTIMIZED("2");

	private String value;

	private DocumentViewInWindowMode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
