/*
 * Base for send-copy dialog scripts: it stores the dialog set through setDialog, gives empty
 * preInit, onInit and onExecute hooks, and uses toString to log the dialog. printDialog logs each
 * work item GUID, then each copy receiver, then the info text, and toString itself returns an
 * empty string.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReceivers;
import com.sytavia.evITAWeb.api.workflow.dialogs.ISendCopyDialog;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public abstract class SendCopyDialogScriptingBase extends DialogScriptingBase
{

	/**
	 * Private here, unlike the delegate and release bases, so subclasses reach it only through
	 * getDialog.
	 */
	private ISendCopyDialog	dialog;
	  
	public ISendCopyDialog getDialog() 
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

	public void setDialog(ISendCopyDialog dialog) 
	{
		this.dialog = dialog;
	}
	
	@Override
	public String toString()
	{
		try
		{
			printDialog();
		}
		catch(Exception e)
		{
			// Exceptions from printing, including a missing dialog, are logged at debug level and
			// swallowed, so calls such as log.info(toString()) do not fail on them.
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
    	for(int i = 0; i < receivers.size(); i++)
    	{
    		// Numbering starts at 1, e.g. the first copy receiver logs as [1].
    		log.info("[" + (i + 1) + "] : " + receivers.get(i));
    	}
    	
    }
    

    private void printDialog() throws EvitaWebException, BpmLineException
    {
     	if(dialog == null)
    		throw new EvitaWebException("No copy dlg");
     	
     	printWorkItems();
     	printCCReceivers();
     	log.info("CC TExt : " + dialog.getInfoText());
    
    }

	private void printWorkItems() throws EvitaWebException, BpmLineException
	{
		if(dialog == null)
    		return;
			 
		IWFWorkItem[] workItems = dialog.getWorkItems();
		// A null array skips the whole work item section, header included.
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
