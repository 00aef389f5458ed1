package com.sytavia.evITAWeb.api.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;

/**
 * 
 * A Custom group may be added to a ribbon tab to define an additional button group.
 * Use the Toolbar method addCustomGroup(..) to create a new custom group.
 * 
 */
public interface ICustomGroup {

	/**
	 * The Button is added to the custom group
	 * @param button
	 * @throws EvitaWebException Maximal number of Buttons in one group reached
	 */
	public void addButton(Button button) throws EvitaWebException;

	/**
	 * All buttons that are aded to the group
	 * @return
	 */
	public List<Button> getButtons();

	/**
	 * Returns the group name that is shown in the ribbon.
	 */
	public String getDisplayName();

	/**
	 * Returns the internal ID of the group, as passed to Toolbar.addCustomGroup.
	 */
	public String getName();

	/**
	 * 
	 * @param displayAsDropDown boolean which indicate whether group should be displayed as drop down in ribbon bar.
	 *  If it is set to true, the group is displayed as a drop down menu. 
	 *  Each button added to the group is shown as a menu item. If it is false, the buttons are shown as standard 
	 *  buttons in the custom group.
	 *  The default is false.
	 */
	public void setDisplayAsDropDown(boolean displayAsDropDown);
	
	/**
	 * Returns true if the group should be displayed as drop down menu in the ribbon bar.
	 * @return
	 */
	public boolean ifDisplayAsDropDown();
	
	
	/**
	 * Sets The GUI name of the group
	 * @param name The name
	 */
	public void setDisplayName(String name);

	/**
	 * Sets the internal ID of the group
	 * @param name
	 */
	public void setName(String name);
	
	/**
	 * Most Ribbon bars do not support icons.
	 * Internal Icon ID of an icon for this ribbon element
	 * @return
	 */
	public String getIconID();
	
	/**
	 * Get relative icon path to the icon that should be visualized for this ribbon element. (Should be relative to the WebContent Folder).
	 * @return
	 */
	public String getImagePath();
	
	/**
	 * Internal Icon ID of an icon for this ribbon element
	 */
	public void setIconID(String name);
	
	/**
	 * Set relative icon path to the icon that should be visualized for this ribbon element. (Should be relative to the WebContent Folder).
	 */
	public void setImagePath(String name);
}
