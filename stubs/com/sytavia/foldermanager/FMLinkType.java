// Stand-in for the document server client API's FMLinkType.
package com.sytavia.foldermanager;

public enum FMLinkType {
	DOCUMENT
}
