/*
 * An indexed collection of process steps that can also be looked up by step name.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;

public interface IProcessSteps {

	public IProcessStep get(int index) throws EvitaWebException;
	
	public IProcessStep get(String stepName) throws EvitaWebException;
	
	public int size() throws EvitaWebException;
}
