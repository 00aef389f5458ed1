// Stand-in for the document server client API's IWFWorkItems.
package com.sytavia.wfl.bpmline.api;

public interface IWFWorkItems {
	IWFWorkItem getItem(long index);
	IWFWorkItem getItemByGUID(String guid);
}
