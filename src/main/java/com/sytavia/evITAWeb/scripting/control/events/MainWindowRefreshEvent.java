/*
 * Holds one refresh flag: script code sets it through setMainWindowRefresh and the host reads it
 * through isMainWindowToBeRefreshed.
 */
package com.sytavia.evITAWeb.scripting.control.events;

import com.sytavia.evITAWeb.api.controls.scripting.events.IMainWindowRefreshEvent;

/**
 * Implementation of the main window refresh event handling interface
 */
public class MainWindowRefreshEvent extends ControlScriptingEvent
	implements IMainWindowRefreshEvent {

	@SuppressWarnings("unused")
	private ControlScriptingEvents parent;
	
	/**
	 * Starts false, so the main window is not refreshed unless a script asks for it; the parent
	 * events object is not updated.
	 */
	private boolean state = false;
	
	public MainWindowRefreshEvent(ControlScriptingEvents parent) {		
		this.parent = parent;
	}
	
	@Override
	public boolean isMainWindowToBeRefreshed() {
		return this.state;
	}

	@Override
	public void setMainWindowRefresh(boolean state) {
		this.state = state;
	}

}
