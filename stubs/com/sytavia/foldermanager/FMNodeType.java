// Stand-in for the document server client API's FMNodeType.
package com.sytavia.foldermanager;

public enum FMNodeType {
	DYNAMIC
}
