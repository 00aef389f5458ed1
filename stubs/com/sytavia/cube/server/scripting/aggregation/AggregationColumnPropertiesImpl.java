// Stand-in for the web client's AggregationColumnPropertiesImpl.
package com.sytavia.cube.server.scripting.aggregation;

import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.components.IColumnInfo;

/**
 * The aggregation of one list column: the function, the column, a tooltip and whether the
 * descriptors of each task are included.
 */
public class AggregationColumnPropertiesImpl implements IAggregationColumnProperties {

	private AggregationFunction aggregationFunction;

	private IColumnInfo column;

	private String tooltip;

	private boolean includeDescriptorsForEachTask;

	public AggregationColumnPropertiesImpl(AggregationFunction aggregationFunction, IColumnInfo column) {
		this.aggregationFunction = aggregationFunction;
		this.column = column;
	}

	@Override
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	@Override
	public void setAggregationFunction(AggregationFunction aggregationFunction) {
		this.aggregationFunction = aggregationFunction;
	}

	@Override
	public IColumnInfo getColumn() {
		return column;
	}

	@Override
	public void setColumn(IColumnInfo column) {
		this.column = column;
	}

	@Override
	public String getTooltip() {
		return tooltip;
	}

	@Override
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public boolean ifIncludeDescriptorsForEachTask() {
		return includeDescriptorsForEachTask;
	}

	@Override
	public void setIncludeDescriptorsForEachTask(boolean include) {
		this.includeDescriptorsForEachTask = include;
	}
}
