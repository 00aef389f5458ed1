package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.toolbar.Toolbar;

/**
 * Base for tabs that show an external application. It adds an optional icon and a ribbon toolbar
 * to ITab.
 */
public interface IExternalTab extends ITab {
	
	/**
	 * @return The path to the icon
	 */
	public String getIconPath();
	
	/**
	 * Returns the toolbar of the external application tab
	 * @return
	 */
	public Toolbar getRibbon();
	
	/**
	 * If set, the icon is shown instead of the given displayName
	 * @param iconpath: The path to a 16x16 pixel icon 
	 */
	public void setIconPath(String iconpath);
	
}
