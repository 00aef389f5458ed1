package com.sytavia.evITAWeb.api.tabs;

/**
 * This interface defines the configuration of an quick filing tab.
 */

public interface IQuickFilingTab extends ITab {

	/**
	 * Returns the ID of the document class that quick filing uses.
	 */
	public String getDocumentClassId();
	
	public void setDocumentClassId(String documentClassId);

	

		
}
