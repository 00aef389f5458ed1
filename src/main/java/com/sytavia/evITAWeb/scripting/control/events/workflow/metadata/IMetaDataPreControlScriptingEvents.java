package com.sytavia.evITAWeb.scripting.control.events.workflow.metadata;

import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvents;
import com.sytavia.evITAWeb.api.controls.scripting.events.IMessageEvent;

/**
 * Contains all pre control scripting events additional to the base functionality.
 */
public interface IMetaDataPreControlScriptingEvents extends IControlScriptingEvents {

	/**
	 * @return The message event
	 */
	IMessageEvent getAlertMessageEvent();

}
