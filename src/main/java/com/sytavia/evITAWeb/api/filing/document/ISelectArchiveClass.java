/*
 * Adds a settable archive class ID to the members inherited from IFilingEnvironment.
 */
package com.sytavia.evITAWeb.api.filing.document;

import com.sytavia.evITAWeb.api.filing.IFilingEnvironment;

public interface ISelectArchiveClass extends IFilingEnvironment{

	public void setArchiveClassId(String archiveClassId);
	
	public String getArchiveClassId();
	
}
