package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;

/**
 * Toolbar button with {@link WorkBasket} and {@link WorkItem} object.
 * 
 * @deprecated The class is deprecated. Please use the
 *             methods of the class
 *             com.sytavia.evITAWeb.scripting.toolbar.workflow
 *             .workitem.document.toolbar.DocumentListToolbarButtonAction
 *             instead.
 */
@Deprecated
public class DocumentListToolbarButton extends ToolbarButton {

    @Deprecated
    /** The {@link WorkBasket} object. */
    protected WorkBasket workBasket;

    @Deprecated
    /** The {@link WorkItem} object. */
    protected WorkItem workItem;

    @Deprecated
    /**
     * Get work basket
     * 
     * @deprecated The method is deprecated.
     * @return workBasket The {@link WorkBasket} object
     */
    public WorkBasket getWorkBasket() {
	return workBasket;
    }

    @Deprecated
    /**
     * Get work item object.
     * 
     * @deprecated The method is deprecated.
     * @return workItem The {@link WorkItem} object
     */
    public WorkItem getWorkItem() {
	return workItem;
    }

    @Deprecated
    /**
     * Set work basket object.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketGuid
     *            {@link WorkBasket} guid
     */
    public void setWorkBasket(String workBasketGuid) {
	// On BpmLineException the previous basket stays and the error is logged at debug level only.
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    DoxisServer doxis4Server = (DoxisServer) doxisServer;
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket(doxis4Server, workBasketGuid));
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    log.debug("", e);
	}

    }

    @Deprecated
    /**
     * Set work basket object.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketObject
     *            {@link WorkBasket} object
     */
    public void setWorkBasket(WorkBasket workBasketObject) {
	this.workBasket = workBasketObject;
    }

    @Deprecated
    /**
     * Set work item object.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketGuid
     *            {@link WorkBasket} guid
     * @param workItemGuid
     *            {@link WorkItem} guid
     */
    public void setWorkItem(String workBasketGuid, String workItemGuid) {
	// Both fields are replaced only when both lookups succeed; a failure keeps the earlier pair.
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    WorkItemObject currentWorkItem = new WorkItemObject();
	    // The basket GUID is passed unchanged; null or empty is not resolved from the work item
	    // here.
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer) doxisServer,
		    workBasketGuid));
	    currentWorkItem.setWorkItem(WorkFlowHelper.getWorkItem((DoxisServer) doxisServer,
		    workBasketGuid, workItemGuid));
	    workItem = currentWorkItem;
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    log.debug("", e);
	}

    }

    @Deprecated
    /**
     * Set work item object.
     * 
     * @deprecated The method is deprecated.
     * @param dwWorkItem
     *            {@link WorkItem}
     */
    public void setWorkItem(WorkItem dwWorkItem) {
	// Sets only the item; the stored basket is left as it was.
	this.workItem = dwWorkItem;
    }
}
