package com.sytavia.evITAWeb.api.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;
import java.util.Vector;

/**
 * 
 * A ribbon tab can contain buttons and groups. 
 * This interface defines a ribbon tab configuration.
 */
public interface Toolbar {

	/**
	 * Add a button to the ribbon 
	 * @param button
	 * @throws EvitaWebException Maximal size of toolbar is reached
	 */
	public void addButton(Button button) throws EvitaWebException;
	
	/**
	 * @param name The internal Id of the group
	 * @param displayName The group name shown
	 * @return
	 */
	public ICustomGroup addCustomGroup(String name, String displayName);
	
	/**
	 * 
	 * @return all Buttons of the Ribbon
	 */
	public Vector<Button> getButtons();
	
	/**
	 * @return All custom group configurations
	 */
	public List<ICustomGroup> getCustomGroups();
}
