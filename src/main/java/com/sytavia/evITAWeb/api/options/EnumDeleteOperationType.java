/*
 * Mirrors the four CubeDeleteOperationType constants, copying each one's int code when the enum is
 * initialized.
 */
package com.sytavia.evITAWeb.api.options;

import com.sytavia.cube.client.common.CubeDeleteOperationType;

public enum EnumDeleteOperationType {
	DELETE_LOGICALLY(CubeDeleteOperationType.DELETE_LOGICALLY.getValue()),
	DELETE_PHYSICALLY(CubeDeleteOperationType.DELETE_PHYSICALLY.getValue()),
	PRIVILEGED_DELETE_LOGICALLY(CubeDeleteOperationType.PRIVILEGED_DELETE_LOGICALLY.getValue()),
	PRIVILEGED_DELETE_PHYSICALLY(CubeDeleteOperationType.PRIVILEGED_DELETE_PHYSICALLY.getValue());

	/**
	 * Holds the copied code, so getValue returns the same int as the library constant with the
	 * same name.
	 */
	private final int value;

	private EnumDeleteOperationType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
