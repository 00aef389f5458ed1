// Stand-in for the web client's common base of the scripting contexts that remember where an operation came from.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ISourceContext;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

/**
 * The operation that started a context and the context it came from.
 */
public abstract class SourceContextBase implements ISourceContext {

	private FilingEnvironmentScripting.FilingOperationType sourceOperationType;

	private IScriptingContext sourceContext;

	@Override
	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType() {
		return sourceOperationType;
	}

	@Override
	public IScriptingContext getSourceContext() {
		return sourceContext;
	}

	public void setSourceContext(IScriptingContext sourceContext) {
		this.sourceContext = sourceContext;
	}
}
