/*
 * Abstract base for toolbar scripts: subclasses build their buttons in onInit on a Toolbar created
 * per instance, which setRibbon may replace; submitting is not supported.
 */
package com.sytavia.evITAWeb.scripting.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

public abstract class ToolbarScripting  extends ScriptingBase{
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();
	
	/**
	 * Default Constructor.
	 */
	@Deprecated
	public ToolbarScripting() {
		super();
	}
	
	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return ribbon;
	}
	
	@Override
	public abstract void onInit() throws EvitaWebException;
	
	@Override
	public void onSubmit() throws EvitaWebException {
		// Always throws, so a toolbar script cannot be submitted.
		throw new UnsupportedOperationException();
	}
	
	
	public void setRibbon(com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon) {
		this.ribbon = ribbon;
	}
}
