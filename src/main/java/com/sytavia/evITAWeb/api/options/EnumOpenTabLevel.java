/*
 * Two tab level modes whose int codes are copied from the CubeTabLevelMode constants of the same
 * name.
 */
package com.sytavia.evITAWeb.api.options;

import com.sytavia.cubeHelper.client.scripting.CubeTabLevelMode;

public enum EnumOpenTabLevel {
	ROOT(CubeTabLevelMode.ROOT.getValue()),
	STANDARD(CubeTabLevelMode.STANDARD.getValue());

	private int value;

	private EnumOpenTabLevel(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
