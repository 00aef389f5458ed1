/*
 * Handles a toolbar button that sends a copy of the current work item to the work basket whose
 * GUID is "21" and answers with a show-message action. Each object on the way (work item, server,
 * workflow session, basket and workflow item) is checked for null. The copy is attempted only when
 * all of them exist.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.WorkItemButtonAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFReceiver;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.WFClassFactory;

public class SendCopy extends WorkItemButtonAction {
    
    @Override
    public IBasicAction onClick(String[] parameters) throws EvitaWebException {
        log.info("executing action SendCopy");

        WorkItem workItem = this.getWorkItem();
        // Stays false when any of those checks fails or the send throws, and that selects the
        // failure text.
        boolean sent = false;
        
        if (workItem != null) {
            try {
                log.info("Sending copy for work item " + workItem.getWorkItem().getGUID() + " to Supervisor");
                if (doxisServer != null && doxisServer.getWorkFlowSession() != null) {
                    IWFWorkBasket supervisor = doxisServer.getWorkFlowSession().getWorkBaskets().getItemByGUID("21");
                    if (supervisor != null) {
                        IWFWorkItem wfWorkItem = workItem.getWorkItem();
                        if (wfWorkItem != null) {
                            // A new receiver is created on each click, and the basket is set as
                            // its participant.
                            IWFReceiver receiver = WFClassFactory.createReceiver(doxisServer.getWorkFlowSession());
                            receiver.setParticipant(supervisor);
                            wfWorkItem.sendCopy(receiver, "Copy sent to Supervisor using scripting");
                            sent = true;
                        }
                    }
                }
            } catch (BpmLineException e) {
                // Send errors are logged; the user is told below that no copy was sent.
                log.error("", e);
            }
        }
        
        // The confirmation message is returned only when the copy was sent.
        IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
        // A message action is returned in every case, and only its text depends on sent.
        message.setMessage(sent ? "Copy sent to Supervisor" : "Copy could not be sent to Supervisor");
        return message;
    }
    
}
