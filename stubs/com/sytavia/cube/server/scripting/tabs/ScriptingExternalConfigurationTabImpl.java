// Stand-in for the web client's ScriptingExternalConfigurationTabImpl.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.external.application.URLConfiguration;
import com.sytavia.evITAWeb.api.tabs.IExternalConfigurationTab;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.external.application.URLConfigurationImpl;

/**
 * A custom tab that shows an external URL, with its own icon and ribbon.
 */
public class ScriptingExternalConfigurationTabImpl extends TabBase implements IExternalConfigurationTab {

	private final URLConfiguration urlConfiguration = new URLConfigurationImpl();

	private String iconPath;

	private final Toolbar ribbon = new com.sytavia.evITAWeb.components.common.toolbar.Toolbar();

	@Override
	public URLConfiguration getURLConfiguration() {
		return urlConfiguration;
	}

	@Override
	public String getIconPath() {
		return iconPath;
	}

	@Override
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	@Override
	public Toolbar getRibbon() {
		return ribbon;
	}
}
