// Stand-in for the web client's CustomIcon.
package com.sytavia.cubeHelper.client.scripting.ribbon;

public class CustomIcon {

	/**
	 * Icon sizes of a ribbon button.
	 */
	public enum CustomIconType {
		TYPE16, TYPE_SMALL, TYPE32;

		/**
		 * The code of the size: its position in this enum.
		 */
		public int getType() {
			return ordinal();
		}
	}
}
