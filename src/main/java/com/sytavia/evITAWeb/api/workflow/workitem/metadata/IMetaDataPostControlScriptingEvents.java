package com.sytavia.evITAWeb.api.workflow.workitem.metadata;

import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvents;
import com.sytavia.evITAWeb.api.controls.scripting.events.IMainWindowRefreshEvent;
import com.sytavia.evITAWeb.api.controls.scripting.events.IMessageEvent;
import com.sytavia.evITAWeb.api.controls.scripting.events.IWindowCloseEvent;

public interface IMetaDataPostControlScriptingEvents extends IControlScriptingEvents {
	/**
	 * @return The event to show alert messages
	 */
	@Deprecated
	public IMessageEvent getAlertMessageEvent() ;
	
	/**
	 * @return The event to refresh the web application's main window's overview list
	 */
	@Deprecated
	public IMainWindowRefreshEvent getMainWindowRefreshEvent() ;
	
	/**
	 * @deprecated
	 * @return The event to close the workitem window
	 */
	@Deprecated
	public IWindowCloseEvent getWorkitemWindowCloseEvent() ;
	
	/**
	 * True when the workbasket the workitem was opened from should be refreshed after the post
	 * event.
	 */
	public boolean isOpeningWorkbasketToBeRefreshed() ;
	/**
	 * Sets whether the opening workbasket is refreshed once the post event finishes.
	 */
	public void setOpeningWorkbasketToBeRefreshed(boolean openingWorkbasketToBeRefreshed) ;
}
