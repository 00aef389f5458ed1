/*
 * Extends IDialog with search criteria: a date range whose start and end each have an open flag,
 * and a hit limit. getMaxHits and setMaxHits are deprecated and sit beside getHitLimit and
 * setHitLimit.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.evITAWeb.api.IDialog;

import java.util.Date;

public interface ISearchDlg extends IDialog {

	public Date getDateFrom();

	public Date getDateTo();

	public int getHitLimit();

	@Deprecated
	public int getMaxHits();

	public boolean isEndRangeOpen();

	public boolean isStartRangeOpen();

	public void setDateFrom(Date dateFrom);

	public void setDateTo(Date dateTo);

	public void setEndRangeOpen(boolean isEndRangeOpen);

	public void setHitLimit(int hitLimit);

	@Deprecated
	public void setMaxHits(int maxHits);

	public void setStartRangeOpen(boolean isStartRangeOpen);
	
}
