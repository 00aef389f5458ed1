/*
 * Answers a click with a confirmation dialog instead of deleting anything; its OK button is set up
 * to run DeleteDocuments, so the removal happens only after the user confirms.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class ConfirmDeleteDocuments extends DocumentListToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] strings) throws EvitaWebException {
	IConfirmAction confirmAction = Doxis4ClassFactory
		.createConfirmAction();
	confirmAction
		.setMessage("Do you wish to delete the selected documents?");

	customizeOKButton(confirmAction.getOKButton());

	return confirmAction;
    }

    private void customizeOKButton(Button btn) {
	btn.setImagePath("images/png/RemoveDocFromWI_16.png");
	btn.setTitle("OK");
	btn.setToolTip("OK");
	btn.setMessageBeforeAction("Deleting documents ...");
	// The target is a plain string, so renaming or moving DeleteDocuments is not caught by the
	// compiler and leaves this value out of date.
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.DeleteDocuments");
    }
}
