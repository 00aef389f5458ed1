package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * Adds search control to the post-script events of a search tab, on top of the tab-close settings
 * inherited from IControlScriptingEvents.
 */
public interface ISearchTabPostControlScriptingEvents extends IControlScriptingEvents {
	/**
	 * Gets the information if the search will be executed.
	 * 
	 * @return TRUE if the search will be executed, FALSE otherwise
	 */
	public boolean isExecuteSearch();

	/**
	 * Sets the information if the search will be executed
	 * 
	 * @param pExecuteSearch
	 *            TRUE if the search will be executed, FALSE otherwise
	 */
	public void setExecuteSearch(boolean pExecuteSearch);
}
