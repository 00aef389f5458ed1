// Stand-in for the document server client API's IWFProcessDefinitionVersions.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessDefinitionVersions {
	int getCount();
	IWFProcessDefinitionVersion getItem(int index);
}
