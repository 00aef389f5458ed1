/*
 * Search criteria for audit trail queries: category numbers, a date range, database ids and
 * selected organization elements.
 */
package com.sytavia.evITAWeb.api.audittrail;

import com.sytavia.blueline.IOrgaElement;

import java.util.Date;
import java.util.List;

public interface IAuditTrailSearchDialog
{
  public List<String> getFilteredCategoryNumbers();  
	/**
	 * Each end of the date range has its own open flag alongside its date, so each end can be left
	 * open on its own.
	 */
	public boolean isStartRangeOpen();
	public void setStartRangeOpen(boolean bRangeOpen);
	public Date getDateFrom();
	public void setDateFrom(Date ddt) ;
	public boolean isEndRangeOpen();
	public void setEndRangeOpen(boolean bRangeOpen);
	public Date getDateTo();
	public void setDateTo(Date ddt) ;
	
	public List<String> getDatabaseIds();
	
  public List<IOrgaElement> getSelectedOrganizationElements();
}
