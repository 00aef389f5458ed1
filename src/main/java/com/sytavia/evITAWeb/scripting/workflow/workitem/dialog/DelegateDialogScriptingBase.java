/*
 * Base for delegate dialog scripts: it holds the dialog set through setDialog and gives empty
 * preInit, onInit and onExecute hooks for subclasses to override. toString serves as a logging
 * routine: it calls printDialog, which logs each work item GUID, then each copy receiver, then the
 * info text, and finally returns an empty string.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IDelegateDialog;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReceivers;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public abstract class DelegateDialogScriptingBase extends DialogScriptingBase
{

	/**
	 * Protected, so subclasses may read it directly; getDialog returns this same reference.
	 */
	protected IDelegateDialog	dialog;
	  
	public IDelegateDialog getDialog() 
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

	public void setDialog(IDelegateDialog dialog) 
	{
		this.dialog = dialog;
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Any failure while printing, including a missing dialog, is logged at debug level and
			// swallowed, so toString does not throw an Exception.
			printDialog();
		}
		catch(Exception e)
		{
			log.debug("", e);
		}
		
		return "";
	}

    private void printCCReceivers() throws EvitaWebException, BpmLineException
    {
    	if(dialog == null)
    		return;
    	
    	IReceivers receivers = dialog.getReceiversForCopy(); 
    	if (receivers == null)
    		return;

    	log.info("***** Receivers*********");
    	// Entries are numbered from 1 in the log, e.g. two receivers print as [1] and [2].
    	for(int i = 0; i < receivers.size(); i++)
    	{
    		log.info("[" + (i + 1) + "] : " + receivers.get(i));
    	}
    	
    }
    

    private void printDialog() throws EvitaWebException, BpmLineException
    {
     	// Throws here, unlike the two helpers, which just return on null; toString catches it.
     	if(dialog == null)
    		throw new EvitaWebException("No delegate dlg");
     	
     	printWorkItems();
     	printCCReceivers();
     	log.info("CC TExt : " + dialog.getInfoText());
    
    }

	private void printWorkItems() throws EvitaWebException, BpmLineException
	{
		if(dialog == null)
    		return;
			 
		IWFWorkItem[] workItems = dialog.getWorkItems();
		if(workItems == null)
			return;
		
		log.info("***** WorkItems*********");
		for(int i = 0; i < workItems.length; i++)
    	{
			IWFWorkItem item = workItems[i];
    		log.info("[" + (i + 1) + "] : " + item.getGUID());
    	}
	}

	
}
