/*
 * Presets the delegate dialog rather than bypassing it: onInit fills in receivers, selectable
 * choices and checkbox state, and onExecute only changes the info text. Both hooks first log the
 * dialog through toString and throw EvitaWebException when no dialog is set.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IDelegateDialog;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReceivers;

public class DelegateDialogExampleB extends DelegateDialogScriptingBase
{
	
	@Override
	public void onExecute() throws EvitaWebException 
	{
		log.info(toString());
		
		IDelegateDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setInfoText("delegate script onexecute");
		
	}

	@Override
	public void onInit() throws EvitaWebException
	{
		log.info(toString());
		
		IDelegateDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setInfoText("delegate script onInit");
		
		// "23" is preselected for delegation and "21" for copy, while "24" and "21" are added
		// below as selectable delegate receivers.
		dlg.getReceiversForDelegate().add("23");
		dlg.getReceiversForCopy().add("21");
		
		
		// The box is checked before it is hidden, so the checked state stays and the user cannot
		// change it.
		dlg.getParallelCheckBox().setChecked(true);
		dlg.getParallelCheckBox().setVisible(false);
		dlg.getSendBackToMeCheckBox().setVisible(false);
		
		dlg.getPossibleReceiversForCopy().add("24");
		
		IReceivers possibleReceiversForDelegate = dlg.getPossibleReceivers();
		possibleReceiversForDelegate.add("24");
		possibleReceiversForDelegate.add("21");
		
		//only one receiver should be allowed (user cant select multiple receivers)
		dlg.setMultipleReceiversAllowed(false);
		
		
	}
}
