// Stand-in for the web client's DocumentCreationContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;

/**
 * The context in which a document is created: its class, the filing environment, whether it is a
 * quick filing, the operation and the context it came from (a folder or a task).
 */
public class DocumentCreationContext extends SourceContextBase implements IDocumentCreationContext {

	private IArchiveClass documentClass;

	private IFilingEnvironment filingEnvironment;

	private boolean quickFiling;

	@Override
	public IArchiveClass getDocumentClass() {
		return documentClass;
	}

	@Override
	public IFilingEnvironment getFilingEnvironment() {
		return filingEnvironment;
	}

	@Override
	public boolean isQuickFiling() {
		return quickFiling;
	}

	public void setQuickFiling(boolean quickFiling) {
		this.quickFiling = quickFiling;
	}
}
