package com.sytavia.evITAWeb.scripting.bpmservice.workbasket;

import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

/**
 * Base class for workbasket ribbon button scriptings.
 * 
 * @see com.sytavia.evITAWeb.api.toolbar.Button
 */
public class WorkbasketRibbonButtonAction extends ToolbarButtonAction {
	/** The workbasket associated with the action */
	protected IWorkbasket workbasket = null;

	/**
	 * @return the workbasket
	 */
	public IWorkbasket getWorkbasket() {
		// This is null until setWorkbasket has been called. The actions in
		// BpmWorkbasketScriptingExampleA dereference it directly.
		return workbasket;
	}

	/**
	 * @param workbasket
	 *            the workbasket to set
	 */
	public void setWorkbasket(IWorkbasket workbasket) {
		this.workbasket = workbasket;
	}

}
