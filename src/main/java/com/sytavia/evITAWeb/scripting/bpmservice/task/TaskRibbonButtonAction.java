/*
 * Toolbar button action base that holds a task, read and written through plain accessors; the
 * field stays null until setTask is called.
 */
package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

public class TaskRibbonButtonAction extends ToolbarButtonAction {
    protected ITask task;
    
    public ITask getTask() {
        return task;
    }
    
    public void setTask(ITask task) {
        this.task = task;
    }
}
