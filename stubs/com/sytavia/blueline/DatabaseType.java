// Stand-in for the document server client API's DatabaseType.
package com.sytavia.blueline;

public enum DatabaseType {
	STANDARD
}
