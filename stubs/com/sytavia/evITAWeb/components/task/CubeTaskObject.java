// Stand-in for the web client's CubeTaskObject.
package com.sytavia.evITAWeb.components.task;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A task opened in a web session, with its scripting and the dialog of its mask. The open tasks
 * are kept per web session under their task id.
 */
public class CubeTaskObject
{
	private static final Map<WebSession, Map<String, CubeTaskObject>> TASK_SESSION_OBJECTS = new WeakHashMap<WebSession, Map<String, CubeTaskObject>>();

	private ITask task;
	private TaskScripting scripting;
	private IDialog taskMaskComponent;

	/**
	 * The task object kept for the id in the web session, or null.
	 */
	public static synchronized CubeTaskObject getTaskSessionObject(WebSession webSession, String taskId)
	{
		Map<String, CubeTaskObject> taskObjects = TASK_SESSION_OBJECTS.get(webSession);
		return taskObjects == null ? null : taskObjects.get(taskId);
	}

	/**
	 * Keeps the task object for the id in the web session, replacing any kept before.
	 */
	public static synchronized void setTaskSessionObject(WebSession webSession, String taskId, CubeTaskObject taskObject)
	{
		Map<String, CubeTaskObject> taskObjects = TASK_SESSION_OBJECTS.get(webSession);
		if (taskObjects == null)
		{
			taskObjects = new HashMap<String, CubeTaskObject>();
			TASK_SESSION_OBJECTS.put(webSession, taskObjects);
		}
		taskObjects.put(taskId, taskObject);
	}

	public ITask getTask()
	{
		return task;
	}

	public void setTask(ITask task)
	{
		this.task = task;
	}

	public TaskScripting getScripting()
	{
		return scripting;
	}

	public void setScripting(TaskScripting scripting)
	{
		this.scripting = scripting;
	}

	public IDialog getTaskMaskComponent()
	{
		return taskMaskComponent;
	}

	public void setTaskMaskComponent(IDialog taskMaskComponent)
	{
		this.taskMaskComponent = taskMaskComponent;
	}
}
