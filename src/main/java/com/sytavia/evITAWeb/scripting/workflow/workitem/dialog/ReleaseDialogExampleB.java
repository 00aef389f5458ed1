package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IProcessStep;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReceivers;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReleaseDialog;

/**
 * Preselects step 1 of the release dialog and replaces its first possible receivers with "21".
 */
public class ReleaseDialogExampleB extends ReleaseDialogScriptingBase
{

	@Override
	public void onExecute() throws EvitaWebException 
	{
		log.info(toString());
		
		IReleaseDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setInfoText("script onexecute");
		dlg.getReceiversForCopy().add("21");
	}

	@Override
	public void onInit() throws EvitaWebException 
	{
		log.info(toString());
		
		IReleaseDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setInfoText("script onInit");
		dlg.getReceiversForCopy().add("21");
		
		//add direct receiver selection
		dlg.getPossibleReceiversForCopy().add("21");

		//get the step at index 1
		IProcessStep step = dlg.getSteps().get(1);
		if(step == null)
			throw new EvitaWebException("No process step");
		
		step.setSelected(true);
		
		//set parallelcheckbox to checked and do not allow the user to check/uncheck it... all selected receivers will get copies
		//of the wi
		step.getParallelCheckBox().setChecked(true);
		step.getParallelCheckBox().setVisible(false);
		
		//add 21 as receiver of next step
		step.getReceivers().add("21");
		
		
		//replace the first three receiver options of next step with 21
		IReceivers possibleReceivers = step.getPossibleReceivers();
		// Removed from the end backwards so earlier indices do not shift; this needs at least
		// three entries.
		possibleReceivers.remove(2);
		possibleReceivers.remove(1);
		possibleReceivers.remove(0);
		possibleReceivers.add("21");
		
		log.info("possible receivers=" + possibleReceivers);
	}
	
	
}
