/*
 * Four choices of local storage application; the constants carry no code of their own.
 */
package com.sytavia.evITAWeb.api.options;

public enum LocalStorageApplication {
	DOXIS4_SMARTCUBE, JAVA_APPLET, NONE, WEB_BROWSER;
}
