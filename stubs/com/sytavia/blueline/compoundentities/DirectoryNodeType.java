// Stand-in for the document server client API's DirectoryNodeType.
package com.sytavia.blueline.compoundentities;

public enum DirectoryNodeType {
	DYNAMIC, STATIC
}
