package com.sytavia.evITAWeb.api.navigation.menu.contextmenu;

import com.sytavia.evITAWeb.api.navigation.menu.IMenuElements;
import com.sytavia.evITAWeb.api.toolbar.Button;

import java.util.List;

/**
 * Provides context menu specific properties/methods for a {@link <IContextMenuElements>} object in addition to
 * {@link IMenuElements}.
 * 
 */
public interface IContextMenuElements extends IMenuElements
{
	/**
	 * Adds a group of menu elements
	 * 
	 * @param buttons
	 *            the buttons group that should be added to context menu
	 * @param position
	 *            the position of the buttons group which to be added (before or after the reference group).
	 * @param referenceGroup
	 *            the reference group, where the new group will be added before or after.
	 */
	public abstract void addGroup(List<Button> buttons, ContextMenuElementsPosition position, String referenceGroup);

	/**
	 * An enum for addGroup() method, which describes the position of the new added group in the context menu.
	 * 
	 */
	enum ContextMenuElementsPosition
	{
		/**
		 * Only the order relative to the reference group is chosen; there is no absolute position.
		 */
		AFTER, BEFORE;
	}

}
