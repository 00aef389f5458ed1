package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * This class can be used to create a button with a WorkItem –object. For this
 * purpose, a WorkBasket -object and a WorkItem –object are required.
 */
public class WorkItemButtonAction extends ToolbarButtonAction {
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
	// Both fields are left unchanged when any lookup in this block throws BpmLineException.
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
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    WorkItemObject currentWorkItem = new WorkItemObject();

	    // A null or empty basket ID means the basket is taken from the work item's current basket
	    // on the server.
	    if (workBasketId == null || workBasketId.compareTo("") == 0) {
		// A null result from getWorkItem would throw NullPointerException here, which is not
		// caught.
		IWFWorkItem tmpWI = doxisServer.getWorkFlowSession()
			.getWorkItem(workItemId);
		// If the item has no current basket, workBasketId stays null or empty and is passed on
		// unchanged to the lookups below.
		if (tmpWI.getCurrentWorkBasket() != null)
		    workBasketId = tmpWI.getCurrentWorkBasket().getId();
	    }
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketId));
	    currentWorkItem.setWorkItem(WorkFlowHelper.getWorkItem((DoxisServer) doxisServer,
		    workBasketId, workItemId));
	    // Item and basket are assigned together only after both lookups succeed, so they stay
	    // consistent with each other.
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
	this.workItem = workItem;
    }
}
