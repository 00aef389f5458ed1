/*
 * Holds the state of one navigation tile: its definition, a visibility flag and a map of action
 * states keyed by string. A new instance has no definition, is visible and has an empty action
 * map. getNavigationTileActions returns the instance's own map, not a copy, so callers add or
 * remove action states by editing it directly.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.evITAWeb.api.objects.INavigationTileActionState;
import com.sytavia.evITAWeb.api.objects.INavigationTileDefinitionState;

import java.util.HashMap;
import java.util.Map;

public class NavigationTileDefinitionState implements INavigationTileDefinitionState {
    private INavigationTileDefinition navigationTileDefinition;
    private boolean visible;
    private Map<String, INavigationTileActionState> navigationTileActions;

    public NavigationTileDefinitionState() {
        this.navigationTileDefinition = null;
        // Tiles stay visible until setVisible(false) is called.
        this.visible = true;
        this.navigationTileActions = new HashMap<>();
    }

    @Override
    public INavigationTileDefinition getNavigationTileDefinition() {
        return this.navigationTileDefinition;
    }

    public void setNavigationTileDefinition(INavigationTileDefinition tileDefinition) {
        this.navigationTileDefinition = tileDefinition;
    }

    @Override
    public Map<String, INavigationTileActionState> getNavigationTileActions() {
        return this.navigationTileActions;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean status) {
        this.visible = status;
    }
}
