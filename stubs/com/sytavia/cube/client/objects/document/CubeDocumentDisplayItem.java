// Stand-in for the web client's CubeDocumentDisplayItem.
package com.sytavia.cube.client.objects.document;

public enum CubeDocumentDisplayItem {
	CONTENT, DESCRIPTORS, DESCRIPTOR_MODIFICATION, DOCUMENT_DESCRIPTORS, HISTORY, LINKS, NOTES, OBJECT_PROPERTIES, RATINGS, SUBSCRIPTIONS, USAGE, VERSIONLIST;

	/**
	 * The code of the item: its position in this enum.
	 */
	public int getValue() {
		return ordinal();
	}
}
