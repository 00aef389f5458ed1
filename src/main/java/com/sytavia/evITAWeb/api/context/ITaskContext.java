/*
 * A source context that also exposes a BPM task through getTask.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.bpm.ITask;

public interface ITaskContext extends ISourceContext {

	public ITask getTask();
}
