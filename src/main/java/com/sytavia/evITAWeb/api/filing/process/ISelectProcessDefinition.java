/*
 * Adds a settable process definition ID to the members inherited from IFilingEnvironment.
 */
package com.sytavia.evITAWeb.api.filing.process;

import com.sytavia.evITAWeb.api.filing.IFilingEnvironment;

public interface ISelectProcessDefinition extends IFilingEnvironment {
	
	public void setProcessDefinitionId(String processDefinitionId);
	
	public String getProcessDefinitionId();

}
