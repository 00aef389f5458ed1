// Stand-in for the web client's ClientNotificationPanelDisplayOptions.
package com.sytavia.cube.client.collaboration.transfer;

public enum ClientNotificationPanelDisplayOptions {
	COLLAPSED, EXPANDED, NONE;

	/**
	 * The code of the option: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
