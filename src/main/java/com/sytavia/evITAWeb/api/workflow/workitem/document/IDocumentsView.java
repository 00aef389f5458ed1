/*
 * Interface that holds, through getters and setters, the class names used for a documents view's
 * list and toolbar.
 */
package com.sytavia.evITAWeb.api.workflow.workitem.document;

public interface IDocumentsView {
	public String getListClassName() ;
	public String getToolbarClassName() ;

	public void setListClassName(String listClassName);
	public void setToolbarClassName(String toolbarClassName);

}
