/*
 * Holds string identifiers as interface constants, which are implicitly public, static and final,
 * so any implementing class or subinterface can use them unqualified. Through extends it also
 * carries every constant of IDocumentImportElements, so
 * IBasicRibbonElements.IMPORT_DOCUMENT_BUTTON resolves to "ID_ImportData". Each value is a
 * compile-time constant that the Java compiler inlines into the classes that reference it, so
 * after a value changes, every such class must be recompiled or it keeps the old string.
 */
package com.sytavia.evITAWeb.api.navigation;

/**
 * DELETE_DOCUMENT is inherited from IDocumentImportElements, and IDocumentElements declares its
 * own field of that name. A type implementing both this interface and IDocumentElements must
 * qualify the name, because the bare DELETE_DOCUMENT is then ambiguous to the compiler.
 */
public interface IBasicRibbonElements extends IDocumentImportElements {

	/**
	 * Values mix plain words such as "Save" with ID_-prefixed names such as
	 * "ID_FolderAddDocument". No two constants here or in IDocumentImportElements share a value,
	 * and wherever a value is compared with String.equals it matches only as the whole,
	 * case-sensitive string.
	 */
	public static final String SAVE_BUTTON = "Save";
	public static final String ADD_COMMENT_ITEM = "addComment";
	public static final String EDIT_COMMENT_ITEM = "editComment";
	public static final String DELETE_COMMENT_ITEM = "deleteComment";
	public static final String EDIT_FOREIGN_COMMENT_ITEM = "editForeignComment";
	public static final String DELETE_FOREIGN_COMMENT_ITEM = "deleteForeignComment";
	public static final String ADD_DOCUMENT_REFERENCE_BUTTON = "ID_FolderAddDocument";
	public static final String ADD_FOLDER_REFERENCE_BUTTON = "ID_FolderAddFolder";
	public static final String ADD_PROCESS_REFERENCE_BUTTON = "ID_FolderAddProcess";
	public static final String RETENTION_DELETE_DOCUMENT_BUTTON = "ID_DeleteDocument";
	public static final String PRIVILEGED_DELETE_PHYSICALLY_BUTTON = "ID_PrivilegedDeleteDocument";
	public static final String PRIVILEGED_DELETE_LOGICALLY_BUTTON = "ID_PrivilegedRemoveDocument";
	public static final String RETENTION_RESTORE_DOKUMENT_BUTTON = "ID_RestoreDocument";
	public static final String RETENTION_REMOVE_DOCUMENT_BUTTON = "ID_RemoveDocument";
	public static final String RETENTION_SETRETENTIONHOLD_BUTTON = "ID_ChangeRetentionHold";
	public static final String OPEN_EXCLUSIVE_BUTTON = "ID_FolderShowLocked";
	public static final String OTHER_FUNCTIONS_BUTTON = "otherFunctions";
	public static final String DELETE_LAYOUT_BUTTON = "deleteLayout";
	public static final String SAVE_LAYOUT_BUTTON = "saveLayout";
	public static final String LAYOUT_DROPDOWN_BUTTON = "layoutDropDown";
	public static final String RESULTCOUNTER_BUTTON = "resultCounter";
	public static final String RBN_GROUP_OUTPUT = "rbnGroupOutput";
	public static final String RBN_GROUP_ADMINISTRATION = "rbnGroupTaskAdmin";
	public static final String REFRESH_BUTTON = "refresh";
	public static final String SHARING = "Sharing";
	public static final String OPEN_BUTTON = "displaySeparatly";
	public static final String CROSSREFERENCED_DROPDOWN_BUTTON = "rbnCrossReferencedDropDown";
	public static final String USE_COMPACT_RIBBON_BUTTON = "useCompactRibbon";
	public static final String USE_QUICK_ACCESS_BUTTON = "useQuickAccess";
	public static final String FILTER_RULE_MANAGEMENT = "filterRuleManagement";
	public static final String VIEW_RSS_FEED_BUTTON = "showRSSFeed";
	public static final String FEED_ENTRY_OPEN = "feedEntryOpen";
	public static final String FEED_ENTRY_SETTINGS = "feedEntrySettings";
	public static final String TAB_AUDIT_TRAIL = "tabAuditTrail";
	public static final String TEMPORARY_SHARING = "TemporarySharing";
	public static final String SEARCH_REVERT_MODIFICATION_BUTTON = "ID_QueryClearContent";
	public static final String PRINT_BUTTON = "ID_PrintResultList";
	public static final String ADD_AND_EDIT_ADDITIONAL_ELEMENTS = "addAndEditAdditionalElements";
	public static final String DELETE_ADDITIONAL_ELEMENTS = "deleteAdditionalElements";
	public static final String SINGLE_KEYCHANGE_BUTTON = "singleKeychange";
	public static final String SEARCH_BUTTON = "SearchButton";
	public static final String FILTER_RULE_TYPES_MANAGEMENT = "filterruleTypesManagement";
	public static final String CREATE_FILTER_RULE = "createFilterRule";
	public static final String DELETE_FILTER_RULE = "deleteFilterRule";
	public static final String EDIT_FILTER_RULE = "editFilterRule";
	public static final String VIEW_FILTER_RULE = "viewFilterRule";
	public static final String SHOW_DETAILS_BUTTON = "showDetails";
	public static final String SET_FAVORITE_AS_AUTOSTART_BUTTON = "setFavoriteAsAutoStart";
	public static final String REMOVE_FAVORITE_AS_AUTOSTART_BUTTON = "removeFavoriteAsAutoStart";
	public static final String RETENTION_DROPDOWN_BUTTON = "retentionDropDown";

	/**
	 * These dropdown values spell "Dropdown" with a lowercase d, while LAYOUT_DROPDOWN_BUTTON and
	 * RETENTION_DROPDOWN_BUTTON use "DropDown". Because the strings differ by case, keep each
	 * spelling as written.
	 */
	public static final String OPEN_DROPDOWN = "openDropdown";
	public static final String EDIT_DROPDOWN = "editDropdown";
	public static final String EXPORT_DROPDOWN = "exportDropdown";
	public static final String RESULTLIST_DROPDOWN = "resultListDropdown";
	public static final String DELETE_DROPDOWN = "deleteDropdown";
	/**
	 * The favorites values here contain "BasicRibbon", which keeps them apart from document-ribbon
	 * values in IDocumentElements such as "favoritesGroupInDocumentRibbon".
	 */
	public static final String FAVORITES_DROPDOWN_BUTTON_IN_BASIC_RIBBON = "favoritesDropDownInBasicRibbon";
	public static final String FAVORITES_GROUP_IN_BASIC_RIBBON = "favoritesGroupInBasicRibbon";
	public static final String ADD_INFO_OBJECT_TO_FAVORITES_BASIC_RIBBON = "addInfoObjectToFavorites_BasicRibbon";
	public static final String REMOVE_INFO_OBJECT_FROM_FAVORITES_BASIC_RIBBON = "removeInfoObjectFromFavorites_BasicRibbon";
	public static final String RENAME_FAVORITE_INFO_OBJECT_BASIC_RIBBON = "renameFavoriteInfoObject_BasicRibbon";
	public static final String ADD_RESULTLIST_TO_FAVORITES_BASIC_RIBBON = "addResultListToFavorites_BasicRibbon";
}
