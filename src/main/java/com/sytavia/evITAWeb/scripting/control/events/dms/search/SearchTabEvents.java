package com.sytavia.evITAWeb.scripting.control.events.dms.search;

import com.sytavia.evITAWeb.api.controls.scripting.events.ISearchTabPostControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;
import com.sytavia.evITAWeb.scripting.control.events.ControlScriptingEvents;

/**
 * Provides all events of the search display and its handling interface.
 * 
 * You can implement your own handling of the search trigger event to carry out different checks
 * on searches and to change the display of the hit list completely.
 */
public class SearchTabEvents extends ControlScriptingEvents
	implements ISearchTabPostControlScriptingEvents {

	/**
	 * This is left at the Java default of false until a script calls setExecuteSearch.
	 */
	public boolean executeSearch;
	
	public SearchTabEvents(ControlScripting scripting) {
		super(scripting);
	}

	@Override
	public boolean isExecuteSearch() {
		return this.executeSearch;
	}

	@Override
	public void setExecuteSearch(boolean executeSearch) {
		this.executeSearch = executeSearch;
	}

}
