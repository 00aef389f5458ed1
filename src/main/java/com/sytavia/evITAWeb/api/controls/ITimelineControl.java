/*
 * A control holding a from date and a to date, each settable from a Date or a String, with form
 * values for both ends and a search range flag.
 */
package com.sytavia.evITAWeb.api.controls;

import java.util.Date;

public interface ITimelineControl extends IControl {

	public Date getDateFrom();

	public Date getDateTo();

	public String getFormValueForDateFrom();

	public String getFormValueForDateTo();

	public boolean isSearchRange();

	public void setDateFrom(Date newVal);

	public void setDateFrom(String newVal);

	public void setDateTo(Date newVal);

	public void setDateTo(String newVal);

	public void setSearchRange(boolean newVal);
}
