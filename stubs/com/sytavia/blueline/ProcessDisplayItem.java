// Stand-in for the document server client API's ProcessDisplayItem.
package com.sytavia.blueline;

public enum ProcessDisplayItem {
	DOCUMENT_LINKS, DOCUMENT_LIST, TASKLIST
}
