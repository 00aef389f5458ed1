/*
 * Extends IDialogView with class-name strings for the document and metadata parts of a work item
 * view, each with a getter and a setter. The toolbar class-name pair is deprecated.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.evITAWeb.api.dialogs.IDialogView;

public interface IWorkItemView extends IDialogView {

	public String getDocumentScriptingClassName();

	public String getMetaDataScriptingClassName();

	@Deprecated
	public String getWorkItemToolbarScriptingClassName();
	
	public void setDocumentScriptingClassName(String documentScriptingClassName);

	public void setMetaDataScriptingClassName(String metaDataScriptingClassName);

	@Deprecated
	public void setWorkItemToolbarScriptingClassName(String workItemToolbarScriptingClassName);
	
}
