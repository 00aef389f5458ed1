/*
 * String identifier constants with distinct values within this interface, which extends no other.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IDirectoryElements {
	public static final String SHOW_TREE_BUTTON = "showTree";
	public static final String RENAME_DIRECTORY_BUTTON = "renameDirectory";
	public static final String DELETE_DIRECTORY_BUTTON = "deleteDirectory";
	public static final String OPEN_DIRECTORY_BUTTON = "openDirectory";
	public static final String ADD_DIRECTORY_NODE_BUTTON = "addDirectoryNode";
	public static final String RENAME_DIRECTORY_NODE_BUTTON = "renameDirectoryNode";
	public static final String DELETE_DIRECTORY_NODE_BUTTON = "deleteDirectoryNode";
	/**
	 * Holds "ID_RemoveReference", the only ID_-prefixed value here.
	 * IDocumentElements.DELETE_LINK_BUTTON has the same value, so a string comparison cannot tell
	 * the two constants apart.
	 */
	public static final String DIRECTORY_DELETE_DOCUMENT_REFERENCE_BUTTON = "ID_RemoveReference";
	public static final String DIRECTORY_RIGHTS_BUTTON = "directoryRights";
	/**
	 * Unlike DIRECTORY_RIGHTS_BUTTON and DIRECTORY_RIGHTS_ZONE_BUTTON, these two rights names lack
	 * the _BUTTON suffix.
	 */
	public static final String DIRECTORY_RIGHTS_DEFAULT = "directoryDefaultRights";
	public static final String DIRECTORY_RIGHTS_SELECTED_NODE = "directoryRightSelectedNode";
	public static final String DIRECTORY_RIGHTS_ZONE_BUTTON = "directoryRightsZone";
	public static final String RBN_DIRECTORY = "rbnDirectory";
	public static final String RBN_GROUP_VIEW = "rbnGroupView";
	public static final String TAB_DIRECTORY = "tabDirectory";
	public static final String CREATE_PERSONAL_DIRECTORY_BUTTON = "createPersonalDirectory";
	public static final String CREATE_PUBLIC_DIRECTORY_BUTTON = "createPublicDirectory";

}
