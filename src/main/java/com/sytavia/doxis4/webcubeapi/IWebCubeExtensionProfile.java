package com.sytavia.doxis4.webcubeapi;

import com.sytavia.blueline.IDocumentServer;

public interface IWebCubeExtensionProfile
{
	/**
	 * @return The name of the profile.
	 */
	String getName();

	/**
	 * @return The document server object for this profile.
	 */
	IDocumentServer getDocumentServer();
}
