// Stand-in for the document server client API's INodeGeneric.
package com.sytavia.foldermanager;

public interface INodeGeneric {
	String getDisplayString();
}
