/*
 * Holds a visibility flag and a caption for an aggregation row.
 */
package com.sytavia.evITAWeb.api.aggregation;

public interface IAggregationRowProperties
{
	public boolean isVisible();
	public void setVisible(boolean visible);
	
	public String getCaption();
	public void setCaption(String caption);
}
