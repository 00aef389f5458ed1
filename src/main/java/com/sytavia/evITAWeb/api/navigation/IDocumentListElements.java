/*
 * Collects the string IDs of document-list controls as constants: ribbon buttons, tabs, ribbons
 * and ribbon groups for the result, search and notification-search views, and grid context-menu
 * entries. The interface also inherits constants from three parent interfaces, so an implementing
 * class sees all of them by simple name. Every value is a compile-time constant, which Java copies
 * into each class that reads it, so a changed value takes effect there only after those classes
 * are recompiled. Several names below share one value, and two names also exist in IRecordElements
 * with other values.
 */
package com.sytavia.evITAWeb.api.navigation;

/**
 * SEND_MAIL_REFERENZ_BUTTON and COPY_REFERENCE_BUTTON are declared both here and in
 * IRecordElements with different values. A type implementing both interfaces gets a compile error
 * if it uses either name unqualified, so it must prefix the name with the interface.
 * INotificationElements reaches such a type through both interfaces as a single field, so its
 * names raise no clash.
 */
public interface IDocumentListElements extends IBasicRibbonElements, INotificationElements, IDocumentEditElements {
	public static final String DOCUMENT_RIGHTS_BUTTON = "ID_EditDocumentRights";
	public static final String SHOW_VERSIONS_BUTTON = "ID_ShowDocumentVersions";
	public static final String MARK_AS_ACTUAL_VERSION_BUTTON = "markAsActualVersion";
	/**
	 * Holds the same value as GRID_CONTEXT_MENU_SHOW_USER_ICON, and the next constant matches
	 * GRID_CONTEXT_MENU_SHOW_ADDITIONAL_INFORMATIONS. A lookup by string cannot tell the ribbon
	 * button from the grid entry.
	 */
	public static final String SHOW_PICTURE_BUTTON = "showPicture";
	public static final String SHOW_ADDITIONAL_INFORMATIONS_BUTTON = "showAdditionalInformations";
	public static final String SIMILAR_DOCUMENTS_BUTTON = "ID_ShowSimilarDocuments";
	public static final String FOLLOWSEARCH_BUTTON = "followsearh";
	public static final String WIKI_SHOW_DIFFERENCES_BUTTON = "showDifferences";
	public static final String FREEZE_DOCUMENT_BUTTON = "ID_FreezeDocument";
	public static final String UNFREEZE_DOCUMENT_BUTTON = "ID_UnfreezeDocument";
	public static final String FREEZE_VERSION_BUTTON = "ID_FreezeDocumentVersion";
	public static final String PUBLISH_WORKING_VERSION_BUTTON = "workingversion";
	public static final String REVOKE_CHECKOUT_BUTTON = "revokeCheckOut";
	public static final String IMPORT_DOCUMENT_BUTTON = "ID_ImportData";
	public static final String EXPORT_DOCUMENT_BUTTON = "ID_ExportDocument";
	public static final String EXPORT_CSV_BUTTON = "exportCSV";
	public static final String EXPORTDROPDOWN_BUTTON = "exportDropDown";
	public static final String MAIL_DROPDOWN_BUTTON = "mailDropDown";
	public static final String SEND_MAIL_FILE_BUTTON = "ID_SendDocumentData";
	/**
	 * Its value, "ID_SendDocumentLink", differs from the record variant of this name in
	 * IRecordElements, "sendRecordMailReferenz".
	 */
	public static final String SEND_MAIL_REFERENZ_BUTTON = "ID_SendDocumentLink";
	public static final String SEND_MAIL_RESULTLIST_BUTTON = "ID_SendResults";
	public static final String EXPORT_DOCUMENT_AS_SINGLE_PDF_BUTTON = "ID_ExportDocumentAsSinglePdf";
	public static final String EXPORT_DOCUMENT_AS_SINGLE_PDF_WITH_ANNOTATIONS_BUTTON = "ID_ExportDocumentAsSinglePdfWithAnnotations";
	public static final String DISPLAY_TOGETHER_BUTTON = "displayTogether";
	/**
	 * Deprecated IDs still compile and keep their values, and their uses only draw a deprecation
	 * warning. Deleting one breaks every caller that names it at the next compilation.
	 */
	@Deprecated
	public static final String DISPLAY_HIGHLIGHTED_TOGETHER_BUTTON = "displayHighlightedTogether";
	@Deprecated
	public static final String DISPLAY_SEPARATLY_BUTTON = "displaySeparatly";
	@Deprecated
	public static final String DISPLAY_HIGHLIGHTED_SEPARATLY_BUTTON = "displayHighlightedSeparatly";
	@Deprecated
	public static final String EDIT_RECORD_BUTTON = "ID_FolderShowLocked";
	/**
	 * These five values equal the five GRID_CONTEXT_MENU_PREVIEW_* constants further down, so both
	 * sets of names resolve to the same strings.
	 */
	public static final String PREVIEW_DROPDOWN_BUTTON = "previewDropDown";
	public static final String PREVIEW_DOCUMENT = "previewDocument";
	public static final String PREVIEW_METADATA = "previewMetadata";
	public static final String PREVIEW_FEEDS = "previewFeeds";
	public static final String PREVIEW_ORIENTATION = "previewOrientation";
	/**
	 * Value differs from IRecordElements.COPY_REFERENCE_BUTTON ("copyRecordReference").
	 */
	public static final String COPY_REFERENCE_BUTTON = "ID_CopyLinkToClipboard";
	public static final String COPY_DOCUMENT = "copyDocument";
	public static final String CREATE_PI_WITH_EXISTING_ITEM_REFERENCE_BUTTON = "createPIWithexistingItemReference";
	@Deprecated
	public static final String EDIT_WITH_APPLET_BUTTON = "editWithApplet";
	public static final String EXPORT_DOCUMENT_IN_ORIGINAL_FORMAT_BUTTON = "ID_ExportDocumentInOriginalFormat";
	public static final String ARCHIVE_RELATED_DOCUMENT = "archiveRelatedDocument";
	
