// Stand-in for the web client's list of the systems configured for a document server.
package com.sytavia.evITAWeb.framework;

import com.sytavia.blueline.ISystem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The systems of one document server, keyed by system name.
 */
public class DoxisSystems
{
	private final Map<String, ISystem> systems = new LinkedHashMap<String, ISystem>();

	/**
	 * The map itself, so the host fills it directly.
	 */
	public Map<String, ISystem> getSystems()
	{
		return systems;
	}
}
