/*
 * Defines the contract for one ribbon element: a read-only ID; settable text, icon, enabled,
 * visible, tooltip and class-to-execute properties; and the set of areas it appears in.
 */
package com.sytavia.evITAWeb.api.navigation;

import java.util.Set;

public interface IRibbonElement {
	
	/**
	 * Areas are listed alphabetically after ALL. Inserting one shifts the ordinal() of every later
	 * constant.
	 */
	public static enum RibbonElementLocation {
		ALL,
		CHANGE_DOC_CLASS,
		DMS_RESULT,
		DMS_SEARCH,
		DOCUMENT,
		FAVORITES,
		FILING,
		KEYCHANGE,
		NOTIFICATION_SEARCH,
		RECORD,
		REPLACE_CONTENT,
		SUBTASKS,
		TASK,
		TASK_REFINEMENT,
		WORKBASKET_SETTINGS,
		WORKFLOW_SEARCH,
		WORKITEM,
		WORKITEMSLIST,
	}
	
	public String getId();

	public String getText();
	public void setText(String text);
	
	public String getIconID();
	public void setIconID(String iconID);
	
	public boolean isEnabled();
	public void setEnabled(boolean enabled);
	
	public boolean isVisible();
	public void setVisible(boolean visible);
	
	public String getTooltip();
	public void setTooltip(String tooltip);
	
	public String getClassToExecute();
	public void setClassToExecute(String classToExecute);
	
	public Set<RibbonElementLocation> getRibbonElementLocations();

}
