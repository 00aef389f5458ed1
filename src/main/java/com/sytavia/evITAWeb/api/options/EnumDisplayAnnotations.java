/*
 * Wraps the three CubeDisplayAnnotationsOption choices, copying each one's int code, with boolean
 * checks for each choice.
 */
package com.sytavia.evITAWeb.api.options;

import com.sytavia.cubeHelper.client.scripting.document.CubeDisplayAnnotationsOption;

public enum EnumDisplayAnnotations {
	DEFAULT(CubeDisplayAnnotationsOption.DEFAULT.getValue()),
	HIDE_ANNOTATIONS(CubeDisplayAnnotationsOption.HIDE_ANNOTATIONS.getValue()),
	SHOW_ANNOTATIONS(CubeDisplayAnnotationsOption.SHOW_ANNOTATIONS.getValue());

	private int value;

	private EnumDisplayAnnotations(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Compares codes rather than identity, so if two library options shared a code, both constants
	 * would answer true here; the same holds for the two checks below.
	 */
	public boolean isDefault() {
		return DEFAULT.value == getValue();
	}

	public boolean isHideAnnotations() {
		return HIDE_ANNOTATIONS.value == getValue();
	}

	public boolean isShowAnnotations() {
		return SHOW_ANNOTATIONS.value == getValue();
	}
}
