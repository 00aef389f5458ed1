/*
 * Builds the document-list toolbar on initialisation: five buttons are each taken from
 * Doxis4ClassFactory.getButton, configured, and added to the ribbon. Each one names the action
 * class that runs on click: AddDocument, ShowFileObjects, AddFileObject, RemoveFileObject and
 * ConfirmDeleteDocuments.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

/**
 * This class can be used to create some buttons with actions to get or
 * manipulate on document objects.
 */
public class DocumentListToolbarScriptingExampleA extends
	DocumentListToolbarScripting {

    @Override
    /**
     * Creates some buttons.
     */
    public void onInit() throws EvitaWebException {
	Button btn = Doxis4ClassFactory.getButton();
	btn.setImagePath("images/custom/one.gif");
	btn.setToolTip("Add a document...");
	btn.setTitle("Add a document...");
	// Class names are plain strings, so renaming or moving a target class is not caught at compile
	// time.
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.AddDocument");
	ribbon.addButton(btn);

	btn = Doxis4ClassFactory.getButton();
	btn.setImagePath("images/custom/one.gif");
	btn.setToolTip("Show file objects");
	btn.setTitle("Show file objects");
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.ShowFileObjects");
	ribbon.addButton(btn);

	btn = Doxis4ClassFactory.getButton();
	btn.setImagePath("images/custom/two.gif");
	btn.setToolTip("Add a file object...");
	btn.setTitle("Add FO");
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.AddFileObject");

	ribbon.addButton(btn);

	btn = Doxis4ClassFactory.getButton();
	btn.setImagePath("images/custom/three.gif");
	btn.setToolTip("Remove a file object...");
	btn.setTitle("Remove FO");
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.RemoveFileObject");

	ribbon.addButton(btn);

	btn = Doxis4ClassFactory.getButton();
	btn.setImagePath("images/png/RemoveDocFromWI_16.png");
	btn.setTitle("Delete");
	btn.setToolTip("Delete document(s)");
	// The delete button runs ConfirmDeleteDocuments rather than DeleteDocuments, so the user
	// confirms first and the OK button of that dialog starts the deletion.
	btn.setClassToExecute("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.ConfirmDeleteDocuments");

	ribbon.addButton(btn);
    }
}
