/*
 * An IList of search hits, read by index as WorkItem objects.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;

public interface ISearchResult extends IList {

	public WorkItem getWorkItem(int index) throws EvitaWebException;
	
}
