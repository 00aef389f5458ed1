// Stand-in for the document server client API's IFolderConnection.
package com.sytavia.foldermanager;

public interface IFolderConnection {
	IFolder getFolder(String folderID);
	IFolder createFolder();
	IFolderDefinitions getFolderDefinitions();
}
