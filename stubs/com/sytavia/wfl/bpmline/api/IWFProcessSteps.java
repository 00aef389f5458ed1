// Stand-in for the document server client API's IWFProcessSteps.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessSteps {
	int getCount();
	IWFProcessStep getItem(int index);
	void add(IWFProcessStep step);
}
