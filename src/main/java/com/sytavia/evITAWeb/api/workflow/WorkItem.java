/*
 * Ties one IWFWorkItem, the only value with a setter, to its external configuration, operation
 * dialogs, allowed operations and view settings, each exposed through a getter only.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface WorkItem {

	public ExternalConfiguration getExternalConfiguration();

	public IWFWorkItem getWorkItem();

	public IWorkItemOperationDialogs getWorkItemOperationDialogs();

	public IWorkItemOperations getWorkItemOperations();

	public IWorkItemView getWorkItemView();

	public void setWorkItem(IWFWorkItem workItem);
	
}
