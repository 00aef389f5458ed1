/*
 * Common base of both search selection controls, with a reset button visibility flag and a list of
 * output control mappings.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.controls.mapping.IControlMapping;

import java.util.List;

public interface IBaseSearchSelectionControl extends IControl {

	public void setResetButtonVisible(boolean pIsVisible);

	public boolean isResetButtonVisible();
	
	public List<IControlMapping> getOutputControls();
}
