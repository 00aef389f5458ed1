package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * A triggered event to close the main window after finishing the script.
 */
@Deprecated
public interface IWindowCloseEvent extends IControlScriptingEvent {

	/**
	 * True when the main window is closed once the script finishes.
	 */
	@Deprecated
	public boolean isWindowToBeClosed();

	@Deprecated
	public void setWindowClose(boolean pWindowClose);
}
