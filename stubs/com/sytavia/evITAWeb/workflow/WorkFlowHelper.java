// Stand-in for the web client's WorkFlowHelper.
package com.sytavia.evITAWeb.workflow;

import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * Looks work baskets and work items up in the server's workflow session.
 */
public class WorkFlowHelper
{
	private WorkFlowHelper()
	{
	}

	/**
	 * The work basket with the GUID, or null when the server has no workflow session.
	 */
	public static IWFWorkBasket getWorkBasket(DoxisServer server, String workBasketGuid) throws BpmLineException
	{
		IWFSession session = server.getWorkFlowSession();
		return session == null ? null : session.getWorkBaskets().getItemByGUID(workBasketGuid);
	}

	/**
	 * The work item with the GUID, or null when the server has no workflow session. The item is
	 * found by its own GUID; the basket GUID names where the caller expects it.
	 */
	public static IWFWorkItem getWorkItem(DoxisServer server, String workBasketGuid, String workItemGuid)
			throws BpmLineException
	{
		IWFSession session = server.getWorkFlowSession();
		return session == null ? null : session.getWorkItem(workItemGuid);
	}
}
