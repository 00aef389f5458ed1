/*
 * A source context exposing both a folder and a node from the folder manager.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;

public interface IFolderContext extends ISourceContext {

	public IFolder getFolder();

	public INode getNode();
}
