package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * The event parameters from a triggered Script.
 * 
 * The Event name is filled with the event key made available by the application
 * triggering the corresponding event.
 */
@Deprecated
public interface IControlScriptingEvent {
	/**
	 * The name holds the event key supplied by the application that triggers the event.
	 */
	@Deprecated
	public String getName();

	/**
	 * Deprecated together with all event subtypes that extend this interface.
	 */
	@Deprecated
	public void setName(String name);
}
