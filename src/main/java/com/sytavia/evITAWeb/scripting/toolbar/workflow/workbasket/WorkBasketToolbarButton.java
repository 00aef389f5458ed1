package com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;

/**
 * The class is marked deprecated and keeps only a stored work basket with no lookup by ID.
 */
@Deprecated
/**
 * This class can be used to create a button with a WorkBasket –object.
 * 
 * @deprecated The class is deprecated.
 */
public class WorkBasketToolbarButton extends ToolbarButton {

    @Deprecated
    /** The WorkBasket –object for the button. */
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
     * @deprecated The method is deprecated.
     * 
     * Sets the work basket.
     * 
     * @param workBasket
     *            the workBasket object.
     */
    public void setWorkBasket(WorkBasket workBasket) {
	// Stores the reference as given; null is accepted and makes getWorkBasket return null.
	this.workBasket = workBasket;
    }
}
