/*
 * Viewer choices with int codes; the is-checks compare codes, and since all six codes differ, each
 * check matches only its own constant.
 */
package com.sytavia.evITAWeb.api.options;

public enum EnumViewerType{
	DEFAULT(0),
	HTML5VIEWER(4),
	OCX(2),
    /**
     * These two constants have no is-check, so test them by identity.
     */
    NO_ALTERNATE_VIEWER(-1),
    AUTOMATIC_SELECTION(99),
	WEBBROWSER(1);
	
	private int value;

	private EnumViewerType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public boolean isDefault() {
		return DEFAULT.value == getValue();
	}

	public boolean isHTML5() {
		return HTML5VIEWER.value == getValue();
	}
	
	public boolean isOCX() {
		return OCX.value == getValue();	
	}
	
	public boolean isWebBrowser() {
		return WEBBROWSER.value == getValue();
	}
}
