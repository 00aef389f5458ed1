// Stand-in for the document server client API's IWFProcessDefinition.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessDefinition {
	String getId();
	String getName();
	IWFProcessDefinitionVersions getProcessDefinitionVersions();
}
