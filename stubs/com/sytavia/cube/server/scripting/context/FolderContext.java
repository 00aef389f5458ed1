// Stand-in for the web client's FolderContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;

/**
 * The context of an operation started in a record: the folder, its node, the operation and the
 * context it came from.
 */
public class FolderContext extends SourceContextBase implements IFolderContext {

	private IFolder folder;

	private INode node;

	@Override
	public IFolder getFolder() {
		return folder;
	}

	@Override
	public INode getNode() {
		return node;
	}

	public void setFolder(IFolder folder) {
		this.folder = folder;
	}

	public void setNode(INode node) {
		this.node = node;
	}
}
