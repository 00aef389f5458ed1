// Stand-in for the web client's CubeReadOnlyMode.
package com.sytavia.cubeHelper.client.scripting.document;

public enum CubeReadOnlyMode {
	READONLY, STANDARD;

	/**
	 * The code of the mode: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
