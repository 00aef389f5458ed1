/*
 * Chooses when the thumbnail view is shown, coded 0 to 2 in declaration order, so ordinal matches
 * getValue.
 */
package com.sytavia.evITAWeb.api.options;

public enum ThumbnailViewDisplay {
	SHOW_WHEN_PDF_CONVERSION_FAILS (0),
	SHOW_NEVER (1),
	SHOW_ALWAYS (2);

	private final int value;

	ThumbnailViewDisplay(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
