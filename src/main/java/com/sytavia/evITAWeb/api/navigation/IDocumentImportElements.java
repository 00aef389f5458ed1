/*
 * String identifier constants with distinct values, inherited by IBasicRibbonElements through its
 * extends clause.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IDocumentImportElements {

	public static final String RBN_GROUP_IMPORT = "rbnGroupFilingImport";
	public static final String IMPORT_DOCUMENT_BUTTON = "ID_ImportData";
	/**
	 * IDocumentElements declares a separate DELETE_DOCUMENT with this same value, so the two
	 * fields are linked only by their equal strings.
	 */
	public static final String DELETE_DOCUMENT = "deleteDocument";
	public static final String REFRESH_DOCUMENT_FROM_TEMPLATE = "refreshDocumentFromTemplate";
	public static final String UPLOAD_DOCUMENT_FROM_TEMPLATE = "uploadDocumentDromTemplate";
	public static final String CREATE_DOCUMENT_FROM_TEMPLATE = "createDocumentFromTemplate";
	public static final String QUICK_FILING_BUTTON = "quickFiling";
	public static final String CONTENT_LINK_URL_BUTTON = "contentLinkURL" ;
	public static final String CONTENT_LINK_UNC_BUTTON = "contentLinkUNC" ;
	public static final String CONTENT_LINK_REMOVE_BUTTON = "contentLinkRemove" ;
	public static final String CONTENT_LINK_RIBBON_GROUP = "rbnGroupContentLink" ;
	
}
