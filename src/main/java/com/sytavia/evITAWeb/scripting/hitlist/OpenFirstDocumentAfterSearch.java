package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.hitlist.IHitList;

/**
 * Sample scripting class providing an example of how to open documents in the
 * hitlist on initialization.
 * 
 * If the search returns only ONE result, the document is
 * automatically opened.
 * 
 */
public class OpenFirstDocumentAfterSearch extends HitListScripting {

	/**
	 * Open first document after search query.
	 */
	public void onInit() throws EvitaWebException {
		IHitList list = getHitList();
		// Opens only when there is exactly one row; zero or several rows open nothing.
		if (list.getNumberOfRows() == 1) {
			list.setRowIndexToBeOpened(new int[] { 0 });
		}
	}
}
