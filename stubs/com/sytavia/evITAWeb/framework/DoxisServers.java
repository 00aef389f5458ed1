// Stand-in for the web client's list of configured document servers.
package com.sytavia.evITAWeb.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The document servers known to the web client, keyed by server name.
 */
public class DoxisServers
{
	private final Map<String, DoxisServer> documentServers = new HashMap<String, DoxisServer>();

	public void putDocumentServer(String name, DoxisServer doxisServer)
	{
		documentServers.put(name, doxisServer);
	}

	/**
	 * The server registered under the name, or null.
	 */
	public DoxisServer getDocumentServer(String name)
	{
		return documentServers.get(name);
	}

	/**
	 * The registered names in natural order.
	 */
	public List<String> getSortedDocumentServerNames()
	{
		List<String> names = new ArrayList<String>(documentServers.keySet());
		Collections.sort(names);
		return names;
	}
}
