package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * A triggered event to show a message to the user after completed the script.
 */
@Deprecated
public interface IMessageEvent extends IControlScriptingEvent {

	/**
	 * Message shown to the user after the script completes.
	 */
	@Deprecated
	public String getMessage();

	@Deprecated
	public void setMessage(String pMessage);
}
