package com.sytavia.evITAWeb.api.options;

/**
 * Codes are not unique: both new-window constants carry 3.
 */
public enum EnumViewMode{
	DEFAULT(0),
	SHOW_INFOOBJECT_IN_NEW_WINDOW(3),
	SHOW_INFOOBJECT_IN_NEW_WINDOW_WITH_TAB(3),
	SHOW_INFOOBJECT_IN_TAB(1);
	
	private int value;

	private EnumViewMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * The checks other than isNewWindowWithContentOnly compare codes, so they answer true for every constant that shares the code.
	 */
	public boolean isDefault() {
		return DEFAULT.value == getValue();
	}
	
	public boolean isNewWindow() {
		return SHOW_INFOOBJECT_IN_NEW_WINDOW.value == getValue();
	}
	
	public boolean isNewWindowWithContentOnly() {
		return this == SHOW_INFOOBJECT_IN_NEW_WINDOW;
	}
	
	public boolean isTab() {
		return SHOW_INFOOBJECT_IN_TAB.value == getValue();
	}
}
