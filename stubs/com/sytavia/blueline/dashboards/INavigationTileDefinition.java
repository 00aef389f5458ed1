// Stand-in for the document server client API's INavigationTileDefinition.
package com.sytavia.blueline.dashboards;

public interface INavigationTileDefinition {
}
