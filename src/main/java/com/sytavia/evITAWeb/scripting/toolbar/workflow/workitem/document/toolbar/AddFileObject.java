/*
 * Appends a new file object to the current work item's process instance, names it from the current
 * count, points it at a fixed file, then commits. Nothing happens when the work item or the
 * file-object collection is null.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFFileObject;
import com.sytavia.wfl.bpmline.api.IWFFileObjects;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * This class can be used to add a file object to the WorkItem.
 */
public class AddFileObject extends DocumentListToolbarButtonAction {
    @Override
    public IBasicAction onClick(String[] documents) throws EvitaWebException {
	log.info("executing action AddFileObject");

	if (workItem != null) {
	    try {
		IWFWorkItem wi = workItem.getWorkItem();
		IWFProcessInstance tmpProcess = wi.getProcessInstance();

		IWFFileObjects fos = tmpProcess.getFileObjects();
		if (fos != null) {
		    long count = fos.getCount();

		    IWFFileObject newFileObj = fos.addNew();
		    // With 2 existing file objects the new one is named fo3; the count is read before
		    // addNew, so the new entry is not counted.
		    newFileObj.setName("fo" + (count + 1));
		    newFileObj.setFile("D:/testdocs/test2.xml", true);

		    tmpProcess.commit();
		}
	    } catch (BpmLineException e) {
		log.debug("", e);
		// Errors are rethrown here, unlike in AddDocument.
		throw new EvitaWebException(e);
	    }
	}
	return null;
    }
}
