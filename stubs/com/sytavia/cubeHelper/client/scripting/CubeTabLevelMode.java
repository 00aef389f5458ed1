// Stand-in for the web client's CubeTabLevelMode.
package com.sytavia.cubeHelper.client.scripting;

public enum CubeTabLevelMode {
	ROOT, STANDARD;

	/**
	 * The code of the mode: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
