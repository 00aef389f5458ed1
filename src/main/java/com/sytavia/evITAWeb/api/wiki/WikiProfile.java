/*
 * Stores IWikiProfile's two values in plain fields without checks, and the descriptor profile
 * stays null until it is set.
 */
package com.sytavia.evITAWeb.api.wiki;

import com.sytavia.blueline.IDescriptorProfile;

public class WikiProfile implements IWikiProfile {

	private IDescriptorProfile descriptorProfile;

	/**
	 * Starts true, so a new profile reports the wiki as enabled.
	 */
	boolean wikiEnabled = true;

	public IDescriptorProfile getDescriptorProfile() {
		return descriptorProfile;
	}

	public boolean isWikiEnabled() {
		return wikiEnabled;
	}

	public void setDescriptorProfile(IDescriptorProfile descriptorProfile) {
		this.descriptorProfile = descriptorProfile;
	}

	public void setWikiEnabled(boolean isWikiEnabled) {
		this.wikiEnabled = isWikiEnabled;
	}

}
