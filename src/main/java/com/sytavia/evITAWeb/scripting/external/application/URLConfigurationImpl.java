package com.sytavia.evITAWeb.scripting.external.application;

import java.net.URL;

import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

/**
 * Holds the URL that an external application is opened with; it stays null until setURL is called.
 */
public class URLConfigurationImpl implements URLConfiguration {

	private URL url;

	@Override
	public URL getURL() {
		return this.url;
	}

	@Override
	public void setURL(URL url) {
		// Replaces any earlier URL; null is accepted, and getURL then returns null again.
		this.url = url;
	}

}
