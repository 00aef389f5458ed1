// Stand-in for the document server client API's ContentLinkType.
package com.sytavia.blueline;

public enum ContentLinkType {
	UNC, URL
}
