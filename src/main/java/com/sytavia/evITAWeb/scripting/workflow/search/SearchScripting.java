/*
 * Abstract base for search dialog scripts. Subclasses must supply onInit and onSubmit, and they
 * may override onExecuteSQL to change the workflow query. They reach the dialog through the
 * searchDlg reference held here. The base also holds an update mask state, which starts at
 * MASK_UPDATE_EVERY_TIME, and a ribbon toolbar created for each instance.
 */
package com.sytavia.evITAWeb.scripting.workflow.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.ISearchDlg;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.wfl.bpmline.api.IWFQuerySync;

public abstract class SearchScripting extends ScriptingBase {
    /**
     * The mask values are powers of two (1 and 2), so OR-ing them gives 3 with both bits set.
     * setUpdateMaskState accepts any int without checks.
     */
    public static final int MASK_UPDATE_EVERY_TIME = 1;
    public static final int MASK_DO_NOT_UPDATE_ON_ERROR = 2;
    /**
     * Stays null until setSearchDlg is called. Subclasses dereference getSearchDlg() without a
     * null check, so it has to be set before their onInit runs.
     */
    private ISearchDlg searchDlg;
    private int updateMaskState = MASK_UPDATE_EVERY_TIME;
    protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();

    public SearchScripting() {
    }

    @Override
    public abstract void onInit() throws EvitaWebException;

    @Override
    public abstract void onSubmit() throws EvitaWebException;

    /**
     * The default does nothing, so subclasses that don't override it leave the query unchanged.
     */
    public void onExecuteSQL(IWFQuerySync wfQuerySync) throws EvitaWebException {
    }

    public ISearchDlg getSearchDlg() {
        return this.searchDlg;
    }

    public void setSearchDlg(ISearchDlg searchDlg) {
        this.searchDlg = searchDlg;
    }

    public int getUpdateMaskState() {
        return this.updateMaskState;
    }

    public void setUpdateMaskState(int updateMaskState) {
        this.updateMaskState = updateMaskState;
    }

    public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
        return this.ribbon;
    }
}
