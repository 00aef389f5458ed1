package com.sytavia.evITAWeb.api.objects;

import com.sytavia.blueline.dashboards.INavigationTileAction;

/**
 * Holds visibility for one tile action, separate from the action object it wraps.
 */
public interface INavigationTileActionState
{
	/**
	 * Returns the navigation tile action that this state belongs to.
	 * 
	 * @return the action.
	 */
	public abstract INavigationTileAction getNavigationTileAction();

	/**
	 * True if this navigation tile action is enabled (and displayed on the GUI) false otherwise.
	 * 
	 * @return
	 */
	public abstract boolean isVisible();

	/**
	 * Sets whether this navigation tile action definition is visible on the GUI or not.
	 * 
	 * @param visible
	 */
	public abstract void setVisible(boolean visible);
}
