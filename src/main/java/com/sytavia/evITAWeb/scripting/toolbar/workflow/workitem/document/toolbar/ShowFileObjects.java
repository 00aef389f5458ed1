/*
 * Toolbar action that only reads and logs: it writes the count, then the name of each file object
 * attached to the current work item's process instance. It does nothing when no work item is set,
 * and it skips logging when the process instance returns no file object list. Workflow API
 * failures are wrapped in EvitaWebException, and it returns null.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFFileObject;
import com.sytavia.wfl.bpmline.api.IWFFileObjects;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class ShowFileObjects extends DocumentListToolbarButtonAction {
    public ShowFileObjects() {
    }

    @Override
    public IBasicAction onClick(String[] workItemIDs) throws EvitaWebException {
        log.info("executing action ShowFileObjects");

        if (this.workItem != null) {
            IWFProcessInstance pi = null;

            try {
                IWFWorkItem workItem = this.workItem.getWorkItem();
                pi = workItem.getProcessInstance();
                IWFFileObjects fos = pi.getFileObjects();
                if (fos != null) {
                    long len = fos.getCount();
                    log.info("Count\t\t:" + len);

                    // The int index is compared against the long count. An empty list logs only
                    // the count line, with no name lines.
                    for(int i = 0; i < len; ++i) {
                        IWFFileObject fo1 = fos.getItem(i);
                        String filename = fo1.getName();
                        log.info("Name\t\t:" + filename);
                    }
                }
            } catch (BpmLineException e) {
                log.debug("", e);
                throw new EvitaWebException(e);
            }
        }

        return null;
    }
}
