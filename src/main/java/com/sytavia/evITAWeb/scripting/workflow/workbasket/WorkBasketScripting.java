package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.evITAWeb.api.workflow.IWorkItemsList;
import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkFlowHelper;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;

public abstract  class WorkBasketScripting extends ScriptingBase {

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
	public void setWorkBasket(String workBasketId) {

		WorkBasketObject wkb = new WorkBasketObject();

		try {
			IWFWorkBasket workBasket = WorkFlowHelper.getWorkBasket((DoxisServer)doxisServer, workBasketId);
			wkb.setWorkBasket(workBasket);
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
