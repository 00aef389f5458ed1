/*
 * Pairs an on/off wiki flag with a descriptor profile, each readable and writable.
 */
package com.sytavia.evITAWeb.api.wiki;

import com.sytavia.blueline.IDescriptorProfile;

public interface IWikiProfile {

	IDescriptorProfile getDescriptorProfile();

	boolean isWikiEnabled();

	void setDescriptorProfile(IDescriptorProfile descriptorProfile);

	void setWikiEnabled(boolean isWikiEnabled);

}
