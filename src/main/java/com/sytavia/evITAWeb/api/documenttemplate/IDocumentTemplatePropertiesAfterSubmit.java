/*
 * Template properties after submit, adding a flag for whether a confirm dialog is shown for
 * refreshing the document.
 */
package com.sytavia.evITAWeb.api.documenttemplate;

public abstract interface IDocumentTemplatePropertiesAfterSubmit extends IDocumentTemplateProperties
{
	public abstract boolean isShowConfirmDialogForRefreshDocument();

	public abstract void setShowConfirmDialogForRefreshDocument(boolean showConfirmDialog);
}
