// Stand-in for the document server client API's OrgaElementType.
package com.sytavia.blueline;

public enum OrgaElementType {
	USER
}
