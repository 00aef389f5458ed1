/*
 * Abstract base for scripts that work on a work item's metadata dialog. It holds the dialog and
 * the work item, which stay null until their setters run, along with an external configuration
 * object created for each instance. Subclasses supply onInit and onSubmit and read this shared
 * state through the getters.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.external.application.ExternalConfigurationImpl;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public abstract class MetaDataScripting extends ScriptingBase {

	private IDialog metaDataDialog;
	/**
	 * Built once per script instance, so subclasses reach the same object on every
	 * getExternalConfiguration call.
	 */
	private ExternalConfiguration externalConfiguration = new ExternalConfigurationImpl();
	protected IWFWorkItem workItem;

	public ExternalConfiguration getExternalConfiguration() {
		return externalConfiguration;
	}

	public IDialog getMetaDataDialog() {
		return metaDataDialog;
	}
	
	/**
	 * Returns the TaskItem for the MetaDataScripting
	 * @return The instance of IWFWorkItem
	 */
	public IWFWorkItem getWorkItem() {
		return workItem;
	}

	/**
	 * The default hook returns null, meaning no action follows a save; subclasses may override it
	 * to return one.
	 */
	public IBasicAction onDescriptorValuesSaved() throws EvitaWebException {
		return null;
	}

	public abstract void onInit() throws EvitaWebException;

	public abstract void onSubmit() throws EvitaWebException;

	public void setMetaDataDialog(IDialog dialog) {
		this.metaDataDialog = dialog;
	}
	
	public void setWorkItem(IWFWorkItem workItem) {
		this.workItem = workItem;
	}
}
