/*
 * Search limits and filters as paired getters and setters: date bounds with open-end flags,
 * several separate hit limits, a time limit in seconds held as a long, and switches for searching
 * all versions or only process instances.
 */
package com.sytavia.evITAWeb.api.search;

import java.util.Date;

public interface ISearchSettings {

	Date getDateFrom();

	Date getDateTo();

	int getHitLimit();

	int getHitLimitThreshold();

	int getMaximumHits();

	long getMaxSec();

	int getUserMaxHits();

	boolean isEndRangeOpen();

	boolean isSearchForAllVersions();

	boolean isSearchForProcessInstancesOnly();

	boolean isStartRangeOpen();

	void setDateFrom(Date from);

	void setDateTo(Date to);

	void setEndRangeOpen(boolean endRangeOpen);

	void setHitLimit(int id_hitlimit);

	void setHitLimitThreshold(int hitLimitThreshold);

	void setMaximumHits(int iMaxHitsCount);

	void setMaxSec(long longEstimatedTimeSec);

	void setSearchForAllVersions(boolean checked);

	void setSearchForProcessInstancesOnly(boolean checked);

	void setStartRangeOpen(boolean startRangeOpen);

	void setUserMaxHits(int iMaxHitsCount);

}
