package com.sytavia.evITAWeb.api.components;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.metaDataComponents.ColumnValueFormatRule;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.aggregation.IAggregationRowProperties;

import java.util.List;

/**
 * Scripting access to a result list: columns, cell values, hierarchies, footers, sorting and row
 * state.
 */
public interface IList {
  /**
   * No sort order.
   */
  public static final int SORT_NONE = 0;

  /**
   * Ascending sort order.
   */
  public static final int SORT_ASCENDING = 1;

  /**
   * Descending sort order.
   */
  public static final int SORT_DESCENDING = 2;

  /**
   * Adds a column with the given name, label and width; visibility is left to the implementation.
   */
  public void addColumn(String name, String label, int width)
      throws EvitaWebException;

  /**
   * Adds a column with the given name, label and width, shown only if visible is true.
   */
  public void addColumn(String name, String label, int width, boolean visible)
      throws EvitaWebException;

  /**
   * Adds a hierarchy with the given column info at the lowest level.
   */
  public void addHierarchyAtBottom(IColumnInfo columnInfo)
      throws EvitaWebException;

  /**
   * Adds a hierarchy for the given column at the given level, between addHierarchyAtTop and
   * addHierarchyAtBottom.
   */
  public void addHierarchyAtPosition(IColumnInfo columnInfo, int position)
      throws EvitaWebException;

  /**
   * Adds a hierarchy with the given column info at the highest level.
   */
  public void addHierarchyAtTop(IColumnInfo columnInfo)
      throws EvitaWebException;

  /**
   * Adds data with the given content to the given row and column.
   */
  @Deprecated
  public void addValue(int row, int column, Object content)
      throws EvitaWebException;

  /**
   * Adds data with the given content to the given row and column.
   * <p>
   * The data is masked as "hidden" if specified by
   * the value of "hidden".<br>
   * If the "hidden" parameter is true, it will not be
   * displayed in the result list when a user marks a
   * column as critical and collapses all critical column,
   * otherwise, it is visible all the time, provided that
   * the column itself is not masked as "hidden".
   */
  public void addValue(int row, int column, Object content, boolean hidden)
      throws EvitaWebException;

  /**
   * Adds the given value in the given format.
   */
  public void addValue(int row, int column, Object value, String format)
      throws EvitaWebException;

  /**
   * Name-based form of addValue(int, int, Object); deprecated in favour of the form with a hidden
   * flag.
   */
  @Deprecated
  public void addValue(int row, String columnName, Object content)
      throws EvitaWebException;

  /**
   * Name-based form of addValue(int, int, Object, boolean); hidden has the same meaning.
   */
  public void addValue(int row, String columnName, Object content,
      boolean hidden) throws EvitaWebException;

  /**
   * Name-based form of addValue(int, int, Object, String).
   */
  public void addValue(int row, String columnName, Object value, String format)
      throws EvitaWebException;

  /**
   * Adds the given array of values to the row starting at the given column
   * position. Null values are added as empty cells.
   */
  public void addValues(int row, int column, Object[] contents)
      throws EvitaWebException;

  /**
   * Adds the array of values to the row starting at the column position
   * specified by the given column name. Null values are added as empty cells.
   */
  public void addValues(int row, String columnName, Object[] contents)
      throws EvitaWebException;

  /**
   * Appends a column after the existing ones.
   */
  public void appendColumn(String name, String label) throws EvitaWebException;

  /**
   * Appends a column; if hidden is true it is not displayed.
   */
  public void appendColumn(String name, String label, boolean hidden)
      throws EvitaWebException;

  /**
   * Returns the row of the aggregation result.
   */
  public IAggregationRowProperties getAggregationResultRow();

  /**
   * Returns the row for one aggregation after each group
   */
  public IAggregationRowProperties getAggregationRowAfterEachGroup();

  /**
   * Returns column information for the given column in the configuration.
   */
  public IColumnInfo getColumnInfo(int column) throws EvitaWebException;

  /**
   * Returns column information for the column with the given name.
   */
  public IColumnInfo getColumnInfo(String columnName) throws EvitaWebException;

  /**
   * Returns the label of the column at the given index.
   */
  public String getColumnLabel(int column) throws EvitaWebException;

  /**
   * Returns an instance of the list configuration interface.
   * 
   * @return configuration instance
   */
  public IListConfiguration getConfiguration();

  /**
   * Returns the footer of the specified column.
   */
  public String getFooter(int column) throws EvitaWebException;

  /**
   * Returns the format of the footnotes at the end of the list.
   * 
   * @throws EvitaWebException if there is an error getting the footnote format
   */
  public String getFootnoteFormat() throws EvitaWebException;

  /**
   * Returns the number of rows of the footnote at the end of the list.
   * 
   * @throws EvitaWebException if there is an error getting the number of rows
   *         of the footnote
   */
  public int getFootnoteNumberOfRows() throws EvitaWebException;

