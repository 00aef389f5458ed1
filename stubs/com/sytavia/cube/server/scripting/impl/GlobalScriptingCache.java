// Stand-in for the web client's GlobalScriptingCache: the global scripts of a session, in ranked order.
package com.sytavia.cube.server.scripting.impl;

import java.util.List;

import com.sytavia.evITAWeb.scripting.global.GlobalScripting;

public class GlobalScriptingCache {

	private final List<GlobalScripting> globalScriptings;

	public GlobalScriptingCache(List<GlobalScripting> globalScriptings) {
		this.globalScriptings = globalScriptings;
	}

	public List<GlobalScripting> getGlobalScriptings() {
		return globalScriptings;
	}
}
