/*
 * Toolbar action that writes a history event with code 911 to each work item whose ID is passed
 * in, then returns a message action. IDs are resolved through the server's workflow session. Null
 * IDs, and IDs that resolve to no work item, are skipped. With no IDs, or a null array, it returns
 * a "No workitems" message instead.
 */
package com.sytavia.evITAWeb.scripting.workflow.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class WriteHistoryEvent extends ToolbarButtonAction {
    public WriteHistoryEvent() {
    }

    @Override
    public IBasicAction onClick(String[] workItemIDs) throws EvitaWebException {
        IMessageAction action;
        if (workItemIDs != null && workItemIDs.length > 0) {
            this.log.info("Writing history event for work items");

            try {
                IWFSession session = this.doxisServer.getWorkFlowSession();
                String workItemID = null;

                for(int i = 0; i < workItemIDs.length; ++i) {
                    workItemID = workItemIDs[i];
                    if (workItemID != null) {
                        IWFWorkItem workItem = session.getWorkItem(workItemID);
                        if (workItem != null) {
                            workItem.writeHistoryEvent(911L, "Performing some action on searched workitem using scripting");
                        }
                    }
                }
            } catch (BpmLineException e) {
                // A BpmLineException stops the loop at that point and is only logged, so the
                // message below is still returned.
                this.log.error("Scripting Error", e);
            }

            action = Doxis4ClassFactory.createShowMessageAction();
            // The count is the number of IDs passed, not the number of events written. For IDs
            // {"a", null, "b"} where "b" resolves to no work item, the message still says 3.
            action.setMessage("History event written for " + workItemIDs.length + " workitems");
            return action;
        } else {
            action = Doxis4ClassFactory.createShowMessageAction();
            action.setMessage("No workitems");
            return action;
        }
    }
}