  /**
   * Returns information about the hierarchies.
   * <p>
   * Note: The rows of each hierarchy must be sorted by the columns belonging to
   * this hierarchy as a prerequisite for this method!
   * 
   * @return a list with the information about the hierarchies of lowest
   *         hierarchy level first and highest hierarchy level last
   * @throws EvitaWebException when there was an error while getting list of
   *         hierarchy information
   */
  public List<IHierarchyInfo> getHierarchyList() throws EvitaWebException;

  /**
   * Gets the information object of the specified row.
   */
  public IInformationObject getInformationObject(int row)
      throws EvitaWebException;

  /**
   * Returns the number of columns currently in the list.
   */
  public int getNumberOfColumns();

  /**
   * Returns the number of rows currently in the list.
   */
  public int getNumberOfRows();

  /**
   * Returns the indexes of the rows at which position the previous
   * choice of the user is located in the result list.<br>
   * Please note that only single-choice result lists are supported,
   * so the array returned by this method will always have exactly
   * one index in it.
   * 
   * @return an array of one index that has the row index
   */
  public int[] getRowIndexToBeOpened();

  /**
   * Returns a <code>IUser</code> object for the given login name.
   * 
   * @return a <code>IUser</code> object matching the given login name or
   *         <code>null</code> if <code>loginName</code> is not found
   */
  public IUser getUser(String loginName);

  /**
   * Removes the hierarchy with the given information.
   */
  public void removeHierarchy(IColumnInfo columnInfo) throws EvitaWebException;

  /**
   * Removes the hierarchy with the level <i>hierarchy</i>.
   */
  public void removeHierarchy(int hierarchy) throws EvitaWebException;

  /**
   * Set the aggregation algorithm on this column
   */
  public void setAggregationFunction(IAggregationColumnProperties aggregationProperties) throws EvitaWebException;

  /**
   * Replaces the label of the column at the given index.
   */
  public void setColumnLabel(int column, String label) throws EvitaWebException;

  /**
   * Defines whether a given column is hidden.
   * 
   * @param columnInfo the column (info) for which the visibility will be
   *        configured
   * @param visible if <code>true</code>, the column will be displayed;
   *        otherwise it will be hidden
   */
  public void setColumnVisibility(IColumnInfo columnInfo, boolean visible)
      throws EvitaWebException;

  /**
   * Sets the visibility of a given column (as from <code>columnInfo</code>).<br>
   * If the property <i>visible</i> is set to <code>false</code> then the column
   * should not be displayed (overwrites previous column visibility for this
   * column) if it does not contain any value.
   * 
   * @param columnInfo determines the column (info) for which the given
   *        visibility is set
   * @param visible if <code>false</code> then the column will only be visible
   *        (if previously set) on the list if it contains values for any of the
   *        result list entries otherwise the column will be hidden
   */
  public void setColumnVisibilityWhenEmpty(IColumnInfo columnInfo,
      boolean visible) throws EvitaWebException;

  /**
   * Sets the format of a specific column to be used whenever the column values
   * are displayed.
   * <p>
   * For example, number values may be formatted using the thousands and decimal
   * separator and the scheme for displaying negative values.
   */
  public void setDisplayFormat(String columnName, ColumnValueFormatRule format)
      throws EvitaWebException;

  /**
   * Sets a filter format rule for a specific column.
   */
  public void setFilterFormat(String columnName, ColumnValueFormatRule format)
      throws EvitaWebException;

  /**
   * Sets a footer for the specified column.
   */
  public void setFooter(int column, String content) throws EvitaWebException;

  /**
   * Sets the format for footnotes at the end of the list.
   */
  public void setFootnoteFormat(String format) throws EvitaWebException;

  /**
   * Sets the number of rows of the footnote at the end of the list.
   */
  public void setFootnoteNumberOfRows(int rows) throws EvitaWebException;

  /**
   * Sets a group format rule for a specific column.
   */
  public void setGroupFormat(String columnName, ColumnValueFormatRule format)
      throws EvitaWebException;

  /**
   * Sets the foreground and background color of the specified row.
   */
  public void setRowColor(int row, String foreground, String background)
      throws EvitaWebException;

  /**
   * The index provided in the first argument refer to the already configured
   * rows.
   * Note: only single-choice is supported in Evita.SUD
   * 
   * @param rowIndexes an array containing the index of the row that has to be
   *        opened by default
   */
  public void setRowIndexToBeOpened(int[] rowIndexes);

  /**
   * Modified the visibility of the row with the passed row index.
   * 
   * @param row zero-based row index
   * @param hidden if <code>false</code>, the row is displayed; otherwise, it is
   *        hidden
   */
  public void setRowVisibility(int row, boolean hidden)
      throws EvitaWebException;

  /**
   * Sorts the list on the given column.
   */
  public void sortColumn(int column, int order) throws EvitaWebException;

  /**
   * Sorts the list on the column with the given name.
   */
  public void sortColumn(String columnName, int order)
      throws EvitaWebException;

  /**
   * Returns the result dialog that holds this list.
   */
  public IResultDlg getResultDlg() throws EvitaWebException;
}
