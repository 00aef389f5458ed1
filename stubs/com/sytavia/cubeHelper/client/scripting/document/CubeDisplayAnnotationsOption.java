// Stand-in for the web client's CubeDisplayAnnotationsOption.
package com.sytavia.cubeHelper.client.scripting.document;

public enum CubeDisplayAnnotationsOption {
	DEFAULT, HIDE_ANNOTATIONS, SHOW_ANNOTATIONS;

	/**
	 * The code of the option: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
