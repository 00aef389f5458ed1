// Stand-in for the web client's RecordTreeControl.
package com.sytavia.evITAWeb.htmlControls.tree;

import com.sytavia.evITAWeb.api.controls.tree.IRecordTree;

import java.util.HashMap;
import java.util.Map;

/**
 * The tree of a record object. Node settings are kept per node name and per node type, each as
 * set; a node is visible until it is hidden.
 */
public class RecordTreeControl implements IRecordTree
{
	private final TreeType type;
	private final Map<Object, Boolean> nodeVisibility = new HashMap<Object, Boolean>();
	private final Map<Object, String> nodeImages = new HashMap<Object, String>();
	private String objectId;

	public RecordTreeControl(TreeType type)
	{
		this.type = type;
	}

	@Override
	public TreeType getType()
	{
		return type;
	}

	@Override
	public boolean isFolder()
	{
		return type == TreeType.FOLDER;
	}

	@Override
	public boolean isFolderDefinition()
	{
		return type == TreeType.FOLDERDEFINITION;
	}

	@Override
	public String getObjectId()
	{
		return objectId;
	}

	@Override
	public void setObjectId(String objectId)
	{
		this.objectId = objectId;
	}

	@Override
	public boolean isNodeVisible(String nodeName)
	{
		return !Boolean.FALSE.equals(nodeVisibility.get(nodeName));
	}

	@Override
	public boolean isNodeVisible(NodeType nodeType)
	{
		return !Boolean.FALSE.equals(nodeVisibility.get(nodeType));
	}

	@Override
	public void setNodeVisibility(String nodeName, boolean visible)
	{
		nodeVisibility.put(nodeName, visible);
	}

	@Override
	public void setNodeVisibility(NodeType nodeType, boolean visible)
	{
		nodeVisibility.put(nodeType, visible);
	}

	@Override
	public String getNodeImage(String nodeName)
	{
		return nodeImages.get(nodeName);
	}

	@Override
	public String getNodeImage(NodeType nodeType)
	{
		return nodeImages.get(nodeType);
	}

	@Override
	public void setNodeImage(String nodeName, String image)
	{
		nodeImages.put(nodeName, image);
	}

	@Override
	public void setNodeImage(NodeType nodeType, String image)
	{
		nodeImages.put(nodeType, image);
	}
}
