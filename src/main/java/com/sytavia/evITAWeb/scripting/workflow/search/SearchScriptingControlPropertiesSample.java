/*
 * Search script that, in onInit, gives the dialog field named textfield a grey note text. onSubmit
 * does nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;

public class SearchScriptingControlPropertiesSample extends SearchScripting {
    public SearchScriptingControlPropertiesSample() {
    }

    @Override
    public void onInit() throws EvitaWebException {
        this.initTextfield();
    }

    @Override
    public void onSubmit() throws EvitaWebException {
    }

    private void initTextfield() {
        // The search dialog is dereferenced directly, so it must already be set. A field that is
        // not found is skipped by the null check below.
        IControl field = this.getSearchDlg().getFieldByName("textfield");
        if (field != null) {
            String tipText = "note text for text field";
            String tipColor = "#666666";
            field.setNoteText(tipText);
            field.setNoteColor(tipColor);
        }

    }
}
