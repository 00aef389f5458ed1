package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.options.EnumListType;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

/**
 * Scripting class that links an information object to the process instance and then
 * refreshes the task attachment list, the references of information object
 * "SD08DMS_TEST24eece1b33-131f-4688-88b6-a4a203edf18c182020-01-13T13:38:39.602Z019"
 * and workbasket "de20b164-52f7-47f4-9937-0577ac32b449"
 */
public class RefreshResultListsSample extends TaskScripting {
    /**
     * Constructor
     *
     * @param task a task instance
     */
    public RefreshResultListsSample(final ITask task) {
        super(task);
    }

    /**
     * Overridden method to run onCommitted trigger
     *
     * @return IBasicAction
     * @throws EvitaWebException EvitaWebException
     */
    @Override
    public IBasicAction onCommitted() throws EvitaWebException {
        task.getProcessInstance().findInformationObjectLinks()
                .addInformationObject("SD08DMS_TEST24eece1b33-131f-4688-88b6-a4a203edf18c182020-01-13T13:38:39.602Z019");
      
       
        // Commits before the refresh is returned, so the refreshed lists already show the new
        // link.
        task.getProcessInstance().commit();

        //Refresh the task attachment lists plugin after committing.
        IBasicAction action = Doxis4ClassFactory.createBasicAction();
        action.addListToRefresh(EnumListType.TASK_ATTACHMENTS);
        // The REFERENCES refresh uses the same information object id that was linked above; both
        // must change together.
        action.addListToRefresh(EnumListType.REFERENCES,"SD08DMS_TEST24eece1b33-131f-4688-88b6-a4a203edf18c182020-01-13T13:38:39.602Z019");
        // Only this one workbasket is refreshed; others stay as they were until reloaded.
        action.addListToRefresh(EnumListType.WORKBASKET, "de20b164-52f7-47f4-9937-0577ac32b449");
        return action;
    }

}
