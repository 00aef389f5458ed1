package com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.wfl.bpmline.BpmLineException;

/**
 * This class can be used to create a button with a WorkBasket –object.
 */
public class WorkBasketButtonAction extends ToolbarButtonAction {
    /** The WorkBasket –object for the button. */
    protected WorkBasket workBasket;

    /**
     * Gets the WorkBasket object.
     *
     * @return the WorkBasket object if any, otherwise null
     */
    public WorkBasket getWorkBasket() {
        return workBasket;
    }

    /**
     * Sets the work basket.
     *
     * @param workBasketId
     *            the ID of the work basket.
     */
    public void setWorkBasket(String workBasketId) {
        // The field is assigned only after the lookup succeeds, so a BpmLineException leaves the
        // previous work basket in place instead of clearing it.
        try {
            WorkBasketObject currentWorkBasket = new WorkBasketObject();
            // The cast requires the inherited doxisServer to be a DoxisServer; any other type
            // throws ClassCastException, which is not caught here.
            DoxisServer doxis4Server = (DoxisServer) doxisServer;
            currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket(doxis4Server, workBasketId));
            workBasket = currentWorkBasket;
        } catch (BpmLineException e) {
            // Lookup failures are logged at debug level only, so callers get no signal that the
            // basket was not set.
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
}
