/*
 * Extends the scripting context with the originating context and its filing operation type.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

public interface ISourceContext extends IScriptingContext {

	public FilingEnvironmentScripting.FilingOperationType getSourceOperationType();

	public IScriptingContext getSourceContext();
}
