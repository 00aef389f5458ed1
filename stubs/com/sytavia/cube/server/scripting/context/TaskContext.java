// Stand-in for the web client's TaskContext.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.api.context.ITaskContext;

/**
 * The context of an operation started in a task: the task, the operation and the context it came
 * from.
 */
public class TaskContext extends SourceContextBase implements ITaskContext {

	private ITask task;

	@Override
	public ITask getTask() {
		return task;
	}

	public void setTask(ITask task) {
		this.task = task;
	}
}
