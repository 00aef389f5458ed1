/*
 * Read-only string table with an ID, a system ID and a name; getValue takes row, then column.
 */
package com.sytavia.evITAWeb.api.metadata;

public interface StringMatrix {

	public String getID();
	
	public String getSystemID();
	
	public String getName();
	
	public int getRowCount();
	
	public int getColumnCount();
	
	public String getValue( int row, int column );
	
	
}
