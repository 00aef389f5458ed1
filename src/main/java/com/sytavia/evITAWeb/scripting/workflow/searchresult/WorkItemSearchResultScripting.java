/*
 * Abstract base for search-result scripts. It holds the search result passed in through the
 * setter, and subclasses read it in their onInit and onSubmit hooks.
 */
package com.sytavia.evITAWeb.scripting.workflow.searchresult;

import com.sytavia.evITAWeb.api.workflow.ISearchResult;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

public abstract class WorkItemSearchResultScripting extends ScriptingBase {

	/**
	 * Stays null until setSearchResult is called, so code that reads it may need a null check.
	 */
	protected ISearchResult searchResult;

	public ISearchResult getSearchResult() {
		return searchResult;
	}

	public void setSearchResult(ISearchResult searchResult) {
		this.searchResult = searchResult;
	}
}
