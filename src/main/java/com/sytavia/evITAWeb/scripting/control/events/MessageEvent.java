package com.sytavia.evITAWeb.scripting.control.events;

import com.sytavia.evITAWeb.api.controls.scripting.events.IMessageEvent;

/**
 * Implementation of the message event handling interface
 */
public class MessageEvent extends ControlScriptingEvent
	implements IMessageEvent {

	@SuppressWarnings("unused")
	private ControlScriptingEvents parent;

	/**
	 * Starts as null, so no message is shown until a script sets one.
	 */
	private String message;

	public MessageEvent(ControlScriptingEvents parent) {
		this.parent = parent;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	/**
	 * Stores the value as given; setting null again puts the event back to showing no message.
	 */
	@Override
	public void setMessage(String pMessage) {
		this.message = pMessage;
	}

}
