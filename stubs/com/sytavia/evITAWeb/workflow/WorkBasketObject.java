// Stand-in for the web client's WorkBasketObject.
package com.sytavia.evITAWeb.workflow;

import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;

/**
 * Holds a workflow work basket.
 */
public class WorkBasketObject implements WorkBasket
{
	private IWFWorkBasket workBasket;

	@Override
	public IWFWorkBasket getWorkBasket()
	{
		return workBasket;
	}

	@Override
	public void setWorkBasket(IWFWorkBasket workBasket)
	{
		this.workBasket = workBasket;
	}
}
