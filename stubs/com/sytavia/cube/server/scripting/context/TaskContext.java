// Stand-in for the web client's TaskContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

/**
 * The context of an operation started in a task: the task, the operation and the context it came
 * from.
 */
public class TaskContext implements ITaskContext {

	private final ITask task;

	private final FilingEnvironmentScripting.FilingOperationType sourceOperationType;

	private final IScriptingContext sourceContext;

	public TaskContext(ITask task, FilingEnvironmentScripting.FilingOperationType sourceOperationType, IScriptingContext sourceContext) {
		this.task = task;
		this.sourceOperationType = sourceOperationType;
		this.sourceContext = sourceContext;
	}

	@Override
	public ITask getTask() {
		return task;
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
