/*
 * Query on one descriptor: a statement plus start and end dates, a time limit and a
 * current-version-only switch, each with a getter and a setter.
 */
package com.sytavia.evITAWeb.api.search;

import com.sytavia.blueline.IDescriptor;

import java.util.Date;

public interface IDescriptorQuery {

	/**
	 * The descriptor has no setter, so it is read-only through this interface.
	 */
	IDescriptor getDescriptor();

	Date getEndDate();

	Date getStartDate();

	String getStatement();

	int getTimeLimit();

	boolean isCurrentVersionOnly();

	void setCurrentVersionOnly(boolean currentVersionOnly);

	void setEndDate(Date date);

	void setStartDate(Date date);

	void setStatement(String string);

	void setTimeLimit(int i);

}
