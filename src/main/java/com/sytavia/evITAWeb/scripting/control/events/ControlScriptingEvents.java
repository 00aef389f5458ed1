package com.sytavia.evITAWeb.scripting.control.events;

import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;

/**
 * Provides the before tab window close event and its handling. This event allows
 * for the cancellation of the tab close and the display of a message.
 */
public class ControlScriptingEvents implements IControlScriptingEvents {

	/**
	 * Both fields start out neutral: the tab is not flagged for closing and the message is empty
	 * until a script sets them.
	 */
	public boolean closeCurrentTab = false;
	public String message = "";
	
	@SuppressWarnings("unused")
	private ControlScripting parent;
	
	public ControlScriptingEvents(ControlScripting parent) {
		this.parent = parent;
	}
	
	@Override
	public String getMessageBeforeTabClose() {
		return this.message;
	}

	@Override
	public boolean isCloseCurrentTab() {
		return this.closeCurrentTab;
	}

	@Override
	public void setCloseCurrentTab(boolean close) {
		this.closeCurrentTab = close;
	}

	@Override
	public void setMessageBeforeTabClose(String message) {
		this.message = message;
	}

}
