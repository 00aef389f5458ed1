// Stand-in for the document server client API's IFolderDescriptors.
package com.sytavia.foldermanager;

public interface IFolderDescriptors {
	IFolderDescriptor getItemByID(String descriptorID);
	IFolderDescriptor addNew();
}
