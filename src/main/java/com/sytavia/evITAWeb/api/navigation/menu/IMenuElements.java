package com.sytavia.evITAWeb.api.navigation.menu;

import com.sytavia.evITAWeb.api.toolbar.Button;

import java.util.List;

/**
 * Provides basic methods for a non-leaf menu object like e.g. {@link ContextmenuElements} and {@link IFunctionObject}.
 * 
 */
public interface IMenuElements
{
	/**
	 * Adds a group of menu elements
	 * 
	 * @param buttonList
	 *            the buttons of the group
	 */
	public abstract void addGroup(List<Button> buttonList);

	/**
	 * Returns a List of Lists containing the buttons organized in groups.
	 * 
	 * @return the menu groups
	 */
	public abstract List<List<Button>> getGroups();

}
