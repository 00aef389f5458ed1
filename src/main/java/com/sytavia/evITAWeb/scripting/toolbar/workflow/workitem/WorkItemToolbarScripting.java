package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * This class can be used to create a button with a WorkItem object. For this
 * purpose, a WorkBasket object and a WorkItem object are required. The set and
 * get methods are mapped to the interface of an abstract
 * com.sytavia.evITAWeb.api.toolbar.Button implementation. The other abstract
 * methods of the interface ( setMessageBeforeAction, setClassToExecute,
 * getClassToExecute … ) still have to be implemented.
 * 
 * @deprecated The class is deprecated. Please use the
 *             methods of the class
 *             com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.
 *             WorkItemButtonAction instead.
 */
@Deprecated
public abstract class WorkItemToolbarScripting extends ToolbarScripting {
    /** The WorkBasket object for the button. */
    @Deprecated
    protected WorkBasket workBasket;

    /** The WorkItem object for the button. */
    @Deprecated
    protected WorkItem workItem;

    @Deprecated
    /**
     * Gets the WorkBasket object.
     * 
     * @deprecated The method is deprecated.
     * @return the WorkBasket object if any, otherwise null
     */
    public WorkBasket getWorkBasket() {
	return workBasket;
    }

    @Deprecated
    /**
     * Gets the WorkItem object.
     * 
     * @deprecated The method is deprecated.
     * @return the WorkItem object if any, otherwise null
     */
    public WorkItem getWorkItem() {
	return workItem;
    }

    @Deprecated
    /**
     * Sets the work basket.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketId
     *            the ID of the work Basket.
     */
    public void setWorkBasket(String workBasketId) {
	// On failure the field keeps its previous value, unlike setWorkItem in this class.
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();

	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketId));

	    workBasket = currentWorkBasket;

	} catch (BpmLineException e) {
	    log.debug("", e);
	}
    }

    @Deprecated
    /**
     * Sets the work basket.
     * 
     * @deprecated The method is deprecated.
     * @param workBasket
     *            the WorkBasket object.
     */
    public void setWorkBasket(WorkBasket workBasket) {
	this.workBasket = workBasket;
    }

    @Deprecated
    /**
     * Sets the work item.
     * 
     * @deprecated Use
     *             {@link #setWorkItem(String workBasketId, String workItemId)}
     * 
     * @param workBasketId
     *            the ID of the WorkBasket object.
     * @param item
     *            the work item.
     */
    public void setWorkItem(String workBasketId, IWFWorkItem item) {
	// The wrappers are created outside the try so they are assigned even if the basket lookup
	// fails.
	WorkBasketObject currentWorkBasket = new WorkBasketObject();
	WorkItemObject currentWorkItem = new WorkItemObject();
	try {
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketId));
	    // Not reached if the basket lookup throws, leaving the item wrapper empty.
	    currentWorkItem.setWorkItem(item);
	} catch (BpmLineException e) {
	    log.debug("", e);
	}
	// Always runs, so after a failure both fields hold wrappers that may be empty rather than the
	// previous values.
	workItem = currentWorkItem;
	workBasket = currentWorkBasket;
    }

    @Deprecated
    /**
     * Sets the work item.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketId
     *            the ID of the WorkBasket object.
     * @param workItemId
     *            the ID of the WorkItem object.
     */
    public void setWorkItem(String workBasketId, String workItemId) {
	// Same pattern as the IWFWorkItem overload: failures still overwrite both fields.
	WorkBasketObject currentWorkBasket = new WorkBasketObject();
	WorkItemObject currentWorkItem = new WorkItemObject();
	try {
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketId));
	    currentWorkItem.setWorkItem(WorkFlowHelper.getWorkItem((DoxisServer) doxisServer,
		    workBasketId, workItemId));
	} catch (BpmLineException e) {
	    log.debug("", e);
	}
	// Reached after a caught BpmLineException as well, so the stored item and basket can be unset
	// wrappers.
	workItem = currentWorkItem;
	workBasket = currentWorkBasket;
    }

    @Deprecated
    /**
     * Sets the work item.
     * 
     * @deprecated The method is deprecated.
     * @param workItem
     *            the WorkItem object.
     */
    public void setWorkItem(WorkItem workItem) {
	this.workItem = workItem;
    }
}
