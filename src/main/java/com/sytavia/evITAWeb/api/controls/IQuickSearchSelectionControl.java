/*
 * A search selection control keyed by a quick search definition ID.
 */
package com.sytavia.evITAWeb.api.controls;

public interface IQuickSearchSelectionControl extends IBaseSearchSelectionControl {

	public String getQuickSearchDefinitionID();

	public void setQuickSearchDefinitionID(String newVal);
}
