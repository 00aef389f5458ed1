/*
 * Fills the send-copy dialog's receiver choices across three hooks. preInit offers "21" and "23",
 * and onInit offers "24", preselects "21" and sets the info text. onExecute replaces the info
 * text. Each hook logs the dialog through toString and throws EvitaWebException when no dialog is
 * set.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReceivers;
import com.sytavia.evITAWeb.api.workflow.dialogs.ISendCopyDialog;

public class SendCopyDialogExampleB extends SendCopyDialogScriptingBase
{
	
	@Override
	public void onExecute() throws EvitaWebException 
	{
		log.info(toString());
		
		ISendCopyDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No copy dlg");
		
		dlg.setInfoText("script onexecute");
	}

	@Override
	public void onInit() throws EvitaWebException 
	{
		log.info(toString());
		
		ISendCopyDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No copy dlg");
		
		dlg.getPossibleReceiversForCopy().add("24");
		
		dlg.setInfoText("script onInit");
		dlg.getReceiversForCopy().add("21");
	}

	@Override
	public void preInit() throws EvitaWebException 
	{
		log.info(toString());
		
		ISendCopyDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No copy dlg");
		
		// Both additions go into the one list returned here.
		IReceivers possibleReceiversForCopy = dlg.getPossibleReceiversForCopy();
		possibleReceiversForCopy.add("21");
		possibleReceiversForCopy.add("23");
	}
}
