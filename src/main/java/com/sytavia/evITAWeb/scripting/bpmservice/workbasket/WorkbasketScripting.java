package com.sytavia.evITAWeb.scripting.bpmservice.workbasket;

import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.bpm.IWorkbasketContent;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.bpmservice.ITaskList;
import com.sytavia.evITAWeb.components.common.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * This is a base implementation of the BPM workbasket scripting.<br>
 * <br>
 * The ribbon can be configured when the screen is initialized.
 * 
 * @see #onInit()
 */
public abstract class WorkbasketScripting extends ScriptingBase {

	/** The workbasket bound to this scripting operation */
	protected IWorkbasket workBasket = null;

	/** The task list */
	protected ITaskList workItemsList = null;

	/** The ribbon of the workbasket scripting */
	protected com.sytavia.evITAWeb.api.toolbar.Toolbar ribbon = new Toolbar();

	/**
	 * 
	 * @return the task list of the workbasket view
	 * 
	 */
	public ITaskList getList() {
		// This is null until setInternalObjects has been called.
		return workItemsList;
	}

	/**
	 * 
	 * @return the main ribbon
	 */
	public com.sytavia.evITAWeb.api.toolbar.Toolbar getRibbon() {
		return ribbon;
	}

	/**
	 * 
	 * @return the workbasket bound to this scripting operation
	 */
	public IWorkbasket getWorkbasket() {
		// This is null until setInternalObjects has been called.
		return workBasket;
	}

	/**
	 * This method is invoked before the workbasket content is fetched from the server into the client. The scripting
	 * programmer can customise the content with this method, usually by customizing the SQL statement or the hit
	 * limit.
	 * 
	 * @throws EvitaWebException
	 * @see IWorkbasketContent
	 */
	public abstract void onFetchWorkbasketContent(IWorkbasketContent content) throws EvitaWebException;

	/**
	 * Invoked upon creating/showing the workbasket table.
	 * 
	 * @throws EvitaWebException
	 * @see IWorkbasketContent
	 * */
	@Override
	public abstract void onInit() throws EvitaWebException;

	/**
	 * Does nothing.
	 * 
	 * @throws EvitaWebException
	 */
	@Override
	@Deprecated
	public void onSubmit() throws EvitaWebException {
	}

	/**
	 * Sets the underlying data for the scripting
	 * 
	 * @param workBasket
	 *            the bound workbasket
	 * @param list
	 *            the bound list
	 */
	public void setInternalObjects(IWorkbasket workBasket, ITaskList list) {
		// Both objects are bound together. Subclass hooks such as onInit read workItemsList, so
		// this has to run before them.
		this.workBasket = workBasket;
		this.workItemsList = list;
	}

}
