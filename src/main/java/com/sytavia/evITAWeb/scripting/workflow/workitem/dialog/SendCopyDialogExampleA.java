/*
 * Sends a copy of each work item in the send-copy dialog to the work basket with GUID "21" from
 * preInit, keeping the dialog hidden. Each item gets a new receiver, whose participant
 * getWorkBasket looks up in the server's workflow session. A BpmLineException stops the loop, is
 * logged and is rethrown as EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.ISendCopyDialog;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFReceiver;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.WFClassFactory;

public class SendCopyDialogExampleA extends SendCopyDialogScriptingBase
{

	
	@Override
	public void preInit() throws EvitaWebException 
	{
		try
		{
			log.info("Hiding the dialog and sending a copy to SUPERVISOR(21)");
			log.info(toString());
			
			ISendCopyDialog dlg = getDialog();
			if(dlg == null)
				throw new EvitaWebException("No dlg");
			
			dlg.setVisible(false);
			
			IWFWorkItem[] workItems = dlg.getWorkItems();
			for(int i = 0; i < workItems.length; i++)
			{
				IWFWorkItem wi = workItems[i];
				IWFReceiver receiver = WFClassFactory.createReceiver(doxisServer.getWorkFlowSession());
				receiver.setParticipant(getWorkBasket(doxisServer.getWorkFlowSession(), "21"));
				// Unlike delegateWI, sendCopy takes a single receiver rather than a receivers
				// list.
				wi.sendCopy(receiver, "sending the copy using dlg scripting");
			}
		}
		catch(BpmLineException ble)
		{
			log.error(ble);
			throw new EvitaWebException(ble);
		}
	}
	
	 
	
	private IWFWorkBasket getWorkBasket(IWFSession ses, String guid) 
    		throws BpmLineException
	{
		 IWFWorkBasket wb = null;
		 
		 // A null session yields a null basket without any lookup; an unknown GUID throws
		 // BpmLineException.
		 if (ses == null)
			 return wb;
		 
		 wb = ses.getWorkBaskets().getItemByGUID(guid);
		 if (wb == null)
		 {
			 throw new BpmLineException(0, 0, "No workbasket found.");
		 }
		 
		 return wb;
	}
	
}
