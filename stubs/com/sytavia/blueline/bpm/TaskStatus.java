// Stand-in for the document server client API's TaskStatus.
package com.sytavia.blueline.bpm;

public enum TaskStatus {
	ACTIVE, READY, READY_WITH_MISSING_RECEIVER
}
