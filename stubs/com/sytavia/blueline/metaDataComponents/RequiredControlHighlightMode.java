// Stand-in for the document server client API's RequiredControlHighlightMode.
package com.sytavia.blueline.metaDataComponents;

public enum RequiredControlHighlightMode {
	INVALID_CONTROLS_AFTER_VALIDATION_FAILURE, ON_DIALOG, ON_TAB
}
