/*
 * Declares string identifier constants and inherits those of INotificationElements,
 * IDocumentEditElements and IViewerElements, so IDocumentElements.CHECKIN_BUTTON resolves to
 * "ID_CheckInDocument". If two of these superinterfaces declared the same field name, an
 * unqualified use through this interface would not compile unless the name is redeclared here.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IDocumentElements extends INotificationElements,  IDocumentEditElements, IViewerElements {

	public static final String ADD_REPRESENTATION_BUTTON = "ID_AddRepresentation";
	public static final String AUDIT_CHANGE_LAYOUT = "auditChangeLayout";
	/**
	 * Same name and value as IDocumentImportElements.DELETE_DOCUMENT, but a separate field. This
	 * interface does not extend that one, so only their equal strings link them, and both must be
	 * changed together to stay equal.
	 */
	public static final String DELETE_DOCUMENT = "deleteDocument";
	public static final String RBN_CHANGE_DOC_CLASS = "rbnChangeDocClass";
	public static final String RBN_REPLACE_CONTENT = "rbnDirectory";
	public static final String RBN_DOCUMENT = "rbnDocument";
	public static final String RBN_GROUP_DOCUMENT = "rbnGroupDocument";
	public static final String RBN_GROUP_DOCUMENT_ANNOTATIONS = "rbnGroupDocumentAnnotations";
	public static final String RBN_KEYCHANGE = "rbnKeychange";
	public static final String RBN_GROUP_DOCUMENT_OUTPUT = "rbnGroupDocumentOutput";
	public static final String RBN_GROUP_REPRESENTATION = "rbnGroupRepresentation";
	public static final String TAB_KEYCHANGE = "tabKeychange";
	public static final String TAB_DESCRIPTORS = "tabDescriptors";
	public static final String REPRESENTATION_IMAGE_BUTTON = "representationimage";
	public static final String RIGHT_ROTATION_BUTTON = "rightrotation";
	/**
	 * Holds the same string as IDirectoryElements.DIRECTORY_DELETE_DOCUMENT_REFERENCE_BUTTON;
	 * changing either value alone splits them.
	 */
	public static final String DELETE_LINK_BUTTON = "ID_RemoveReference";
	public static final String OPEN_IN_NEW_WINDOW_BUTTON = "openInNewWindow";
	public static final String TOGGLE_HIGHLIGHT_BUTTON = "toggleHighlight";
	public static final String SAVE = "SaveDocument";
	public static final String TAB_DOCUMENT_LINKS = "tabDocumentLinks";
	public static final String TAB_DOCUMENT_VIEW = "tabDocumentView";
	public static final String TAB_DOCUMENT_DESCRIPTORS = "tabDocsDescriptors";
	public static final String TAB_DOCUMENT_PROPERTIES = "tabDocumentProperties";
	public static final String TAB_DOCUMENT_USAGE = "tabDocumentUsage";
	public static final String TAB_VERSION = "tabDocumentVersion";
	public static final String TAB_CHANGE_DOC_CLASS = "tabChangeDocClass";
	public static final String TAB_DOCUMENT = "tabDocument";
	public static final String TAB_DOCUMENT_WIKI_DIFFERENCES = "tabDocumentWikiDifferences";
	/**
	 * These five favorites values all contain "Document", unlike the BasicRibbon-suffixed
	 * favorites values of IBasicRibbonElements, so the two sets do not collide.
	 */
	public static final String FAVORITES_GROUP_IN_DOCUMENT_RIBBON = "favoritesGroupInDocumentRibbon";
	public static final String ADD_DOCUMENT_TO_FAVORITES = "addDocumentToFavorites";
	public static final String REMOVE_DOCUMENT_FROM_FAVORITES = "removeDocumentFromFavorites";
	public static final String RENAME_FAVORITE_DOCUMENT = "renameFavoriteDocument";
	public static final String FAVORITES_DROPDOWN_BUTTON_IN_DOCUMENT = "favoritesDropDownInDocumentRibbon";
	public static final String SHOW_THUMBNAILS_BUTTON = "showThumbnails";
	public static final String SHOW_VIEWER_SETTINGS_BUTTON = "showViewerSettings";
	
}
