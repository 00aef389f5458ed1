/*
 * Holds the URL configuration handed out by getOpenURLConfiguration. The constructor creates a
 * URLConfigurationImpl as the default, and setURLConfiguration replaces it, so the getter returns
 * whichever was set last.
 */
package com.sytavia.evITAWeb.scripting.external.application;

import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

public class ExternalConfigurationImpl implements ExternalConfiguration {

	URLConfiguration urlConfiguration;

	public ExternalConfigurationImpl() {
		this.urlConfiguration = new URLConfigurationImpl();
	}

	@Override
	public URLConfiguration getOpenURLConfiguration() {
		return this.urlConfiguration;
	}

	public void setURLConfiguration(URLConfiguration urlConfiguration) {
		this.urlConfiguration = urlConfiguration;
	}

}
