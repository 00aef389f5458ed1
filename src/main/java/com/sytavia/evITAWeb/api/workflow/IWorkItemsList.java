/*
 * An IList of work items read by index, tied to one work basket id.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;

public interface IWorkItemsList extends IList {

	public String getWorkBasketId();

	public WorkItem getWorkItem(int index) throws EvitaWebException;
	
}
