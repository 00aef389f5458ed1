/*
 * Adds one document, found by a fixed information-object ID, to the process instance behind the
 * work item inherited from DocumentListToolbarButtonAction, then writes a history event on that
 * work item. The work item must be set before onClick runs; when it is null nothing happens and
 * null is returned.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.util.Date;

/**
 * This class can be used to add a document to the WorkItem.
 */
public class AddDocument extends DocumentListToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] guids) throws EvitaWebException {
	log.info("executing action AddDocument");

	if (workItem != null) {
	    IDocument tmpDocument = null;
	    IDocumentServer docServer = doxisServer.getDocumentServer();
	    ISession session = doxisServer.getSession();

	    String tmpGuid = "009TESTDATEN032I0000220060926102425952000100000008200609260081027:005";

	    try {
		IInformationObject obj = docServer
			.getInformationObjectByID(tmpGuid, session);
		// type 0 is a document
		if (obj.getType() == 0) {
		    tmpDocument = obj.getDocument();

		    IWFWorkItem tmpWorkItem = workItem.getWorkItem();

		    IWFProcessInstance tmpProcess = tmpWorkItem
			    .getProcessInstance();

		    // The reference is added to the process instance, not the work item, and the commit
		    // must follow for the change to be stored; the history event is written only after the
		    // commit succeeds.
		    tmpProcess.getDocumentReferences().addNewDocument(tmpDocument);
		    tmpProcess.commit();

		    int EVENT_ADD_DOCUMENT = 911;
		    tmpWorkItem.writeHistoryEvent(EVENT_ADD_DOCUMENT,
			    "Scripting: Added document"+tmpGuid+" at " + new Date());

		}
	    } catch (BpmLineException e) {
		// Failures are only logged, so onClick still returns null.
		log.debug("", e);
	    }
	}
	return null;
    }
}
