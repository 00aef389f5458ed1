package com.sytavia.evITAWeb.scripting.control.events.workflow.metadata;

import com.sytavia.evITAWeb.api.controls.scripting.events.IMessageEvent;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;
import com.sytavia.evITAWeb.scripting.control.events.ControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.events.MessageEvent;

/**
 * Provides all events and their handling for the meta data control within the task view on the workitem view pre interface.
 */
public class MetaDataPreControlScriptingEvents extends ControlScriptingEvents
	implements IMetaDataPreControlScriptingEvents {

	/**
	 * This is the only extra event on the pre interface, and it is made once for each instance in
	 * the constructor.
	 */
	private MessageEvent messageEvent;
	
	public MetaDataPreControlScriptingEvents(ControlScripting scripting) {
		super(scripting);
	
		// The getter always returns this same object, so a message a script sets on it stays in
		// place.
		messageEvent = new MessageEvent(this);
	}

	@Override
	public IMessageEvent getAlertMessageEvent() {
		return this.messageEvent;
	}

}
