// Stand-in for the document server client API's RefinementType.
package com.sytavia.blueline.bpm;

public enum RefinementType {
	ADHOC
}
