/*
 * Delegates each work item of the delegate dialog to the work basket with GUID "21" in preInit,
 * without showing the dialog. For each item, a receivers list holding one receiver is built from
 * the server's workflow session. The receiver's participant comes from getWorkBasket, and the list
 * is passed to delegateWI. A BpmLineException ends the loop at the failing item, is logged and is
 * rethrown wrapped in EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IDelegateDialog;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFReceiver;
import com.sytavia.wfl.bpmline.api.IWFReceivers;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.WFClassFactory;

public class DelegateDialogExampleA extends DelegateDialogScriptingBase
{

	
	@Override
	public void preInit() throws EvitaWebException 
	{
		try
		{
			log.info("Hiding the dialog and delegating to Supervisor(21)");
			log.info(toString());
			
			IDelegateDialog dlg = getDialog();
			if(dlg == null)
				throw new EvitaWebException("No dlg");
			
			dlg.setVisible(false);
			
			//get workitems
			IWFWorkItem[] workItems = dlg.getWorkItems();
			for(int i = 0; i < workItems.length; i++)
			{
				IWFWorkItem wi = workItems[i];
				//create receivers
				IWFReceivers receivers = WFClassFactory.createReceivers(doxisServer.getWorkFlowSession());
				IWFReceiver receiver = WFClassFactory.createReceiver(doxisServer.getWorkFlowSession());
				receiver.setParticipant(getWorkBasket(doxisServer.getWorkFlowSession(), "21"));
				receivers.add(receiver);
				//delegate wi
				wi.delegateWI(receivers, "delegating");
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
		 
		 // A null session yields a null basket without any lookup, while an unknown GUID throws
		 // BpmLineException instead of returning null.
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
