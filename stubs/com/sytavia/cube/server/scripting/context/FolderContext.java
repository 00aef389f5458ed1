// Stand-in for the web client's FolderContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;

/**
 * The context of an operation started in a record: the folder, its node, the operation and the
 * context it came from.
 */
public class FolderContext implements IFolderContext {

	private final IFolder folder;

	private final INode node;

	private final FilingEnvironmentScripting.FilingOperationType sourceOperationType;

	private final IScriptingContext sourceContext;

	public FolderContext(IFolder folder, INode node, FilingEnvironmentScripting.FilingOperationType sourceOperationType, IScriptingContext sourceContext) {
		this.folder = folder;
		this.node = node;
		this.sourceOperationType = sourceOperationType;
		this.sourceContext = sourceContext;
	}

	@Override
	public IFolder getFolder() {
		return folder;
	}

	@Override
	public INode getNode() {
		return node;
	}

	@Override
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType() {
		return sourceOperationType;
	}

	@Override
	public IScriptingContext getSourceContext() {
		return sourceContext;
	}
}
