// Stand-in for the document server client API's WorkflowType.
package com.sytavia.blueline.bpm;

public enum WorkflowType {
	HUMAN_TASK
}
