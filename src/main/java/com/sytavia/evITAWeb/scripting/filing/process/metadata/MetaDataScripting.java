/*
 * Base for metadata-mask scripts: holds the dialog and process that callers set through the
 * setters and that subclasses read in onInit and onSubmit. Both getters return null until set.
 */
package com.sytavia.evITAWeb.scripting.filing.process.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.filing.process.IProcess;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

public abstract class MetaDataScripting 
	extends ScriptingBase {

	private IDialog metaDataDialog;
	private IProcess process;
	
	public IDialog getMetaDataDialog() {
		return metaDataDialog;
	}

	public IProcess getProcess() {
		return process;
	}
	
	/**
	 * Redeclared abstract so every concrete subclass must supply both hooks.
	 */
	@Override
	public abstract void onInit() throws EvitaWebException;

	@Override
	public abstract void onSubmit() throws EvitaWebException;

	
	public void setMetaDataDialog(IDialog metaDataDialog) {
		this.metaDataDialog = metaDataDialog;
	}

	public void setProcess(IProcess process) {
		this.process = process;
	}
}
