// Stand-in for the document server client API's IWFDescriptors.
package com.sytavia.wfl.bpmline.api;

public interface IWFDescriptors {
	IWFDescriptor getItemByGUIDWF(String guid);
	IWFDescriptor addNewByGUIDWF(String guid);
}
