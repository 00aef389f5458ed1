/*
 * Keeps the release dialog visible in preInit and turns on its quick release form, then in onInit
 * sets the info text and preselects "21" as a copy receiver. Each hook logs the dialog and throws
 * when none is set.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReleaseDialog;

public class ReleaseDialogExampleC extends ReleaseDialogScriptingBase
{

	@Override
	public void onInit() throws EvitaWebException
	{
		log.info(toString());
		
		IReleaseDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setInfoText("script onInit");
	    dlg.getReceiversForCopy().add("21");

	}
	
	@Override
	public void preInit() throws EvitaWebException 
	{
		log.info(toString());
		
		IReleaseDialog dlg = getDialog();
		if(dlg == null)
			throw new EvitaWebException("No dlg");
		
		dlg.setVisible(true);
		dlg.setShowQuickReleaseDialog(true);

	}
	
}
