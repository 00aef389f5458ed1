/*
 * Four document open actions, each with an int code from 1 to 4 that follows declaration order.
 */
package com.sytavia.evITAWeb.api.options;

public enum OpenDocumentMode {
	OPEN_DOCUMENT (1),
	MODIFY_DESCRIPTORS (2),
	EXPORT_DEFAULT_REPRESENTATION (3),
	EXPORT (4);

	private final int value;

	OpenDocumentMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
