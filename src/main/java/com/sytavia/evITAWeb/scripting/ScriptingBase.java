/*
 * Abstract base for scripting extensions. It holds the server handle and the extension name given
 * through setters, leaves onInit to subclasses, and gives onSubmit a default that does nothing.
 */
package com.sytavia.evITAWeb.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.components.Scripting;

import org.apache.log4j.Logger;

/** Base class for scripting extensions.
 */
abstract public class ScriptingBase implements Scripting {
	
	/**
	 * Uses getClass(), so log entries are filed under the concrete subclass, not under
	 * ScriptingBase.
	 */
	protected Logger log = Logger.getLogger(this.getClass()) ;
	
	protected IDoxisServer doxisServer;
	private String extensionName;
	

	/**
	 * Returns null until setDoxisServer has been called.
	 */
	@Override
	public IDoxisServer getDoxisServer()
	{
		return doxisServer ;
	}
	
	
	public String getExtensionName() {
		return extensionName;
	}

	@Override
	abstract public void onInit() throws EvitaWebException ;
	
	/**
	 * Subclasses override this only when they need to act on submit.
	 */
	@Override
	public void onSubmit() throws EvitaWebException {
	}
	
	public void setDoxisServer(IDoxisServer doxisServer) {
		this.doxisServer = doxisServer;
	}

	protected void setExtensionName(String extensionName) {
		this.extensionName = extensionName;
	}
}
