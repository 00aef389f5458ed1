/*
 * Units a filter range is counted in, each with a fixed int code from 1 to 3.
 */
package com.sytavia.evITAWeb.api.options;

public enum EnumFilterRangeUnit {
	YEAR(1),
	MONTH(2),
	DAY(3);

	private int value = 0;

	private EnumFilterRangeUnit(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
