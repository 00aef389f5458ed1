package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.blueline.IInformationObject;

/**
 * A tab that displays information Objects
 */
public interface IInformationObjectsListTab extends ITab {
	
	/**
	 * 
	 * @return the displayed information objects
	 */
	public IInformationObject[] getInformationObjects();
	
	/**
	 * @return The Id of the result list definition that is configured to display the information objects.
	 */
	public String getResultListDefinitionId();
	
	/**
	 * Sets the tab information
	 * @param informationObjects: The objects that should be displayed in the tab
	 */
	public void setInformationObjects(IInformationObject[] informationObjects);
	
	/**
	 * Sets the Result list definition Id that should be used in the tab
	 * @param resultListDefinitionId
	 */
	public void setResultListDefinitionId(String resultListDefinitionId);
}
