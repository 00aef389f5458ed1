// Stand-in for the web client's StringMatrixImpl.
package com.sytavia.evITAWeb.components.metadata;

import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.List;

/**
 * A string matrix over the rows it is given; each row is a list of column values.
 */
public class StringMatrixImpl implements StringMatrix
{
	private final String systemID;
	private final String id;
	private final List<List<String>> rows;

	public StringMatrixImpl(String systemID, String id, List<List<String>> rows)
	{
		this.systemID = systemID;
		this.id = id;
		this.rows = rows;
	}

	@Override
	public String getID()
	{
		return id;
	}

	@Override
	public String getSystemID()
	{
		return systemID;
	}

	@Override
	public String getName()
	{
		// The factory names a matrix by its id only.
		return id;
	}

	@Override
	public int getRowCount()
	{
		return rows == null ? 0 : rows.size();
	}

	/**
	 * The length of the longest row.
	 */
	@Override
	public int getColumnCount()
	{
		int columns = 0;
		if (rows != null)
		{
			for (List<String> row : rows)
			{
				columns = Math.max(columns, row.size());
			}
		}
		return columns;
	}

	/**
	 * The value at the position, or null where a row is shorter than the column index.
	 */
	@Override
	public String getValue(int row, int column)
	{
		List<String> values = rows.get(row);
		return column < values.size() ? values.get(column) : null;
	}

	/** The id and the rows, as the host prints a matrix handed to a control */
	@Override
	public String toString()
	{
		return "StringMatrix[" + id + "]" + rows;
	}
}
