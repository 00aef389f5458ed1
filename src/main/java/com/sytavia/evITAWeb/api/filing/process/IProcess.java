/*
 * Read-only access to a start step ID and the current process ID.
 */
package com.sytavia.evITAWeb.api.filing.process;

public interface IProcess {

	public String getStartStepId();
	
	public String getCurrentProcessId();
	
}
