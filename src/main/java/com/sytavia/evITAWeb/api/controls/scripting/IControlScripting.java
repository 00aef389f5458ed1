package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvents;

/**
 * Super interface for all handling of scripting for controls
 * 
 */
public interface IControlScripting {

	/**
	 * @return {@link IControlScriptingEvents} which has to be triggered
	 */
	public IControlScriptingEvents getOnChangedEvents() throws EvitaWebException;

	/**
	 * Flag telling whether the dialog is refreshed after the script ran.
	 */
	public boolean isRefreshDialog();

	public void setRefreshDialog(boolean pRefreshDialog);
}
