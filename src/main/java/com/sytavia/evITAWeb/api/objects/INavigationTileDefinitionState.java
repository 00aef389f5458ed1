package com.sytavia.evITAWeb.api.objects;

import com.sytavia.blueline.dashboards.INavigationTileDefinition;

import java.util.Map;

/**
 * Visibility of the definition is kept separately from each action's visibility in
 * getNavigationTileActions.
 */
public interface INavigationTileDefinitionState
{
	/**
	 * Returns the navigation tile definition that this state belongs to.
	 * 
	 * @return the definition.
	 */
	public abstract INavigationTileDefinition getNavigationTileDefinition();

	/**
	 * True if this navigation tile definition is enabled (and displayed on the GUI), false otherwise.
	 * 
	 * @return
	 */
	public abstract boolean isVisible();

	/**
	 * Returns the actions that belong to this particular state.
	 * 
	 * @return the dependent actions.
	 */
	public abstract Map<String, INavigationTileActionState> getNavigationTileActions();

	/**
	 * Sets whether this navigation tile definition is visible on the GUI or not.
	 * 
	 * @param visible
	 */
	public abstract void setVisible(boolean visible);
}
