/*
 * When the search result has exactly one row, marks row index 0 to be opened during
 * initialization. Zero rows or several rows leave the selection unchanged, and submitting does
 * nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.searchresult;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.ISearchResult;

public class OpenFirstWorkItemAfterSearch extends WorkItemSearchResultScripting {

	@Override
	public void onInit() throws EvitaWebException {
		ISearchResult searchResult = getSearchResult();
		if(searchResult.getNumberOfRows()==1) searchResult.setRowIndexToBeOpened(new int[]{0});
	}

	@Override
	public void onSubmit() throws EvitaWebException {}

}
