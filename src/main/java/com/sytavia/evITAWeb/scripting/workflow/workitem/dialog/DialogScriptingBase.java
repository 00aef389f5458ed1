package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.dialogs.IDialogScripting;

import org.apache.log4j.Logger;

/* Purpose: base class for dialog scripts... extend this one instead of implementing the interface directly. */
public abstract class DialogScriptingBase implements IDialogScripting
{
	/**
	 * Set by the host through setDoxisServer; subclasses use it to get the workflow session.
	 */
	protected IDoxisServer doxisServer;
	/**
	 * Uses the runtime subclass for the logger name, so each script logs under its own class.
	 */
	protected Logger log = Logger.getLogger(getClass());
    
	@Override
	public IDoxisServer getDoxisServer() 
 	{
 		return doxisServer;
 	}
    
	@Override
 	public void setDoxisServer(IDoxisServer doxisServer) 
 	{
 		this.doxisServer = doxisServer;
 	}
 
}
