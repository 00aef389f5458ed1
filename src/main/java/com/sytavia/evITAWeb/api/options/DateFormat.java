/*
 * Names nine fixed date patterns, each joining day, month and four-digit year in one of three
 * orders with a dot, slash or hyphen; getValue returns the pattern string.
 */
package com.sytavia.evITAWeb.api.options;

public enum DateFormat {
	DATE_FORMAT_DDMMYYYY_DOT("dd.MM.yyyy"),
	DATE_FORMAT_DDMMYYYY_SLASH("dd/MM/yyyy"),
	DATE_FORMAT_DDMMYYYY_HYPHEN("dd-MM-yyyy"),
	DATE_FORMAT_MMDDYYYY_DOT("MM.dd.yyyy"),
	DATE_FORMAT_MMDDYYYY_SLASH("MM/dd/yyyy"),
	DATE_FORMAT_MMDDYYYY_HYPHEN("MM-dd-yyyy"),
	DATE_FORMAT_YYYYMMDD_DOT("yyyy.MM.dd"),
	DATE_FORMAT_YYYYMMDD_SLASH("yyyy/MM/dd"),
	DATE_FORMAT_YYYYMMDD_HYPHEN("yyyy-MM-dd");
	
	/**
	 * Pattern text such as dd.MM.yyyy, set once in the constructor.
	 */
	private final String value;

	private DateFormat(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
