// Stand-in for the document server client API's IBpmService.
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IUser;

public interface IBpmService {

	public abstract IWorkbasket getWorkbasket(String workbasketID);

	public abstract IWorkbasket getWorkbasketByAssociatedOrgaElement(IUser user);

	public abstract IReceivers createReceivers(IWorkbasket workbasket);

	public abstract IReceivers createReceivers(IUser user);

	public abstract IProcessType getProcessType(String processTypeID);

	public abstract IProcessInstanceBuilder buildProcessInstanceObject();
}
