package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.context.IQueryClassContext;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * Base class for hit list scripting.
 */
public class HitListScripting extends ScriptingBase {

    private IHitList hitList;
    /**
     * Only this query class context is kept as the parent; it may be null when none was set.
     */
    private IQueryClassContext sourceContext;

    public IHitList getHitList() {
        return hitList;
    }

    /**
     * Return the source context, the parent object of the hitlist.
     * 
     * @return the source context
     */
    public IQueryClassContext getSourceContext() {
        return sourceContext;
    }
    
    /**
     * Base implementation of the on export method to csv. The data rows can be modified.
     *
     * @param document the document
     * @param rows the data
     * @return the modified (or not modified) data rows
     */
    @SuppressWarnings("unused")
    @Deprecated()
    public String[][] onCSVExport(
            IDocument document, 
            String[][] rows) throws EvitaWebException {

        // Returns the rows unchanged, so subclasses that do not override export the data as is.
        return rows;
    }

    /**
     * Method to overwrite on hit list initialization.
     */
    @Override
    public void onInit() throws EvitaWebException {
        log.debug("onInitHitList");
    }

    /**
     * Not supported for hit lists.
     */
    @Override
    @Deprecated
    public void onSubmit() throws EvitaWebException {
        // Hit lists have no submit step, so calling this always fails.
        throw new UnsupportedOperationException();
    }

    public void setHitList(IHitList hitList) {
        this.hitList = hitList;
    }

    public void setSourceContext(IQueryClassContext selectedObject) {
        this.sourceContext = selectedObject;
    }

}
