/*
 * Abstract base for work basket scripts. It holds a toolbar that subclasses add buttons to, the
 * work basket wrapper, and the list of work items shown, each with a getter. The basket can be set
 * directly or looked up by id through the server.
 */
package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.evITAWeb.api.workflow.IWorkItemsList;
import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.wfl.bpmline.BpmLineException;

public abstract  class WorkBasketScripting extends ScriptingBase {

	/**
	 * Each instance gets its own toolbar, so buttons added by one script stay in that script's
	 * ribbon.
	 */
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();
	protected WorkBasket workBasket;
	protected IWorkItemsList workItemsList;

	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return ribbon;
	}
	public WorkBasket getWorkBasket() {
		return workBasket;
	}
	public IWorkItemsList getWorkItemsList() {
		return workItemsList;
	}
	/**
	 * On a BpmLineException the failure is only logged, and the field still receives a wrapper on
	 * which setWorkBasket was never called. The cast requires doxisServer to be a DoxisServer; any
	 * other type throws ClassCastException.
	 */
	public void setWorkBasket(String workBasketId) {

		WorkBasketObject wkb = new WorkBasketObject();

		try {
			wkb.setWorkBasket(WorkFlowHelper.getWorkBasket((DoxisServer)doxisServer, workBasketId));
		} catch (BpmLineException e) {
			log.debug("", e);
		}
		this.workBasket = wkb;
	}

	public void setWorkBasket(WorkBasket workBasket){
		this.workBasket = workBasket;
	}
	
	public void setWorkItemsList(IWorkItemsList workItemsList){
		this.workItemsList = workItemsList;
	}
}
