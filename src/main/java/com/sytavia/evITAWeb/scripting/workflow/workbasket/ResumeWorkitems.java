/*
 * Resumes the work items whose GUIDs are passed in, looking each one up in the current work
 * basket's content. It returns null when the basket wrapper or the basket inside it is missing,
 * and a message action otherwise. GUIDs not found in the basket are skipped. The message reports
 * guids.length, the number of GUIDs passed.
 */
package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketButtonAction;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkBasketContent;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.IWFWorkItems;

public class ResumeWorkitems extends WorkBasketButtonAction {

	public IBasicAction onClick(String[] guids) throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		log.info("executing action SuspendAction");
		// The wrapper field is checked first, because the local variable below shadows it with the
		// inner basket.
		if (workBasket == null) {
			log.info("1. WorkBasket not found.. Cannot continue");
			return null;
		}
		IWFWorkBasket workBasket = this.workBasket.getWorkBasket();
		if (workBasket == null) {
			log.info("2. WorkBasket not found.. Cannot continue");
			return null;
		}
		if (guids != null) {
			try {
				log.info("WorkBasket Id: [" + workBasket.getId() + "].....");
				IWFWorkBasketContent content = workBasket.getWorkBasketContent();
				// With no content, nothing is resumed, but the count message is still set.
				if (content != null) {
					IWFWorkItems workItems = content.getWorkItems();

					// Example: for guids {a, b} where only b is in the basket, only b is resumed
					// and the message reads "2 workitems resumed".
					for (int i = 0; i < guids.length; i++) {
						String workItemGuid = guids[i];
						IWFWorkItem workItem = workItems.getItemByGUID(workItemGuid);
						if (workItem != null) {
							log.info("Resuming workitem [" + (i + 1) + "] : " + workItemGuid);
							workItem.resume();
						}
					}
				}
				action.setMessage(guids.length + " workitems resumed");
			} catch (BpmLineException e) {
				// If a resume fails partway, the items before it stay resumed, and the action is
				// returned with no message set.
				log.error("", e);
			}
		} else {
			action.setMessage(" No workitems resumed");
		}
		return action;
	}
}
