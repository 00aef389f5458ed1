package com.sytavia.evITAWeb.scripting.control.events;

import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvent;

/**
 * Base implementation of a triggered control scripting event: it holds the event key supplied by
 * the application that triggers the event.
 */
public class ControlScriptingEvent implements IControlScriptingEvent {

	/**
	 * Stays null until the triggering application calls setName; no check is made on the key.
	 */
	private String name;

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

}
