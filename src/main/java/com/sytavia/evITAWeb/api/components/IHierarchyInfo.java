/*
 * Pairs a column's info with its hierarchy level as an int.
 */
package com.sytavia.evITAWeb.api.components;

public interface IHierarchyInfo {
	public IColumnInfo getColumnInfo();
	public int getHierarchy();
}
