// Stand-in for the document server client API's ButtonStyle.
package com.sytavia.blueline.metaDataComponents;

public enum ButtonStyle {
	IMAGE_BELOW_TEXT
}
