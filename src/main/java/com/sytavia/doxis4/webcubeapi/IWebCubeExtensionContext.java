package com.sytavia.doxis4.webcubeapi;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISystem;

import java.util.Collection;

/**
 * Per-extension environment passed to initializeExtension, giving its classloader, configuration
 * path and server access.
 */
public interface IWebCubeExtensionContext
{
	/**
	 * @return the classloader for the extension.
	 */
	ClassLoader getClassloader();

	/**
	 * @return The name of the extension.
	 */
	String getName();

	/**
	 * @return The full path to the extension directory in the conf subfolder.
	 */
	String getConfPath();

	/**
	 * @return The index server used by the extension.
	 */
	IDocumentServer getServer();

	/**
	 * @return The system used by the extension.
	 */
	ISystem getSystem();

	/**
	 * Retrieves the selected server profile name
	 * @return the name of the server profile
	 */
	String getServerProfileName();
	
	/**
	 * @return A collection of available server profiles.
	 */
	Collection<IWebCubeExtensionProfile> getAvailableServers();
}
