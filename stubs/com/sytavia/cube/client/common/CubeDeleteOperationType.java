// Stand-in for the web client's CubeDeleteOperationType.
package com.sytavia.cube.client.common;

public enum CubeDeleteOperationType {
	DELETE_LOGICALLY, DELETE_PHYSICALLY, PRIVILEGED_DELETE_LOGICALLY, PRIVILEGED_DELETE_PHYSICALLY;

	/**
	 * The code of the operation: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
