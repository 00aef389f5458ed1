package com.sytavia.evITAWeb.scripting.toolbar;

/**
 * Button action for the toolbar of a folder (record); the host sets the id of the folder's
 * document and of the selected node before onClick. Both stay null until set.
 */
public class FolderToolbarButtonAction extends ToolbarButtonAction {

	private String docId;
	private String nodeId;

	/**
	 * Return the id of the folder's document
	 * 
	 * @return The id of the folder's document
	 */
	public String getDocId() {
		return this.docId;
	}

	/**
	 * Return the id of the selected node
	 * 
	 * @return The id of the selected node, null or empty if no node is selected
	 */
	public String getNodeId() {
		return this.nodeId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	/**
	 * Stored without checks; as getNodeId says, both null and an empty string mean no node is
	 * selected, so readers test for both.
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
}
