// Stand-in for the document server client API's QuickFilingMode.
package com.sytavia.blueline.metaDataComponents;

public enum QuickFilingMode {
	AUTOMATIC, USE_DEFAULT
}
