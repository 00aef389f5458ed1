/*
 * Standard or read-only mode, each carrying the int code of the CubeReadOnlyMode constant with the
 * same name; IRecordView applies it per display item.
 */
package com.sytavia.evITAWeb.api.options;

import com.sytavia.cubeHelper.client.scripting.document.CubeReadOnlyMode;

public enum EnumReadonlyMode {
	STANDARD(CubeReadOnlyMode.STANDARD.getValue()),
	READONLY(CubeReadOnlyMode.READONLY.getValue());

	private int value;

	private EnumReadonlyMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
