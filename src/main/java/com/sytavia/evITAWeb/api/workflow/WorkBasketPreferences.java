/*
 * Declares the options for listing a work basket: a batch size, a from date and a to date each
 * paired with a validity flag, an int working status, and two filter flags that have getters only.
 * Default constants are declared alongside them.
 */
package com.sytavia.evITAWeb.api.workflow;

import com.sytavia.blueline.bpm.WorkbasketContentSearchRangeUnit;

import java.util.Date;

public interface WorkBasketPreferences {

	public static final int ALL = 238;
	public static final int ACTIVE = 110;
	/**
	 * With these defaults the batch size is 30 and a range spans 3 units of MONTH, that is, 3
	 * months.
	 */
	public static final int DEFAULT_BATCH_SIZE = 30;
	public static final int DEFAULT_RANGE = 3;
	public static final WorkbasketContentSearchRangeUnit DEFAULT_RANGE_UNIT = WorkbasketContentSearchRangeUnit.MONTH;
	public static final int NEW = 2;
	public static final int SUSPENDED = 128;
	
	public int getBatchSize();

	public Date getFromDate();

	public Date getToDate();

	public int getWorkingStatus();

	public boolean isBatchSizeValid();

	public boolean isFromDateValid();

	public boolean isShowActiveOnly();

	public boolean isShowSuspendedOnly();

	public boolean isToDateValid();

	public void setBatchSize(int batchSize);

	public void setFromDate(Date dateFrom);

	public void setFromDateValid(boolean isFromDateValid);

	public void setToDate(Date dateTo);

	public void setToDateValid(boolean isToDateValid);

	public void setWorkingStatus(int status);
	
}
