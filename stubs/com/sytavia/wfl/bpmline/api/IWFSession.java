// Stand-in for the document server client API's IWFSession.
package com.sytavia.wfl.bpmline.api;

public interface IWFSession {
	IWFWorkItem getWorkItem(String workItemID);
	IWFWorkBaskets getWorkBaskets();
}
