/*
 * Describes one list column by its descriptor, label, name and number.
 */
package com.sytavia.evITAWeb.api.components;

import com.sytavia.blueline.IDescriptor;

public interface IColumnInfo {
	public IDescriptor getDescriptor();
	public String getLabel();
	public String getName();
	public int getNumber();
}
