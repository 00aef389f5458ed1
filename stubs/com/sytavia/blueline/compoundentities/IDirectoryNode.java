// Stand-in for the document server client API's IDirectoryNode.
package com.sytavia.blueline.compoundentities;

/**
 * A node of a directory (folder tree).
 */
public interface IDirectoryNode {

	public abstract DirectoryNodeType getNodeType();

	public abstract IDocuments getDocuments();

	public abstract IDirectoryObject getDirectoryObject();
}
