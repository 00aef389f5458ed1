/*
 * Removes the selected documents by GUID from the document references of the current work item's
 * process instance, with one commit for the whole batch. It returns a message with the count, or
 * throws EvitaWebException when there is no work item, no selection, or the removal fails.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDocumentReferences;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class DeleteDocuments extends DocumentListToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] docGuids) throws EvitaWebException {

	// The workItem field must already be set, since it is dereferenced here; the check below
	// covers only an empty wrapped work item.
	IWFWorkItem wi = workItem.getWorkItem();

	if (wi == null)
	    throw new EvitaWebException("No workitem.");

	int iSelectedDocuments = 0;

	if (docGuids != null) {
	    iSelectedDocuments = docGuids.length;
	}

	// A null array and an empty array both end in the "No document(s) selected." exception.
	if (docGuids != null && iSelectedDocuments > 0) {
	    IWFProcessInstance tmpProcess = null;
	    IWFDocumentReferences docRefs = null;

	    try {
		tmpProcess = wi.getProcessInstance();
		docRefs = tmpProcess.getDocumentReferences();
		for (int i = 0; i < iSelectedDocuments; i++) {
		    docRefs.removeByGUID(docGuids[i]);
		}
		tmpProcess.commit();

	    } catch (BpmLineException e) {
		log.error("Error:", e);
		throw new EvitaWebException("Documents could not be deleted: " + e.getMessage());
	    }

	    // The message is returned only after the removals were committed.
	    IMessageAction msgAction = Doxis4ClassFactory
		    .createShowMessageAction();
	    // The count is the number of GUIDs passed, so 3 selected gives "3 documents deleted".
	    msgAction.setMessage(iSelectedDocuments + " documents deleted");

	    return msgAction;

	} else {
	    throw new EvitaWebException("No document(s) selected.");
	}
    }
}
