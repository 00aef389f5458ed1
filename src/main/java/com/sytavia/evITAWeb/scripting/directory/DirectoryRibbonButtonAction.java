package com.sytavia.evITAWeb.scripting.directory;

import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

/**
 * Implementation of the button within the ribbon in directory mode.
 */
public class DirectoryRibbonButtonAction extends ToolbarButtonAction {

	/**
	 * This starts as null, and node is null by default, until the matching setters are called.
	 */
	protected IDirectoryObject directoryObject = null;
	protected IDirectoryNode node;
	
	/**
	 * Return the current directory object
	 * 
	 * @return The current directory object
	 */
	public IDirectoryObject getDirectoryObject() {
		return this.directoryObject;
	}

	/**
	 * Return the current directory node 
	 * 
	 * @return The current directory node 
	 */
	public IDirectoryNode getNode() {
		return this.node;
	}

	/**
	 * @param directoryObject The directory object for this knowledge node
	 */
	public void setDirectoryObject(IDirectoryObject directoryObject) {
		this.directoryObject = directoryObject;
	}

	/**
	 * @param node The directory node for this knowledge node
	 */
	public void setNode(IDirectoryNode node) {
		this.node = node;
	}
	
}
