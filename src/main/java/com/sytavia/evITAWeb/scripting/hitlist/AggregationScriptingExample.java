/*
 * Turns on aggregation for a hit list when it is initialized. It shows a captioned result row at
 * the bottom and an aggregation row after each group, then registers five column aggregations.
 * Columns are looked up by descriptor ID or by technical column name. Each one is wrapped in
 * aggregation properties with a distinct count, sum or average function, set not to include
 * descriptors for each task, and passed to setAggregationFunction.
 */
package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.components.IColumnInfo;
import com.sytavia.evITAWeb.api.hitlist.IHitList;

import org.apache.log4j.Logger;

/**
 * Enable aggregation row.
 * 
 */
public class AggregationScriptingExample extends HitListScripting {

    /**
     * Construct.
     */
    public AggregationScriptingExample() {
        super();
        // Gives the inherited log field a logger named after the runtime class, so messages from
        // subclasses carry their own class name.
        log = Logger.getLogger(getClass());
    }

    /**
     * Setup.
     */
    @Override
    public void onInit() throws EvitaWebException {

        log.debug("AggregationScriptingExample: onInitHitList");

        // The hit list must already have been set through setHitList; before that getHitList
        // returns null and the calls below fail.
        IHitList hitlist = getHitList();

        /*
         * Set aggregation row and functions
         */
        enableAggregationRow(hitlist);
    }

    /**
     * Setup aggregation properties.
     * 
     * @param hitlist
     * @throws EvitaWebException
     */
    private void enableAggregationRow(IHitList hitlist) throws EvitaWebException {
      
        // show in bottom of list
        hitlist.getAggregationResultRow().setVisible(true);
        // The caption is set only on the bottom row; the row after each group is only made
        // visible.
        hitlist.getAggregationResultRow().setCaption("aggregation values");

        // show after each group
        hitlist.getAggregationRowAfterEachGroup().setVisible(true);

        // count distinct customer numbers
        // search for column "customer number" descriptor
        IColumnInfo columnInfo = hitlist.getColumnInfo("1a2f149b-142f-4c89-8538-e90c65951510");
     // create aggregation properties
        IAggregationColumnProperties column1 = IAggregationColumnProperties.getInstance(IAggregationColumnProperties.AggregationFunction.DISTINCT, columnInfo);
        column1.setIncludeDescriptorsForEachTask(false);
        // set properties to hitlist
        hitlist.setAggregationFunction(column1);
        // custom tooltips
        column1.setTooltip("number of different customer numbers");

        
        // count distinct customer names
        columnInfo = hitlist.getColumnInfo("4589228b-f5e2-43d3-8be4-23e2c24f5af6");        
        // Same pattern as the first column: a distinct count over another descriptor column,
        // registered with the hit list and then given its tooltip.
        IAggregationColumnProperties column2 = IAggregationColumnProperties.getInstance(
                IAggregationColumnProperties.AggregationFunction.DISTINCT,
                columnInfo);
        column2.setIncludeDescriptorsForEachTask(false);
        hitlist.setAggregationFunction(column2);
        column2.setTooltip("number of different customer names");
        
        // build sum over amounts
        columnInfo = hitlist.getColumnInfo("f2a59593-8ba8-4438-a4ea-5bbb4a52ccde");        
        // SUM totals the amount column, and its tooltip is set before the properties are
        // registered.
        IAggregationColumnProperties column3 = IAggregationColumnProperties.getInstance(
                IAggregationColumnProperties.AggregationFunction.SUM,
                columnInfo);
        column3.setIncludeDescriptorsForEachTask(false);
        column3.setTooltip("amount");
        hitlist.setAggregationFunction(column3);

        
        // average document count
        // ProcessInstanceDocumentCount is a technical hitlist column
        columnInfo = hitlist.getColumnInfo("ProcessInstanceDocumentCount");        
        // AVG over the number of documents per process instance; with plain averaging, rows
        // holding 2, 4 and 6 documents give 4.
        IAggregationColumnProperties column4 = IAggregationColumnProperties.getInstance(
                IAggregationColumnProperties.AggregationFunction.AVG,
                columnInfo);
        column4.setIncludeDescriptorsForEachTask(false);
        column4.setTooltip("average number of documents");
        hitlist.setAggregationFunction(column4);
                

        // average task percentage done
        // TaskPercentageDone is a technical hitlist column
        columnInfo = hitlist.getColumnInfo("TaskPercentageDone");        
        // A second average, over how far each task is done, using another technical column name
        // rather than a descriptor ID.
        IAggregationColumnProperties column5 = IAggregationColumnProperties.getInstance(
                IAggregationColumnProperties.AggregationFunction.AVG,
                columnInfo);
        column5.setIncludeDescriptorsForEachTask(false);
        column5.setTooltip("average % completed");
        hitlist.setAggregationFunction(column5);
        
        
    }

}
