/*
 * Bundles the post events of the metadata control. It holds a window close event, an alert message
 * event and a main-window refresh event, plus a flag for refreshing the opening workbasket. The
 * constructor creates each sub-event once with this object as parent, and the getters return those
 * same instances. The close event writes through to the inherited close-current-tab flag. So a
 * script calling setWindowClose on the object returned by getWorkitemWindowCloseEvent changes what
 * isCloseCurrentTab reports here.
 */
package com.sytavia.evITAWeb.scripting.control.events.workflow.metadata;

import com.sytavia.evITAWeb.api.controls.scripting.events.IMainWindowRefreshEvent;
import com.sytavia.evITAWeb.api.controls.scripting.events.IMessageEvent;
import com.sytavia.evITAWeb.api.controls.scripting.events.IWindowCloseEvent;
import com.sytavia.evITAWeb.api.workflow.workitem.metadata.IMetaDataPostControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;
import com.sytavia.evITAWeb.scripting.control.events.ControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.events.MainWindowRefreshEvent;
import com.sytavia.evITAWeb.scripting.control.events.MessageEvent;
import com.sytavia.evITAWeb.scripting.control.events.WindowCloseEvent;

/**
 * Provides all events and their handling for the meta data control within the task view on the workitem view post interface.
 */
public class MetaDataPostControlScriptingEvents extends ControlScriptingEvents
	implements IMetaDataPostControlScriptingEvents {

	public boolean openingWorkbasketToBeRefreshed = false;
	
	private WindowCloseEvent autoCloseEvent;
	private MessageEvent messageEvent;
	private MainWindowRefreshEvent refreshEvent;
	
	public MetaDataPostControlScriptingEvents(ControlScripting scripting) {
		super(scripting);

		// The sub-events are built after super() returns, so the inherited state they write into
		// already exists; the fields are set only here, so the getters never return null.
		autoCloseEvent = new WindowCloseEvent(this);
		messageEvent = new MessageEvent(this);
		refreshEvent = new MainWindowRefreshEvent(this);
	}

	@Override
	public IMessageEvent getAlertMessageEvent() {
		return this.messageEvent;
	}

	@Override
	public IMainWindowRefreshEvent getMainWindowRefreshEvent() {
		return this.refreshEvent;
	}

	@Override
	public IWindowCloseEvent getWorkitemWindowCloseEvent() {
		return this.autoCloseEvent;
	}

	@Override
	public boolean isOpeningWorkbasketToBeRefreshed() {
		return this.openingWorkbasketToBeRefreshed;
	}

	@Override
	public void setOpeningWorkbasketToBeRefreshed(boolean openingWorkbasketToBeRefreshed) {
		this.openingWorkbasketToBeRefreshed = openingWorkbasketToBeRefreshed;
	}
	
}
