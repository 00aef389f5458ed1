package com.sytavia.evITAWeb.api.tabs;

/**
 * This interface defines the configuration of a search tab.
 */

public interface ISearchTab extends ITab {
	
	
	/**
	 * Returns the ID of the search dialog shown in this tab.
	 */
	public String getSearchDialogId();
	
	/**
	 * Returns true if the search tab is flagged as a workflow search.
	 */
	public boolean isWorkflow();
	
	
	/**
	 * Set the search dialog ID.
	 * @param searchDialogId
	 */
	public void setSearchDialogId(String searchDialogId);
	
	public void setWorkflow(boolean isWorkflow );
	
	/**
	 * Returns true if more than one instance of this search tab may be open at the same time.
	 */
	public boolean ifMultipleInstancesAllowed();
	void setMultipleInstancesAllowed(boolean multipleInstancesAllowed);
}
