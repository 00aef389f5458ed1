/*
 * A search selection control tied to a query class and a dialog type, adding input control
 * mappings to the inherited output mappings.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.controls.mapping.IControlMapping;

import java.util.List;

public interface ISearchSelectionControl extends IBaseSearchSelectionControl {

	public String getQueryDialogType();

	public void setQueryDialogType(String newVal);

	public String getQueryClassId();

	public void setQueryClassId(String newVal);

	public List<IControlMapping> getInputControls();
}
