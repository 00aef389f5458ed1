// Stand-in for the document server client API's IFolderDescriptor.
package com.sytavia.foldermanager;

public interface IFolderDescriptor {
	void setID(String descriptorID);
	Object[] getValues();
	void addValue(String value);
}
