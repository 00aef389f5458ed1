package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * A triggered event to refresh the main window and tab folder after finishing
 * the script.
 */
@Deprecated
public interface IMainWindowRefreshEvent extends IControlScriptingEvent {

	/**
	 * True when the main window and tab folder are refreshed once the script finishes.
	 */
	@Deprecated
	public boolean isMainWindowToBeRefreshed();

	@Deprecated
	public void setMainWindowRefresh(boolean pMainWindowRefresh);
}
