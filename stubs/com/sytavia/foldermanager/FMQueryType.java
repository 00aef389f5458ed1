// Stand-in for the document server client API's FMQueryType.
package com.sytavia.foldermanager;

public enum FMQueryType {
	ITA, WF
}
