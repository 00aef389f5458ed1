/*
 * Wraps one IWFWorkBasket behind a getter and a setter.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.wfl.bpmline.api.IWFWorkBasket;

public interface WorkBasket {

	public IWFWorkBasket getWorkBasket();

	public void setWorkBasket(IWFWorkBasket workBasket);
	
}
