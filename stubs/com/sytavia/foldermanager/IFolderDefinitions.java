// Stand-in for the document server client API's IFolderDefinitions.
package com.sytavia.foldermanager;

public interface IFolderDefinitions {
	IFolderDefinition getItemByID(String definitionID);
}
