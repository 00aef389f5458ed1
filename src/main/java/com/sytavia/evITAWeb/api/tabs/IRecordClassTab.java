package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;

/**
 * This interface defines the configuration of a record class tab
 */
public interface IRecordClassTab extends ITab {
	
	/**
	 * Returns the ID of the record class that this tab opens.
	 */
	public String getRecordClassId();

	/**
	 * Returns the level at which the record class tab is opened.
	 */
	public EnumOpenTabLevel getTabLevel();
	
	public void setRecordClassId(String recordClassId);
	
	public void setTabLevel(EnumOpenTabLevel tabLevel);
}