	// Document result ribbon
	public static final String RBN_DOCUMENT_RESULT = "rbnDocumentResult";
	
	/**
	 * RBN_GROUP_* values follow one pattern: rbnGroup plus the name in camel case. For example,
	 * RBN_GROUP_EDIT_HITS becomes "rbnGroupEditHits".
	 */
	public static final String RBN_GROUP_EDIT_HITS = "rbnGroupEditHits";
	public static final String RBN_GROUP_VIEW_DOCS = "rbnGroupViewDocs";
	public static final String RBN_GROUP_SHOW_HITS = "rbnGroupShowHits";
	public static final String RBN_GROUP_HITS_OUTPUT = "rbnGroupHitsOutput";
	public static final String RBN_GROUP_DOCUMENT_ANNOTATIONS = "rbnGroupDocumentAnnotations";
	public static final String RBN_GROUP_CUSTOM = "rbnGroupCustom";
	
	// Notification search ribbon
	public static final String TAB_NOTIFICATION_SEARCH = "tabNotificationSearch";
	public static final String RBN_NOTIFICATION_SEARCH = "rbnNotificationSearch";

	// Grid
	public static final String GRID_CONTEXT_MENU_LAYOUT_OPTION = "layoutDropDown";
	public static final String GRID_CONTEXT_MENU_SAVE_LAYOUT_BUTTON = "saveLayout";
	public static final String GRID_CONTEXT_MENU_DELETE_LAYOUT_BUTTON = "deleteLayout";
	public static final String GRID_CONTEXT_MENU_CHANGE_COLUMNS = "contextMenuChangeColumns";
	public static final String GRID_CONTEXT_MENU_SHOW_USER_ICON = "showPicture";
	public static final String GRID_CONTEXT_MENU_SHOW_ADDITIONAL_INFORMATIONS = "showAdditionalInformations";
	public static final String GRID_CONTEXT_MENU_SHOW_HOTSPOT = "showHotspot";
	public static final String GRID_CONTEXT_MENU_MODE_OPTION = "contextMenuModeOption";
	public static final String GRID_CONTEXT_MENU_MODE_DEFAULT_VIEW = "contextMenuModeDefaultView";
	public static final String GRID_CONTEXT_MENU_MODE_TREE_VIEW = "contextMenuModeTreeView";
	public static final String GRID_CONTEXT_MENU_MODE_THUMBNAIL_VIEW = "contextMenuModeThumbnailView";
	public static final String GRID_CONTEXT_MENU_MODE_CARD_VIEW = "contextMenuModeCardView";
	/**
	 * The only ID here ending in an underscore. Any comparison must include that character exactly
	 * as written.
	 */
	public static final String GRID_CONTEXT_MENU_RESULTLIST_ALTERNATIVE = "contextMenuResultlistAlternative_";
	public static final String GRID_CONTEXT_MENU_PREVIEW_OPTION = "previewDropDown";
	public static final String GRID_CONTEXT_MENU_PREVIEW_DOCUMENT = "previewDocument";
	public static final String GRID_CONTEXT_MENU_PREVIEW_METADATA = "previewMetadata";
	public static final String GRID_CONTEXT_MENU_PREVIEW_FEEDS = "previewFeeds";
	public static final String GRID_CONTEXT_MENU_PREVIEW_ORIENTATION = "previewOrientation";
	/**
	 * Has no counterpart among the ribbon preview constants above, unlike the other grid preview
	 * entries.
	 */
	public static final String GRID_CONTEXT_MENU_TURN_OFF_PREVIEW = "turnOffPreview";
	
	// DMS Search ribbon
	public static final String RBN_DOCUMENT_SEARCH = "rbnDocumentSearch";
	
	// Document list ribbon
	public static final String TAB_DOCUMENT_LIST = "tabDocumentList";
	
	public static final String RBN_GROUP_FULLTEXT = "rbnGroupFulltext";
	public static final String RBN_GROUP_SEARCH_RANGE = "rbnGroupSearchRange";
	public static final String RBN_GROUP_SEARCH_OPERATIONS = "rbnGroupSearchOperations";
	public static final String RBN_GROUP_AUDIT_TRAIL = "rbnGroupAuditTrail";
	public static final String RBN_GROUP_HITS_COUNT = "rbnGroupHitsCount";
	public static final String RBN_GROUP_RETENTION = "rbnGroupRetention";
	public static final String RBN_GROUP_AUDIT_TRAIL_RANGE = "rbnGroupAuditTrailRange";;
	public static final String RBN_GROUP_RESULT_LIST_LAYOUT = "rbnGroupResultListLayout";;
	
	/**
	 * These two values start with a capital letter. String.equals is case-sensitive, so matching
	 * must keep that case.
	 */
	public static final String FILTER_SETTINGS_BUTTON = "FilterSettings";
	public static final String SETTINGS_BUTTON = "Settings";
	
	public static final String KEYCHANGE_BUTTON = "keychange";
	
	// Document search ribbon
	public static final String TAB_DOCUMENT_SEARCH = "tabDocumentSearch";
	public static final String TAB_DOCUMENT_SEARCH_RETENTION = "tabDocumentSearchRetention";
	
	// Change document class
	public static final String DOCUMENT_CHANGE_DOC_CLASS = "documentChangeDocClass";
}
