// Stand-in for the web client's DocumentsView.
package com.sytavia.evITAWeb.workflow;

import com.sytavia.evITAWeb.api.workflow.workitem.document.IDocumentsView;

/**
 * The class names used for a documents view's list and toolbar.
 */
public class DocumentsView implements IDocumentsView
{
	private String listClassName;
	private String toolbarClassName;

	@Override
	public String getListClassName()
	{
		return listClassName;
	}

	@Override
	public String getToolbarClassName()
	{
		return toolbarClassName;
	}

	@Override
	public void setListClassName(String listClassName)
	{
		this.listClassName = listClassName;
	}

	@Override
	public void setToolbarClassName(String toolbarClassName)
	{
		this.toolbarClassName = toolbarClassName;
	}
}
