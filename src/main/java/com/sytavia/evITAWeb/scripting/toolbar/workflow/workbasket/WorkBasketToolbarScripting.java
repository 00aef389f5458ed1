package com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.wfl.bpmline.BpmLineException;

/**
 * This class can be used to create a button with a WorkBasket object. The set
 * and get methods are mapped to the interface of an abstract
 * com.sytavia.evITAWeb.api.toolbar.Button implementation. The other abstract
 * methods of the interface ( setMessageBeforeAction, setClassToExecute,
 * getClassToExecute … ) still have to be implemented.
 * 
 * @deprecated The class is deprecated. Please use the
 *             methods of the class
 *             com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.
 *             WorkBasketButtonAction instead.
 * 
 */
@Deprecated
public abstract class WorkBasketToolbarScripting extends ToolbarScripting {

    @Deprecated
    /** The WorkBasket object for the button. */
    protected WorkBasket workBasket;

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
     * Sets the work basket.
     * 
     * @deprecated The method is deprecated.
     * @param workBasketId
     *            the ID of the work basket.
     */
    public void setWorkBasket(String workBasketId) {
	// The wrapper is created before the lookup and assigned even when the lookup fails.
	WorkBasketObject currentWorkBasket = new WorkBasketObject();
	DoxisServer doxis4Server = (DoxisServer) doxisServer;

	try {
	    // A BpmLineException here is logged and swallowed.
	    currentWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket(doxis4Server, workBasketId));
	} catch (BpmLineException e) {
	    log.debug("", e);
	}

	// This runs after a failed lookup too, so the field then holds a WorkBasketObject whose basket
	// was never set rather than keeping the previous value or null.
	workBasket = currentWorkBasket;
    }

    @Deprecated
    /**
     * Sets the work basket.
     * 
     * @deprecated The method is deprecated.
     * @param workBasket
     *            the workBasket object.
     */
    public void setWorkBasket(WorkBasket workBasket) {
	this.workBasket = workBasket;
    }
}
