/*
 * Releases the dialog's work item directly from preInit with the dialog hidden, choosing how by
 * the number of next activities. With exactly one next step, a final or predefined-only step is
 * released with no step list. Any other single step gets work baskets "21" and "22" added as
 * receivers and is released with the original list. With any other count, every step that is not
 * predefined-only gets the same two receivers, and all steps are released together.
 * BpmLineException is logged and rethrown as EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.dialog;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.dialogs.IReleaseDialog;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFProcessStep;
import com.sytavia.wfl.bpmline.api.IWFProcessSteps;
import com.sytavia.wfl.bpmline.api.IWFReceiver;
import com.sytavia.wfl.bpmline.api.IWFReceivers;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkBaskets;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.WFClassFactory;

public class ReleaseDialogExampleA extends ReleaseDialogScriptingBase
{

	
	@Override
	public void preInit() throws EvitaWebException 
	{
		try
		{
			log.info(toString());
			
			IReleaseDialog dlg = getDialog();
			if(dlg == null)
				throw new EvitaWebException("No dlg");

			//here ... update the process step or any other model-related selections before showing the dialog
			//prepare for AND / OR SPLIT
			
			//move this down if needed
			dlg.setVisible(false);
			
			
			IWFWorkItem wi = dlg.getWorkItem();
			IWFSession ses = doxisServer.getWorkFlowSession();
			
			// Fixed at false, so each branch below takes the predefined receivers and parallel
			// type 1; true would switch to ad hoc receivers with parallel type 2.
			boolean adHocReceivers = false;
			if (wi != null)
			{
				IWFProcessSteps steps = wi.getNextActivities();
				long count = steps.getCount();
				if (count == 1)
				{
					//single next step: release without showing the dialog
					IWFProcessStep step = steps.getItem(0);
					// A final step, or one limited to predefined receivers, gets no added
					// receivers, so null is passed as the step list.
					if (step.isFinal() || step.isPredefinedOnly())
					{
						// Every release is wrapped in set/release of lock 1; the unlock runs even
						// if the release fails.
						wi.setLockWF(1);
						try
						{
							wi.releaseWI(null, "released from ReleaseDialogExampleA");
						}
						finally
						{
							wi.releaseLockWF(1);
						}
					}
					else
					{
						//pick the receivers list of the step
						IWFReceivers receivers = null;
						if (adHocReceivers)
							receivers = step.getAdhocReceivers();
						else
							receivers = step.getPredefinedReceivers();
						
						//set receivers
						IWFWorkBaskets wbs = ses.getWorkBaskets();
						IWFWorkBasket wb = wbs.getItemByGUID("21");
						IWFWorkBasket wb1 = wbs.getItemByGUID("22");
						IWFReceiver receiver = receivers.addNew();
						receiver.setParticipant(wb);
						if (adHocReceivers == true)
							receiver.setParallelType(2);
						else
							receiver.setParallelType(1);
						
						IWFReceiver receiver1 = receivers.addNew();
						receiver1.setParticipant(wb1);
						if (adHocReceivers == true)
							receiver1.setParallelType(2);
						else
							receiver1.setParallelType(1);
			
						
						//Save receivers
						receivers.commit();
						
						// The one-step list is passed unchanged, since the receivers were added to
						// its only step.
						IWFProcessSteps finalSteps = steps;
						wi.setLockWF(1);
						try
						{
							wi.releaseWI(finalSteps, "Releasing using ReleaseDialogExampleA");
						}
						finally
						{
							wi.releaseLockWF(1);
						}
					}
				}
				else
				{
					// Also reached when count is 0, which releases with an empty list. For count 2
					// with neither step predefined-only, both steps get receivers "21" and "22"
					// and both are added.
					IWFProcessSteps finalSteps = WFClassFactory.createProcessSteps(ses);
					for (int i = 0; i <count; i++)
					{
						IWFProcessStep step = steps.getItem(i);
						IWFReceivers r = null;
						if (adHocReceivers)
							r = step.getAdhocReceivers();
						else
							r = step.getPredefinedReceivers();
						
						
						//set up receivers
						if (!step.isPredefinedOnly())
						{
							IWFWorkBaskets wbs = ses.getWorkBaskets();
							IWFWorkBasket wb = wbs.getItemByGUID("21");
							IWFWorkBasket wb1 = wbs.getItemByGUID("22");
							IWFReceiver receiver = r.addNew();
							receiver.setParticipant(wb);
							if (adHocReceivers == true)
								receiver.setParallelType(2);
							else
								receiver.setParallelType(1);
							
							IWFReceiver receiver1 = r.addNew();
							receiver1.setParticipant(wb1);
							if (adHocReceivers == true)
								receiver1.setParallelType(2);
							else
								receiver1.setParallelType(1);

							//Save r
							r.commit();
						}
						
						// Predefined-only steps are added without new receivers.
						finalSteps.add(step);
					}
						
					wi.setLockWF(1);
					try
					{
						wi.releaseWI(finalSteps, "ReleaseDialogExampleA - AND SPLIT");
					}
					finally
					{
						wi.releaseLockWF(1);
					}
				}
			}
			else 
			{
				// A missing work item is only logged; the dialog stays hidden and nothing is
				// released.
				log.info("work item not found...");
			}
			
		}
		catch(BpmLineException ble)
		{
			log.error(ble);
			throw new EvitaWebException(ble);
		}
	}
	
}
