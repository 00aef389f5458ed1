// Stand-in for the web client's DocumentCreationContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

/**
 * The context in which a document is created: its class, the filing environment, whether it is a
 * quick filing, the operation and the context it came from (a folder or a task).
 */
public class DocumentCreationContext implements IDocumentCreationContext {

	private final IArchiveClass documentClass;

	private final IFilingEnvironment filingEnvironment;

	private final boolean quickFiling;

	private final FilingEnvironmentScripting.FilingOperationType sourceOperationType;

	private final IScriptingContext sourceContext;

	public DocumentCreationContext(IArchiveClass documentClass, IFilingEnvironment filingEnvironment, boolean quickFiling,
			FilingEnvironmentScripting.FilingOperationType sourceOperationType, IScriptingContext sourceContext) {
		this.documentClass = documentClass;
		this.filingEnvironment = filingEnvironment;
		this.quickFiling = quickFiling;
		this.sourceOperationType = sourceOperationType;
		this.sourceContext = sourceContext;
	}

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

	@Override
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType() {
		return sourceOperationType;
	}

	@Override
	public IScriptingContext getSourceContext() {
		return sourceContext;
	}
}
