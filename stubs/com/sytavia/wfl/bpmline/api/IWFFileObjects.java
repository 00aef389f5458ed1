// Stand-in for the document server client API's IWFFileObjects.
package com.sytavia.wfl.bpmline.api;

public interface IWFFileObjects {
	long getCount();
	IWFFileObject getItem(long index);
	IWFFileObject addNew();
	void remove(long index);
}
