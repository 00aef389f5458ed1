/*
 * A multi-string selection box with an item list, the selected items and their display texts, and
 * an option to fill it from a StringMatrix.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.List;

public interface IMultiValueSelectionBox extends IMultiStringValueControl {
	
	public List<String> getDisplayTextForSelectedItems();
	
	@Deprecated
	public String getItems();

	public List<String> getItemsList();

	public int getLength();

	public List<String> getSelectedItems();

	@Deprecated
	public String getText();

	@Deprecated
	public void setItems(String newVal);

	public void setItemsList(List<String> newItems);

	public void setLength(int newVal);

	public void setSelectedItems(List<String> selectedValues);

	/**
	 * Takes two column indexes into the matrix: one for the shown text and one for the selection
	 * key.
	 */
	public void setStringMatrix(StringMatrix newVal, int displayColumn, int selectionKeyColumn);
	
	@Deprecated
	public void setText(String newVal);
}
