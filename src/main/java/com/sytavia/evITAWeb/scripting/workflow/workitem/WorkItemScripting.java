/*
 * Base class for work item lifecycle scripts. It holds the work basket, the work item and a
 * toolbar, declares the pre- and on- hooks each subclass must implement, and gives onSubmit an
 * empty body. The fields are filled through the setters, either with ready objects or by GUID
 * lookups through WorkFlowHelper on the current server. Subclass hooks such as onInit read these
 * fields, so they must be set first.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;

public abstract class WorkItemScripting extends ScriptingBase{
	protected WorkBasket workBasket;
	protected WorkItem workItem;
	/**
	 * Each instance gets its own toolbar, and getRibbon hands it out; subclasses can add buttons
	 * to it, as WorkItemScriptingExampleA does in onInit.
	 */
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon=new Toolbar();
	
	public WorkBasket getWorkBasket() {
		return workBasket;
	}

	public WorkItem getWorkItem() {
		return workItem;
	}
	@Override
	public abstract void onInit() throws EvitaWebException;
	public abstract void onDelegate()throws EvitaWebException;
	public abstract void onRelease()throws EvitaWebException;
	public abstract void onResume()throws EvitaWebException;
	public abstract void onSendCC()throws EvitaWebException;
	public abstract void onSentCC()throws EvitaWebException;
	public abstract void onSuspend()throws EvitaWebException;
	public abstract void preDelegate()throws EvitaWebException;
	public abstract void preRelease()throws EvitaWebException;
	public abstract void preResume()throws EvitaWebException;
	public abstract void preSuspend()throws EvitaWebException;
	
	@Override
	public void onSubmit() throws EvitaWebException {}
	
	public void setWorkBasket(String basketGUID) {
		try{
			WorkBasketObject objWorkBasket = new WorkBasketObject();
			// The cast requires doxisServer to be a DoxisServer. On a lookup error the previous
			// basket is kept.
			objWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer)this.doxisServer, basketGUID));
			this.workBasket = objWorkBasket;
		} catch (BpmLineException ble) {
			log.debug("", ble);
		}
	}
	
	public void setWorkBasket(WorkBasket workBasket) {
		this.workBasket = workBasket;
	}
	
	public void setWorkItem(String basketGUID, String workItemGUID) {
		// The wrappers are created before the lookups and stored even when a lookup throws, so
		// after this call workItem is never null, though it may hold no workflow item. A basket
		// failure also skips the item lookup.
		WorkBasketObject objWorkBasket = new WorkBasketObject();
		WorkItemObject objWorkItem = new WorkItemObject();
		try{			
			objWorkBasket.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer)this.doxisServer, basketGUID));
			objWorkItem.setWorkItem(WorkFlowHelper.getWorkItem((DoxisServer)this.doxisServer, basketGUID, workItemGUID));
		} catch (BpmLineException ble) {
			log.debug("", ble);
		} 
		this.workItem = objWorkItem;
		this.workBasket = objWorkBasket;
	}
	
	public void setWorkItem(WorkItem workItem) {
		this.workItem = workItem;
	}

	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return ribbon;
	}
	
}
