// Stand-in for the document server client API's IWFProcessCreationContext.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessCreationContext {
	IWFProcessDefinition getProcessDefinition();
}
