// Stand-in for the document server client API's WorkbasketContentSearchRangeUnit.
package com.sytavia.blueline.bpm;

public enum WorkbasketContentSearchRangeUnit {
	MONTH
}
