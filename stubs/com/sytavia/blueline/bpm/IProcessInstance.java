// Stand-in for the document server client API's IProcessInstance.
package com.sytavia.blueline.bpm;

import java.util.List;
import java.util.Set;

import com.sytavia.blueline.IUser;
import com.sytavia.blueline.IValueDescriptor;

public interface IProcessInstance {

	public abstract IProcessType getProcessType();

	public abstract boolean isArchived();

	public abstract IUser getLockOwner();

	public abstract void addDescriptor(IValueDescriptor valueDescriptor);

	/**
	 * The tasks of this instance whose status is one of the given ones.
	 */
	public abstract List<ITask> findTasksAsList(Set<TaskStatus> statuses);

	public abstract IInformationObjectLinks findInformationObjectLinks();

	public abstract IProcessInstanceCreationModifier getCreationModifier();

	public abstract void commit();
}
