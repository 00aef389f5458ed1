/*
 * A single-string control that can hold a document list or a tree, with a CLSID, a URL, text and a
 * relationship operator.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.controls.list.IDocumentList;
import com.sytavia.evITAWeb.api.controls.tree.ITree;

public interface IControlContainer extends IStringValueControl {

	public String getCLSID();

	public IDocumentList getDocumentList();

	public int getRelationshipOperator();

	public String getText();

	public ITree getTree();

	public String getURL();

	public void setDocumentList(IDocumentList newVal);

	public void setRelationshipOperator(int newVal);

	public void setText(String newVal);

	public void setTree(ITree newVal);

	/**
	 * Unlike the other setters, it takes a second boolean, updateSelectedValue, alongside the URL.
	 */
	public void setURL(String newVal, boolean updateSelectedValue);
}
