/*
 * Extends the marker tree interface with record tree settings: an object ID, a tree type, and
 * per-node visibility and image settings. Each node setting can be addressed either by a free-form
 * node name or by a fixed node kind.
 */
package com.sytavia.evITAWeb.api.controls.tree;

public abstract interface IRecordTree extends ITree
{
	/**
	 * Kinds of tree; UNKNOWN is the third value beside the two kinds that isFolder and
	 * isFolderDefinition test for.
	 */
	public static enum TreeType
	{
		FOLDER, 
		FOLDERDEFINITION, 
		UNKNOWN;

		private TreeType()
		{
		}
	}

	/**
	 * Fixed node kinds that the overloads below accept in place of a node name string.
	 */
	public static enum NodeType
	{
		DYNAMIC_DOCS, 
		DYNAMIC_WF, 
		FOLDER_ACTIVEX, 
		FOLDER_ONLY, 
		FOLDER_ONLY_PREDEF, 
		FOLDER_STATIC_PREDEF, 
		FOLDER_STATIC_RUNTIME, 
		FOLDER_VIRTUAL;

		private NodeType()
		{
		}
	}

	public abstract String getObjectId();

	public abstract void setObjectId(String objectId);

	public abstract TreeType getType();

	public abstract boolean isFolder();

	public abstract boolean isFolderDefinition();

	/**
	 * Each node setting has two overloads, one keyed by a node name string and one by a NodeType
	 * value.
	 */
	public abstract boolean isNodeVisible(String nodeName);

	public abstract boolean isNodeVisible(NodeType nodeType);

	public abstract void setNodeVisibility(String nodeName, boolean visible);

	public abstract void setNodeVisibility(NodeType nodeType, boolean visible);

	public abstract String getNodeImage(String nodeName);

	public abstract String getNodeImage(NodeType nodeType);

	public abstract void setNodeImage(String nodeName, String image);

	public abstract void setNodeImage(NodeType nodeType, String image);
}
