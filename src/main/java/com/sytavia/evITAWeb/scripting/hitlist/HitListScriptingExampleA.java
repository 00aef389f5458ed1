package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.components.IColumnInfo;
import com.sytavia.evITAWeb.api.components.IHierarchyInfo;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.hitlist.IHitList;

import java.util.List;

/**
 * Skripting samples to change hit list.
 *
 */
public class HitListScriptingExampleA extends HitListScripting {

	/**
	 * Changes columns, values, sorting, aggregation and hierarchies of the hit list.
	 */
   public void onInit() throws EvitaWebException {
      log.debug("HitListScriptingA: onInitHitList");

      IHitList hitList = this.getHitList();
      
      // add a column depending on the result dialog in use
      addColumnDependingOnResultDialog(hitList);
      
      // add columns
      String col1 = "col1";
      // Appended columns go last; the numeric argument of addColumn gives the insert position, so
      // col2 goes first and col3 at index 2.
      hitList.appendColumn(col1, "Scripting col1", true);
      String col2 = "col2";
      hitList.addColumn(col2, "Scripting col2", 0);
      String col3 = "col3";
      hitList.addColumn(col3, "Scripting col3", 2, false);      

      // Add some static data for each row and for the added columns
      for( int i = 0; i < hitList.getNumberOfRows(); i++ ){
    	  hitList.addValue(i, col1, "**col-1-row" + (i+1) + "**", false);
    	  hitList.addValue(i, col2, "**col-2-row" + (i+1) + "**", false);
    	  hitList.addValue(i, col3, "**col-3-row" + (i+1) + "**", false);
    	  // Only the first ten rows get the white-on-pink colors.
    	  if( i < 10 ){
    		  hitList.setRowColor(i, "#FFFFFF", "#FF21D6");
    	  }
      }      
      
      // assign a value to a specific column and row
      hitList.addValue(0, 0, "**row1,col1**", false);

      // assign a value to the last column in the first row
      int nCount = hitList.getNumberOfColumns();
      // getNumberOfColumns counts the columns added above, so this targets the last one, index
      // count - 1.
      hitList.addValue(0, nCount - 1, "**row1,col1**", false);

      // Change sort-sequence
      hitList.sortColumn(0, IList.SORT_DESCENDING);
      // Sorting col1 again overrides the earlier call; the last sortColumn for a column wins.
      hitList.sortColumn("col1", IList.SORT_ASCENDING);
      hitList.sortColumn("col1", IList.SORT_NONE);

	  // Change the label of a column
	  hitList.setColumnLabel(8, "Remark");
	  hitList.setColumnLabel(9, "Details");
	     
	  // Make one row invisible
	  hitList.setRowVisibility(0, false);
	  
	  // add invisible column
	  hitList.appendColumn("invisibleColumn", "Scripting invisibleColumn", true);
	          
      // set aggregation
      enableAggregationRow(hitList);
      
      // example of setting sort order for already existing columns in hitlist
      IColumnInfo columnInfo = hitList.getColumnInfo(1);
      // getColumnInfo may return null, so each lookup is checked before use.
      if (columnInfo != null) {
		hitList.sortColumn(columnInfo.getName(), IList.SORT_ASCENDING);
      }
      
      // sort an existing column and hide it when empty
      IColumnInfo columnInfoFirst = hitList.getColumnInfo(2);
      if (columnInfoFirst != null) {
    	  hitList.sortColumn(columnInfoFirst.getNumber(), IList.SORT_ASCENDING);
    	  // set column not visible if it is empty in all rows
    	  hitList.setColumnVisibilityWhenEmpty(columnInfoFirst, false);
      }
      
      // hide the invisible column added above
      IColumnInfo newColumnInfo = hitList.getColumnInfo("invisibleColumn");      
      if (newColumnInfo != null)  {
          hitList.setColumnVisibility(newColumnInfo, false);
      }
      
      editGropHierarchies(hitList);
   }


	/**
	 * Only add a specific column if a specific result dialog is in use.
	 * 
	 * @param hitList
	 * @throws EvitaWebException
	 */
	private void addColumnDependingOnResultDialog(IHitList hitList) throws EvitaWebException {
		IResultDlg resultDialog = hitList.getResultDlg();
		if (resultDialog != null) {
			// Only these two result dialog ids add a column, each inserted at position 0; other
			// dialogs add nothing.
			if (resultDialog.getID().equals("eda2d532-c93c-4093-b0df-6b0e503a3d2a")) {
				hitList.addColumn("resultDlg1", "result dialog 1", 0);
			} else if (resultDialog.getID().equals("c6e07c49-7f13-43e1-bc74-4cdf15c0db5e")) {
				hitList.addColumn("resultDlg2", "result dialog 2", 0);
			}
		}
	}


/**
 * Example for customize hierarchy levels on task list
 * @param hitList
 * @return
 * @throws EvitaWebException
 */
private List<IHierarchyInfo> editGropHierarchies(IHitList hitList) throws EvitaWebException {   
    //get list of hirarchies in right order
    List<IHierarchyInfo> hierarchyList = hitList.getHierarchyList();
    
    // Levels are added only when none exist, so configured hierarchies are never changed.
    if (hierarchyList.isEmpty()) {
        // add a hierarchy level at the top
        hitList.addHierarchyAtTop(hitList.getColumnInfo(5));
        
        // add a hierarchy level at the bottom
        hitList.addHierarchyAtBottom(hitList.getColumnInfo(6));
        
        // add a hierarchy at specified position
        hitList.addHierarchyAtPosition(hitList.getColumnInfo(7), 2);
        
        // Fetched again so the size check sees the three levels just added.
        hierarchyList = hitList.getHierarchyList();
    
        //delete some hierachies according to their positions    
        if (hierarchyList.size() == 3) {
            // Removes one level by column and another by position, leaving one of the three.
            hitList.removeHierarchy(hitList.getColumnInfo(6));
    		hitList.removeHierarchy(1);
            hierarchyList = hitList.getHierarchyList();
        }
    }
    return hierarchyList;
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

        // show after each group
        hitlist.getAggregationRowAfterEachGroup().setVisible(true);
        
        // create sum over first expected numeric value
        IAggregationColumnProperties column1 = IAggregationColumnProperties.getInstance(IAggregationColumnProperties.AggregationFunction.SUM, hitlist.getColumnInfo(1));
        column1.setIncludeDescriptorsForEachTask(false);
        hitlist.setAggregationFunction(column1);

        // create aggregation properties
        IAggregationColumnProperties column2 = IAggregationColumnProperties.getInstance(IAggregationColumnProperties.AggregationFunction.DISTINCT, hitlist.getColumnInfo("col1"));
        column2.setIncludeDescriptorsForEachTask(false);
        // set properties to hitlist
        hitlist.setAggregationFunction(column2);
    }

}
