// Stand-in for the document server client API's INavigationTileAction.
package com.sytavia.blueline.dashboards;

import java.util.List;

/**
 * An action of a dashboard navigation tile.
 */
public interface INavigationTileAction {

	public abstract NavigationTileActionType getType();

	public abstract String getCode();

	/** The ID of the item the action works on, e.g. a filing environment or process type. */
	public abstract String getItemID();

	public abstract List<Object> getParameters();
}
