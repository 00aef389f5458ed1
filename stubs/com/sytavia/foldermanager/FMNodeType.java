// Stand-in for the document server client API's FMNodeType.
package com.sytavia.foldermanager;

public enum FMNodeType {
	DYNAMIC, STATIC, ATTRIBUTE, URL, WF_DYNAMIC, WF_STATIC
}
