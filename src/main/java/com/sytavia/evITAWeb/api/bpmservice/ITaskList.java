/*
 * Extends the generic list component with index-based access to tasks, where a lookup may fail
 * with EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;

public interface ITaskList extends IList
{
  public abstract ITask getTask(int index) throws EvitaWebException;
}
