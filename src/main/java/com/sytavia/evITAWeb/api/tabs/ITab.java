package com.sytavia.evITAWeb.api.tabs;

/**
 * An interface that defines a tab shown in the evitaWeb-UI
 */
public interface ITab {
	
	/**
	 * These are the values getType returns. 2 means no work item is created when saving, and 3
	 * means a work item is created.
	 */
	public static final int FILING_ADD_DOC = 2;
	public static final int FILING_ADD_WI = 3;
	

	/**
	 * @return The internal ID of the tab
	 */
	public String getId();

	/**
	 * @return ITab.FILING_ADD_DOC is no work item is created at saving<br>
	 * ITab.FILING_ADD_WI is a work item is created at saving
 	 */
	public int getType();
	
	/**
	 * @return The name that is displayed in the UI tab
	 */
	public String getName();
	
	/**
	 * Sets a new name for the tab.
	 * @param name
	 */
	public void setName(String name);
}
