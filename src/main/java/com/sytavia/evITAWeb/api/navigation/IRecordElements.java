/*
 * Collects the string IDs for record screens: ribbon buttons for saving, rights, nodes, rows,
 * columns, URLs, references and mail; the favourites group and its entries; the record tabs,
 * ribbon and groups; an archive-class selector for the create dialog; and a copy-reference button.
 * It adds the IBasicRibbonElements and INotificationElements constants by extension. Some pairs of
 * names share one value, so mapping a value back to a constant cannot tell the pair apart.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IRecordElements extends IBasicRibbonElements, INotificationElements {
	public static final String SAVE_BUTTON = "Save";
	public static final String FOLDER_RIGHTS_BUTTON = "ID_FolderEditRights";
	public static final String ADD_NODE_BUTTON = "ID_FolderAddNode";
	public static final String ADD_ROW_BUTTON = "ID_FolderAddNoLink";
	public static final String DELETE_ROW_BUTTON = "deleteRow";
	public static final String REFRESH_FOLDER_BUTTON = "refreshFolder";
	/**
	 * Same value as HIDE_EMPTY_NODES_BUTTON below, so both names refer to one element.
	 */
	public static final String SHOW_ALL_NODES_BUTTON = "hideEmptyNodes";
	public static final String RENAME_NODE_BUTTON = "renameNode";
	public static final String REMOVE_NODE_BUTTON = "ID_FolderDeleteNode";
	/**
	 * LOCK_RECORD_BUTTON and UNLOCK_RECORD_BUTTON hold the same string, so the ID alone does not
	 * say whether locking or unlocking is meant.
	 */
	public static final String LOCK_RECORD_BUTTON = "lockrecordID_FolderLockUnlock";
	public static final String UNLOCK_RECORD_BUTTON = "lockrecordID_FolderLockUnlock";
	public static final String HIDE_EMPTY_NODES_BUTTON = "hideEmptyNodes";
	public static final String ADD_COLUMN_BUTTON = "addColumn";
	public static final String ADD_URL_BUTTON = "ID_FolderAddURL";
	public static final String DELETE_URL_BUTTON = "ID_FolderRemoveURL";
	public static final String DELETE_PROCESS_REFERENCE_BUTTON = "ID_FolderRemoveProcess";
	public static final String DELETE_DOCUMENT_REFERENCE_BUTTON = "ID_RemoveReference";
	public static final String REGISTER_RIGHTS_BUTTON = "registerRights";
	public static final String REGISTER_DEFAULT_RIGHTS_BUTTON = "registerDefaultRights";
	public static final String REGISTER_INSTANCE_RIGHTS_BUTTON = "registerInstanceRights";
	public static final String REGISTER_DROPDOWN = "registerDropdown";
	public static final String ATTRIBUTE_DROPDOWN = "attributeDropdown";
	/**
	 * Also declared in IDocumentListElements as "ID_SendDocumentLink". Where both interfaces are
	 * inherited, name it with its interface, as IRecordElements.SEND_MAIL_REFERENZ_BUTTON.
	 */
	public static final String SEND_MAIL_REFERENZ_BUTTON = "sendRecordMailReferenz";
	
	public static final String FAVORITES_GROUP_IN_RECORD_RIBBON = "favoritesGroupInRecordRibbon";
	public static final String FAVORITES_DROPDOWN_BUTTON_IN_RECORD = "favoritesDropDownInRecordRibbon";
	public static final String ADD_RECORD_TO_FAVORITES = "addRecordToFavorites";
	public static final String REMOVE_RECORD_FROM_FAVORITES = "removeRecordFromFavorites";
	public static final String RENAME_FAVORITE_RECORD = "renameFavoriteRecord";
	
	// Folder
	public static final String TAB_RECORD = "tabRecord";
	public static final String TAB_RECORD_INNER = "tabRecordInner";
	public static final String TAB_RECORD_WORKITEM_LIST = "tabRecordWorkitemList";
	public static final String TAB_RECORD_URL_LIST = "tabRecordUrlList";
	public static final String TAB_RECORD_COVER = "tabRecordCover";
	public static final String TAB_RECORD_ATTRIBUTE_LIST = "tabRecordAttributeList";
	public static final String TAB_RECORD_PROPERTIES = "tabRecordProperties";
	public static final String TAB_RECORD_ACTIVEX = "tabRecordActivex";
	
	public static final String RBN_RECORD = "rbnRecord";
	
	public static final String RBN_GROUP_FOLDER = "rbnGroupFolder";
	public static final String RBN_GROUP_FOLDER_NODE = "rbnGroupFolderNode";
	public static final String RBN_GROUP_FOLDER_ATTRIBUTES = "rbnGroupFolderAttributes";
	
	// Folder create dialog
	public static final String SELECT_RECORD_ARCHIVE_CLASS = "selectRecordArchiveClass";
	
	// Copy reference button
	public static final String COPY_REFERENCE_BUTTON = "copyRecordReference";
}
