// Stand-in for the document server client API's IWFReceivers.
package com.sytavia.wfl.bpmline.api;

public interface IWFReceivers {
	IWFReceiver addNew();
	void add(IWFReceiver receiver);
	void commit();
}
