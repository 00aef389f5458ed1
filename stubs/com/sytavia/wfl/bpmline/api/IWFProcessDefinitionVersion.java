// Stand-in for the document server client API's IWFProcessDefinitionVersion.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessDefinitionVersion {
	String getId();
	IWFProcessSteps getProcessSteps();
}
