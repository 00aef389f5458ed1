// Stand-in for the document server client API's VersionIdentifier.
package com.sytavia.blueline;

public enum VersionIdentifier {
	EXACT_VERSION
}
