/*
 * A source context exposing a navigation tile definition together with a navigation tile action.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.dashboards.INavigationTileAction;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;

public interface INavigationTileContext extends ISourceContext {

	public INavigationTileAction getNavigationTileAction();

	public INavigationTileDefinition getNavigationTileDefinition();
}
