/*
 * Declares one boolean viewer setting, read by ifDisplayFirstMatch and written by
 * setDisplayFirstMatch.
 */
package com.sytavia.evITAWeb.api.user.settings.html5viewer;

public interface IFulltextHighlightsSettings {

	boolean ifDisplayFirstMatch();
	
	void setDisplayFirstMatch(boolean displayFirstMatch);
	
}
