package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;

@Deprecated
/**
 * This class can be used to create a button with a WorkItem –object. For this
 * purpose, a WorkBasket -object and a WorkItem –object are required.
 * 
 * @deprecated The class is deprecated.
 */
public class WorkItemToolbarButton extends ToolbarButton {

    /** The WorkBasket -object for the button. */
    protected WorkBasket workBasket;

    /** The WorkItem -object for the button. */
    protected WorkItem workItem;

    /**
     * Gets the WorkBasket object.
     * 
     * @return the WorkBasket object if any, otherwise null
     */
    public WorkBasket getWorkBasket() {
	return workBasket;
    }

    /**
     * Gets the WorkItem object.
     * 
     * @return the WorkItem object if any, otherwise null
     */
    public WorkItem getWorkItem() {
	return workItem;
    }

    /**
     * Sets the work basket.
     * 
     * @param workBasketId
     *            the work basket.
     */
    public void setWorkBasket(String workBasketId) {
	// On BpmLineException the previous basket is kept and the failure is only logged at debug
	// level.
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    DoxisServer doxis4Server = (DoxisServer) doxisServer;
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket(doxis4Server, workBasketId));
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    log.debug("", e);
	}
    }

    /**
     * Sets the work basket.
     * 
     * @param workBasket
     *            the workBasket object.
     */
    public void setWorkBasket(WorkBasket workBasket) {
	this.workBasket = workBasket;
    }

    /**
     * Sets the work item.
     * 
     * @param workBasketId
     *            the work basket ID.
     * @param workItemId
     *            the work item ID.
     */
    public void setWorkItem(String workBasketId, String workItemId) {
	// Unlike WorkItemButtonAction, an empty or null basket ID is not resolved from the work item;
	// it goes straight to the lookups.
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    WorkItemObject currentWorkItem = new WorkItemObject();
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketId));
	    currentWorkItem.setWorkItem(WorkFlowHelper.getWorkItem((DoxisServer) doxisServer,
		    workBasketId, workItemId));
	    // Both fields change only when both lookups succeed; otherwise the old pair remains.
	    workItem = currentWorkItem;
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    log.debug("", e);
	}
    }

    /**
     * Sets the work item.
     * 
     * @param workItem
     *            the workItem object.
     */
    public void setWorkItem(WorkItem workItem) {
	// Replaces only the item; the stored basket is not updated to match it.
	this.workItem = workItem;
    }
}
