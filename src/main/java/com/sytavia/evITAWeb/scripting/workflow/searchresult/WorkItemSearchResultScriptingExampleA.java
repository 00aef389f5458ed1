/*
 * Adds two columns to a search result during initialization: a row-number column and an HTML link
 * column, with one value per row in each. It then hides two rows. Each link is built from the
 * row's work item GUID and the server's session id. A BpmLineException while reading them ends
 * onInit with an EvitaWebException that carries the error text. Without a search result, it only
 * logs and returns.
 */
package com.sytavia.evITAWeb.scripting.workflow.searchresult;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class WorkItemSearchResultScriptingExampleA extends WorkItemSearchResultScripting {

	@Override
	public void onInit() throws EvitaWebException {
		log.info("on onInit WorkItemSearchResultScriptingExampleA");

		if (searchResult==null) {
			log.info("1. SEARCH RESULT NOT FOUND....");
			return;
		}
		// adding a column to display the row count
		String SC_COL_COUNT = "SC_COUNT";
		searchResult.addColumn(SC_COL_COUNT, "No.", 0);
		int numberOfRows = searchResult.getNumberOfRows();
		for (int i=0;i<numberOfRows;i++) {
			// Numbers are 1-based: row i shows i+1, so the first row reads "1" and the last reads
			// numberOfRows.
			searchResult.addValue(i, SC_COL_COUNT, String.valueOf(i+1));
		}

		String SC_COL_EXTLINK = "SC_EXTLINK";
		searchResult.addColumn(SC_COL_EXTLINK, "", 0);
		for (int i=0;i<numberOfRows;i++) {

			String url = "http://localhost:8080/serinvoicemaster/home.jsp?";
			// The row's GUID and the session id are appended as the workitemid and sessionid query
			// parameters.
			IWFWorkItem workItem = searchResult.getWorkItem(i).getWorkItem();

			String WorkItemGUID = "";
			String SessionID = "";

			try {
				WorkItemGUID = workItem.getGUID();
				url = url + "workitemid="+WorkItemGUID;
				SessionID = doxisServer.getDoxisSesionId();
				url = url + "&sessionid="+SessionID;
			} catch (BpmLineException e) {
				log.debug("", e);
				throw new EvitaWebException(e.getErrorText());
			}

			String toDisplay = "";
			// The cell value is raw HTML: an anchor that opens the URL in a new tab or window and
			// wraps an image.
			toDisplay = "<a href=\""+url+"\" target=_blank>";
			toDisplay = toDisplay + "<img src=\"/evitaweb/workflow/toolbar/images/WI_ShowDealines.gif\" border=0>";
			toDisplay = toDisplay + "</a>";

			searchResult.addValue(i, SC_COL_EXTLINK, toDisplay);

		}

		// Hides the third and fourth rows (indexes 2 and 3) after all values have been filled.
		searchResult.setRowVisibility(2, false);
		searchResult.setRowVisibility(3, false);

	}

	@Override
	public void onSubmit() throws EvitaWebException {}
}
