/*
 * A single-string selection box with a string-array item list and one selected item.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.metadata.StringMatrix;

public interface ISelectionBox extends IStringValueControl {

	public String getDisplayTextForSelectedItem();

	public String[] getItems();

	public String getSelectedItem();

	public void setItems(String[] newVal);

	public void setSelectedItem(String newVal);

	public void setSelectedItemValue(String newVal);

	/**
	 * Fills the box from a StringMatrix, given the display and key column indexes.
	 */
	public void setStringMatrix(StringMatrix newVal, int displayColumn, int selectionKeyColumn);
}
