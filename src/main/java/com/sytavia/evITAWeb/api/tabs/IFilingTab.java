package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;

/**
 * A tab that contains filing information and opens a filing environment
 */
public interface IFilingTab extends ITab {

	/**
	 * Returns the document class ID set through setDocumentClassId.
	 */
	public String getDocumentClassId();

	/**
	 * @return The TaskId of the filing environment 
	 */
	public String getFilingEnvironmentId();	
	
	/**
	 * Returns the level at which the filing environment tab is opened.
	 */
	public EnumOpenTabLevel getTabLevel();
	
	public void setFilingEnvironmentId(String filingEnvironmentId);
	public void setTabLevel(EnumOpenTabLevel tabLevel);
	
	/**
	 * Returns true if more than one instance of this filing tab may be open at the same time.
	 */
	public boolean ifMultipleInstancesAllowed();
	void setMultipleInstancesAllowed(boolean multipleInstancesAllowed);
	
	/**
	 * Sets the document class ID.
	 * @param documentClassId ID of the document class which tab with document filing is set to
	 */
	void setDocumentClassId(String documentClassId);
	
}
