// Stand-in for the document server client API's ButtonAlignment.
package com.sytavia.blueline.metaDataComponents;

public enum ButtonAlignment {
	CENTER
}
