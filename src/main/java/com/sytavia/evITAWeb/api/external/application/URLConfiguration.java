/*
 * Holds a java.net.URL behind a getter and a matching setter.
 */
package com.sytavia.evITAWeb.api.external.application;

import java.net.URL;

public interface URLConfiguration {
	
	URL getURL();
	
	void setURL(URL url);

}
