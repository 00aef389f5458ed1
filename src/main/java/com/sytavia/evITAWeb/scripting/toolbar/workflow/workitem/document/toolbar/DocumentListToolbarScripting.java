package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.WorkItemToolbarScripting;

/**
 * This class can act as a base class for implementation only for button events.
 */
public abstract class DocumentListToolbarScripting extends
	WorkItemToolbarScripting {

    @Override
    /**
     * The onSubmit method is not implemented.
     * 
     * @throws EvitaWebException
     *             exception.
     */
    public void onSubmit() throws EvitaWebException {
	// Subclasses handle only button events; a submit always fails.
	throw new EvitaWebException("not Implemented");
    }
}
