// Stand-in for the web client's WorkBasketComponent.
package com.sytavia.evITAWeb.components.workflow.workbasket;

import com.sytavia.evITAWeb.api.bpmservice.ITaskList;

/**
 * The task list of a BPM work basket. The list itself is the host's, so the class is abstract:
 * it keeps only the id of the work basket it shows.
 */
public abstract class WorkBasketComponent implements ITaskList
{
	private String workBasketId;

	public String getWorkBasketId()
	{
		return workBasketId;
	}

	public void setWorkBasketId(String workBasketId)
	{
		this.workBasketId = workBasketId;
	}
}
