// Stand-in for the document server client API's IWFProcessInstance.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessInstance {
	String getGUID();
	IWFProcessDefinition getProcessDefinition();
	IWFProcessCreationContext getProcessCreationContext();
	IWFWorkItems getWorkItems();
	IWFDescriptors getDescriptorsWF();
	IWFDocumentReferences getDocumentReferences();
	IWFFileObjects getFileObjects();
	void commit();
}
