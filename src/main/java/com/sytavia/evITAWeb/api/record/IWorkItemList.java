/*
 * List component whose entries are read by index as workflow work items; the lookup may throw
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface IWorkItemList extends IList {

	IWFWorkItem getIWFWorkItem(int i) throws EvitaWebException;
	
}
