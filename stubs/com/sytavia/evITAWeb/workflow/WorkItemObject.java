// Stand-in for the web client's WorkItemObject.
package com.sytavia.evITAWeb.workflow;

import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperationDialogs;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperations;
import com.sytavia.evITAWeb.api.workflow.IWorkItemView;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * Holds a workflow work item with its view, operations, operation dialogs and external
 * configuration, each as set by the host.
 */
public class WorkItemObject implements WorkItem
{
	private IWFWorkItem workItem;
	private ExternalConfiguration externalConfiguration;
	private IWorkItemOperationDialogs workItemOperationDialogs;
	private IWorkItemOperations workItemOperations;
	private IWorkItemView workItemView;

	@Override
	public IWFWorkItem getWorkItem()
	{
		return workItem;
	}

	@Override
	public void setWorkItem(IWFWorkItem workItem)
	{
		this.workItem = workItem;
	}

	@Override
	public ExternalConfiguration getExternalConfiguration()
	{
		return externalConfiguration;
	}

	public void setExternalConfiguration(ExternalConfiguration externalConfiguration)
	{
		this.externalConfiguration = externalConfiguration;
	}

	@Override
	public IWorkItemOperationDialogs getWorkItemOperationDialogs()
	{
		return workItemOperationDialogs;
	}

	public void setWorkItemOperationDialogs(IWorkItemOperationDialogs workItemOperationDialogs)
	{
		this.workItemOperationDialogs = workItemOperationDialogs;
	}

	@Override
	public IWorkItemOperations getWorkItemOperations()
	{
		return workItemOperations;
	}

	public void setWorkItemOperations(IWorkItemOperations workItemOperations)
	{
		this.workItemOperations = workItemOperations;
	}

	@Override
	public IWorkItemView getWorkItemView()
	{
		return workItemView;
	}

	public void setWorkItemView(IWorkItemView workItemView)
	{
		this.workItemView = workItemView;
	}
}
