package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * Toolbar button with {@link WorkBasket} and {@link WorkItem} object. With this
 * class you can create a Button which use java classes.
 */
public class DocumentListToolbarButtonAction extends ToolbarButtonAction {
    /** The {@link WorkBasket} object. */
    protected WorkBasket workBasket;

    /** The {@link WorkItem} object. */
    protected WorkItem workItem;

    /**
     * Get work basket
     *
     * @return workBasket The {@link WorkBasket} object
     */
    public WorkBasket getWorkBasket() {
	return workBasket;
    }

    /**
     * Get work item object.
     *
     * @return workItem The {@link WorkItem} object
     */
    public WorkItem getWorkItem() {
	return workItem;
    }

    /**
     * Set work basket object.
     *
     * @param workBasketGuid
     *            {@link WorkBasket} guid
     */
    public void setWorkBasket(String workBasketGuid) {
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    DoxisServer doxis4Server = (DoxisServer) doxisServer;
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket(doxis4Server, workBasketGuid));
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    log.debug("", e);
	}
    }

    /**
     * Set work basket object.
     *
     * @param workBasket
     *            {@link WorkBasket} object
     */
    public void setWorkBasket(WorkBasket workBasket) {
	this.workBasket = workBasket;
    }

    /**
     * Set work item object.
     *
     * @param workBasketGuid
     *            {@link WorkBasket} guid
     * @param workItemGuid
     *            {@link WorkItem} guid
     */
    public void setWorkItem(String workBasketGuid, String workItemGuid) {
	try {
	    WorkBasketObject currentWorkBasket = new WorkBasketObject();
	    WorkItemObject currentWorkItem = new WorkItemObject();

	    // Null IDs are normalised to empty strings so the check below needs only one comparison.
	    if (workBasketGuid == null)
		workBasketGuid = "";
	    if (workItemGuid == null)
		workItemGuid = "";

	    // The basket GUID is never used; the basket always comes from the work item's current
	    // basket.
	    if (workItemGuid != null && !"".equals(workItemGuid)) {
		IWFWorkItem wi = doxisServer.getWorkFlowSession().getWorkItem(
			workItemGuid);
		// A missing item or basket leaves the matching wrapper unset, but both fields are still
		// replaced.
		if (wi != null) {
		    currentWorkItem.setWorkItem(wi);
		    IWFWorkBasket basket = wi.getCurrentWorkBasket();
		    if (basket != null) {
			currentWorkBasket.setWorkBasket(basket);
		    }
		}
	    }
	    // Reached for an empty item GUID too, so the fields then hold empty wrappers.
	    workItem = currentWorkItem;
	    workBasket = currentWorkBasket;
	} catch (BpmLineException e) {
	    // A lookup failure keeps the previous item and basket and is logged at debug level only.
	    log.debug("", e);
	}
    }

    /**
     * Set work item object.
     *
     * @param dwWorkItem
     *            {@link WorkItem}
     */
    public void setWorkItem(WorkItem dwWorkItem) {
	this.workItem = dwWorkItem;
    }

}
