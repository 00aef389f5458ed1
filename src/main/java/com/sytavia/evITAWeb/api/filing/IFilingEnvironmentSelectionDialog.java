/*
 * Extends IBaseDialog with a list of candidate filing environments and the selected one, and any
 * of these calls may throw EvitaWebException. They use the metaDataComponents IFilingEnvironment,
 * whose simple name this package's own IFilingEnvironment would shadow, hence the qualified names.
 */
package com.sytavia.evITAWeb.api.filing;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.List;

public interface IFilingEnvironmentSelectionDialog extends IBaseDialog {
	
	public void setSelectedFilingEnvironment ( com.sytavia.blueline.metaDataComponents.IFilingEnvironment selected ) throws EvitaWebException;  
	
	public List <com.sytavia.blueline.metaDataComponents.IFilingEnvironment> getPossibleFilingEnvironments() throws EvitaWebException;
	
	public void setPossibleFilingEnvironments(List <com.sytavia.blueline.metaDataComponents.IFilingEnvironment> filingEnvironmentList ) throws EvitaWebException;
}
