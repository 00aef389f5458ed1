/*
 * A scripting context, not a source context, exposing one BPM workbasket.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.bpm.IWorkbasket;

public interface IWorkbasketContext extends IScriptingContext {

	public IWorkbasket getWorkbasket();
}
