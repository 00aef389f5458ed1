// Stand-in for the document server client API's IWFWorkItem.
package com.sytavia.wfl.bpmline.api;

import java.util.Date;

public interface IWFWorkItem {
	String getGUID();
	String getDisplayName();
	IWFDescriptors getDescriptorsWF();
	IWFProcessInstance getProcessInstance();
	IWFWorkBasket getCurrentWorkBasket();
	IWFProcessStep getCurrentProcessStep();
	IWFProcessSteps getNextActivities();
	void setLockWF(int lockType);
	void releaseLockWF(int lockType);
	void releaseWI(IWFProcessSteps steps, String comment);
	void delegateWI(IWFReceivers receivers, String comment);
	void sendCopy(IWFReceiver receiver, String comment);
	void suspend(Date until);
	void resume();
	void writeHistoryEvent(long eventID, String text);
}
