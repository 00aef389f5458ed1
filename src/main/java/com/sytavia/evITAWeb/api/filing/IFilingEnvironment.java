/*
 * Pairs a settable filing environment ID with a read-only source operation type from
 * FilingEnvironmentScripting.
 */
package com.sytavia.evITAWeb.api.filing;

import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

public interface IFilingEnvironment {
	
	public void setFilingEnvironmentId(String filingEnvironmentId);
	
	public String getFilingEnvironmentId();
	
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType(); 

}
