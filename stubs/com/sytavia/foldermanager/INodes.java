// Stand-in for the document server client API's INodes.
package com.sytavia.foldermanager;

public interface INodes {
	int getCount();
	INode getItem(int index);
}
