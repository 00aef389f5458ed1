// Stand-in for the document server client API's InformationObjectType.
package com.sytavia.blueline;

public enum InformationObjectType {
	DOCUMENT, FOLDER, TASK
}
