// Stand-in for the document server client API's ReceiverType.
package com.sytavia.blueline.bpm;

public enum ReceiverType {
	WORKBASKET
}
