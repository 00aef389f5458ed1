/*
 * String identifier constants with distinct values, inherited by IDocumentElements through its
 * extends clause.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IDocumentEditElements {
	
	public static final String CHECKIN_BUTTON = "ID_CheckInDocument";
	/**
	 * Deprecated only through the annotation: the value stays usable, but each reference draws a
	 * compiler deprecation warning.
	 */
	@Deprecated
	public static final String EDIT_DESCRIPTOR_CONTENT_FOR_CHECKIN_BUTTON = "editDescriptorContentForCheckin";
	public static final String CHECKOUT_BUTTON = "ID_CheckOutDocument";
	public static final String UNDO_CHECKOUT_BUTTON = "sundocheckout";
	public static final String EDIT_BUTTON = "editWithApplet";
	public static final String EDIT_DESCRIPTOR_BUTTON = "editDescriptorFromDocument";
	public static final String TAB_REPLACE_CONTENT = "tabReplaceContent";
	public static final String RBN_GROUP_EDIT_DOCS = "rbnGroupEditDocs";
	public static final String REPLACE_CONTENT = "replaceContent";

}
