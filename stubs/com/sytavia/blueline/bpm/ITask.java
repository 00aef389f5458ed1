// Stand-in for the document server client API's ITask.
package com.sytavia.blueline.bpm;

import java.util.List;

import com.sytavia.blueline.metaDataComponents.IObjectClassBase;

/**
 * A task of a process instance; the server hands it out as an information object.
 */
public interface ITask extends com.sytavia.blueline.IInformationObject {

	public abstract boolean isArchived();

	public abstract IProcessInstance getProcessInstance();

	public abstract String getProcessInstanceID();

	public abstract IProcessType getProcessType();

	public abstract IObjectClassBase getObjectClassBase();

	public abstract ITaskDefinition getTaskDefinition();

	public abstract IWorkbasket getCurrentWorkbasket();

	public abstract TaskStatus getStatus();

	public abstract void setUserInfo(String userInfo);

	public abstract boolean isSeen();

	public abstract void setSeen(boolean seen);

	public abstract ITaskDefinition addNewAdhocSubTaskDefinition();

	public abstract List<ITaskDefinition> getLoadedAdhocSubTaskDefinitions();

	public abstract void commit();
}
