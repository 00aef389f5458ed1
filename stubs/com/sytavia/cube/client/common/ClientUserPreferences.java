// Stand-in for the web client's ClientUserPreferences.
package com.sytavia.cube.client.common;

/**
 * The user's preferences as the web client keeps them for a session.
 */
public class ClientUserPreferences {

	/**
	 * How new browser windows are sized.
	 */
	public enum BrowserWindowSizeBehavoiur {
		DEFAULT, FULLSCREEN, CUSTOM;

		/**
		 * The stored form of the behaviour: its name.
		 */
		public String getValue() {
			return name();
		}
	}

	private String dateFormat;

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
}
