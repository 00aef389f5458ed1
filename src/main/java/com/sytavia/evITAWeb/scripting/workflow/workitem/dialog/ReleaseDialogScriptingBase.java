/*
 * Holds the release dialog for subclasses through a protected field with getter and setter, and
 * gives empty preInit, onInit and onExecute hooks so subclasses override only the ones they need.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReleaseDialog;

public abstract class ReleaseDialogScriptingBase extends DialogScriptingBase
{
	protected IReleaseDialog	dialog;
	  
	public IReleaseDialog getDialog() 
	{
		return dialog;
	}

	@Override
	public void onExecute() throws EvitaWebException 
	{
	}

	@Override
	public void onInit() throws EvitaWebException
	{
	}

	@Override
	public void preInit() throws EvitaWebException 
	{
	}

	public void setDialog(IReleaseDialog dialog) 
	{
		this.dialog = dialog;
	}
	 
}
