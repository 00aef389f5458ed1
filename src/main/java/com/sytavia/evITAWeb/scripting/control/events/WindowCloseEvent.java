/*
 * Records whether the window should close and copies each change into the parent events object's
 * close-current-tab flag.
 */
package com.sytavia.evITAWeb.scripting.control.events;

import com.sytavia.evITAWeb.api.controls.scripting.events.IWindowCloseEvent;

/**
 * Implementation of the window close event handling interface
 */
public class WindowCloseEvent extends ControlScriptingEvent
	implements IWindowCloseEvent {

	private ControlScriptingEvents parent;
	
	private boolean state = false;
	
	public WindowCloseEvent(ControlScriptingEvents parent) {		
		this.parent = parent;
	}
	
	@Override
	public boolean isWindowToBeClosed() {
		return this.state;
	}

	@Override
	public void setWindowClose(boolean state) {
		this.state = state;
		// Writing through keeps the parent's flag equal to this one after each call, so passing
		// false also clears a close requested earlier; a null parent fails here.
		parent.setCloseCurrentTab(state);
	}

}
