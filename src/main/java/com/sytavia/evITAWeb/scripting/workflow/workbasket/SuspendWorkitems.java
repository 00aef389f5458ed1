/*
 * Suspends the work items whose GUIDs are passed in until two days from now, looking each one up
 * in the current work basket's content. It returns null when the basket wrapper or the basket
 * inside it is missing, and a message action otherwise. GUIDs not found in the basket are skipped.
 * The message reports guids.length, the number of GUIDs passed.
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

import java.util.Calendar;
import java.util.Date;

public class SuspendWorkitems extends WorkBasketButtonAction {

	public IBasicAction onClick(String[] guids) throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		log.info("executing action SuspendAction");
		if (workBasket==null) {
			log.info("1. WorkBasket not found.. Cannot continue");
			return null;
		}
		// This local variable shadows the wrapper field, which was null-checked just above.
		IWFWorkBasket workBasket = this.workBasket.getWorkBasket();
		if (workBasket==null) {
			log.info("2. WorkBasket not found.. Cannot continue");
			return null;
		}
		if (guids != null) {
			try {
				log.info("WorkBasket Id: ["+workBasket.getId()+"].....");
				// Computed once, so every item in this call gets the same suspend-until time.
				Date toDate = getInterval();
				IWFWorkBasketContent content = workBasket.getWorkBasketContent();
				if (content!=null) {
					IWFWorkItems workItems = content.getWorkItems();

					for (int i=0;i<guids.length;i++) {
						String workItemGuid = guids[i];
						IWFWorkItem workItem = workItems.getItemByGUID(workItemGuid);
						if (workItem!=null) {
							log.info("Suspending workitem ["+(i+1)+"] : "+workItemGuid);
							workItem.suspend(toDate);
						}
					}
				}
				action.setMessage(guids.length + " workitems suspended");
			} catch (BpmLineException e) {
				// A failure is logged only at debug level; items suspended before it stay
				// suspended, and the action is returned with no message set.
				log.debug("", e);
			}
		} else {
			action.setMessage(" No workitems suspended");
		}
		return action;
	}

	/**
	 * Returns the current time plus two days in the default time zone. Calendar carries the result
	 * into the next month, for example from the 30th of a 30-day month to the 2nd.
	 */
	private Date getInterval(){
		Calendar date =  Calendar.getInstance();
		date.add(Calendar.DAY_OF_MONTH, 2);
		return date.getTime();
	}
}
