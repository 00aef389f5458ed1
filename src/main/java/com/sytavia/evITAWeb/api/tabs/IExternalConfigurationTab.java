package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

/**
 * 
 * An tab that opens an external application (e.g. a website) 
 */
public interface IExternalConfigurationTab extends IExternalTab {
	
	/**
	 * Returns the URL configuration that the external application is opened with.
	 */
	public URLConfiguration getURLConfiguration();
}
