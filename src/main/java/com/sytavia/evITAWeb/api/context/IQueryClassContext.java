/*
 * A scripting context that exposes one query class through getQueryClass.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.metaDataComponents.IQueryClass;

public interface IQueryClassContext extends IScriptingContext {

	public IQueryClass getQueryClass();
}
