/*
 * A multi-string edit control whose values are a List of strings, with deprecated array and
 * single-text accessors.
 */
package com.sytavia.evITAWeb.api.controls;

import java.util.List;

public interface IMultiValueEdit extends IMultiStringValueControl {

	@Deprecated
	public String[] getItems();

	public int getLength();

	@Deprecated
	public String getText();
	
	/**
	 * List-based counterpart to the deprecated getItems and getText.
	 */
	public List<String> getValues();
	
	public boolean isCompact();

	/**
	 * The getter and setter names differ: isRenderedAsHiddenControl pairs with
	 * setRenderAsHiddenControl.
	 */
	public boolean isRenderedAsHiddenControl();

	public boolean isShowEditField();

	public boolean isShowProposals();

	public void setCompact(boolean newVal);

	@Deprecated
	public void setItems(String[] newVal);

	public void setLength(int newVal);

	public void setRenderAsHiddenControl(boolean newVal);

	public void setShowEditField(boolean newVal);

	public void setShowProposals(boolean newVal);

	@Deprecated
	public void setText(String newVal);
	
	public void setValues(List<String> newVal);
}
