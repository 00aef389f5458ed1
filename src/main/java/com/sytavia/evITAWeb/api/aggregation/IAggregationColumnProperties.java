/*
 * Per-column aggregation settings: an aggregation function, the column it applies to, a tooltip
 * and a flag for including descriptors for each task.
 */
package com.sytavia.evITAWeb.api.aggregation;

import com.sytavia.cube.server.scripting.aggregation.AggregationColumnPropertiesImpl;
import com.sytavia.evITAWeb.api.components.IColumnInfo;

public interface IAggregationColumnProperties
{
	public AggregationFunction getAggregationFunction();
	public void setAggregationFunction(AggregationFunction aggregationFunction);
	
	public IColumnInfo getColumn();
	public void setColumn(IColumnInfo column);
	
	public String getTooltip();
	public void setTooltip(String tooltip);
  public boolean ifIncludeDescriptorsForEachTask();
  public void setIncludeDescriptorsForEachTask(boolean include);
	
	public static enum AggregationFunction
	{
		AVG, DISTINCT, MAX, MEDIAN, MIN, NONE, SD, SUM;
	}
	
	/**
	 * Static factory that always returns a new AggregationColumnPropertiesImpl built from the
	 * given function and column, which ties this interface to that implementation class.
	 */
	public static IAggregationColumnProperties getInstance(AggregationFunction aggregationFunction, IColumnInfo column)
	{
		return new AggregationColumnPropertiesImpl(aggregationFunction, column);
	}
}
