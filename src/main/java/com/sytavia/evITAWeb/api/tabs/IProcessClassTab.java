package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;

/**
 * This interface defines the configuration of a tab that opens a process class
 */
public interface IProcessClassTab extends ITab {
	
	/**
	 * Returns the ID of the process class that this tab opens.
	 */
	public String getProcessClassId();
	
	/**
	 * Returns the level at which the process class tab is opened.
	 */
	public EnumOpenTabLevel getTabLevel();
	
	public void setProcessClassId(String processClassId);
	
	public void setTabLevel(EnumOpenTabLevel tabLevel);
}
