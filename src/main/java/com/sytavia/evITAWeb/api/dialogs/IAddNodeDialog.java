/*
 * Dialog for adding a node, extending the base dialog's visibility control with a static node type
 * and a node name to read or set.
 */
package com.sytavia.evITAWeb.api.dialogs;

import com.sytavia.evITAWeb.api.metadata.StaticNodeType;

public abstract interface IAddNodeDialog extends IBaseDialog
{
	public abstract StaticNodeType getNodeType();

	public abstract void setNodeType(StaticNodeType staticNodeType);

	public abstract String getNodeName();

	public abstract void setNodeName(String name);
}
