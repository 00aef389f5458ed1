package com.sytavia.evITAWeb.api.tabs;

/**
 * This interface defines the configuration of a workbasket tab.
 */

public interface IWorkbasketTab extends ITab {

	/**
	 * Returns the workbasket definition ID. It is kept separately from the workbasket ID.
	 */
	public String getWorkbasketDefinitionId();
	
	public String getWorkbasketId();
	
	
	
	public void setWorkbasketDefinitionId(String workbasketDefinitionId);
	
	public void setWorkbasketId(String workbasketId);
	

	/**
	 * Returns true if more than one instance of this workbasket tab may be open at the same time.
	 */
	public boolean ifMultipleInstancesAllowed();
	
	/**
	 * Initialize is multiple instances allowed, setter.
	 * @param multipleInstancesAllowed 
	 */
	void setMultipleInstancesAllowed(boolean multipleInstancesAllowed);
}
