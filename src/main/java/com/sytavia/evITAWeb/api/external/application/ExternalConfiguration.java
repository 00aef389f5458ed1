/*
 * Declares one accessor, getOpenURLConfiguration, that returns a URLConfiguration.
 */
package com.sytavia.evITAWeb.api.external.application;

public interface ExternalConfiguration {
	
	URLConfiguration getOpenURLConfiguration();

}
