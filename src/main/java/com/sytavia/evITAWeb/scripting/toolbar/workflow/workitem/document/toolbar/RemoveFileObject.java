/*
 * Toolbar action that deletes the first file object attached to the process instance of the
 * current work item, then commits that process instance. It does nothing when no work item is set
 * on the action. An empty file object list is rejected with an EvitaWebException, and workflow API
 * failures are wrapped in the same exception type. It returns null in every case.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFFileObjects;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class RemoveFileObject extends DocumentListToolbarButtonAction {
    public RemoveFileObject() {
    }

    @Override
    public IBasicAction onClick(String[] workItemIDs) throws EvitaWebException {
        log.info("executing action RemoveFileObject");

        if (this.workItem != null) {
            IWFProcessInstance pi = null;

            try {
                IWFWorkItem workItem = this.workItem.getWorkItem();
                pi = workItem.getProcessInstance();
                IWFFileObjects fos = pi.getFileObjects();
                if (fos != null) {
                    long size = fos.getCount();
                    // Index 0 does not exist in an empty list, so the click fails with a message
                    // instead of attempting the removal.
                    if (size == 0L) {
                        throw new EvitaWebException("No fileObject");
                    }
                    // removes the first file object of the process instance
                    fos.remove(0L);
                    // The process instance is committed only after the removal, so the change to
                    // its file objects is saved together.
                    pi.commit();
                }
            } catch (BpmLineException e) {
                log.debug("", e);
                throw new EvitaWebException(e);
            }
        }

        return null;
    }
}
