// Stand-in for the document server client API's IFolderDefinition.
package com.sytavia.foldermanager;

public interface IFolderDefinition {
	String getID();
}
