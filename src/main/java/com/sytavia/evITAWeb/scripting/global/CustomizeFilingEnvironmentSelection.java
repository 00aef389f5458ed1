/*
 * Presets the targets of filing dialogs. For documents and records filed in a work item it fixes
 * the archive class. For new process instances it fixes the filing environment and, when started
 * from a folder or template, the process definition.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.filing.document.ISelectArchiveClass;
import com.sytavia.evITAWeb.api.filing.process.ISelectProcessDefinition;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.util.Vector;

public class CustomizeFilingEnvironmentSelection extends GlobalScripting
{	
	@Override
	public boolean onChooseArchiveClass(ISelectArchiveClass select, IWFWorkItem workItem) throws EvitaWebException
	{
		// Documents in a work item also get a fixed filing environment, while records keep
		// whatever environment is otherwise chosen. Other operation types change nothing, and true
		// is returned in every case.
		if (select.getSourceOperationType() == FilingEnvironmentScripting.FilingOperationType.DOCUMENT_IN_WORKITEM)
		{
			select.setFilingEnvironmentId("fd0b67fb-b831-441d-aa23-530636a58153");
    				
			select.setArchiveClassId("d986094a-392e-4ce8-8f74-928ef7e49ce3");
		}
		else if (select.getSourceOperationType() == FilingEnvironmentScripting.FilingOperationType.RECORD_IN_WORKITEM)
		{
			select.setArchiveClassId("6419b9d4-1b2f-4901-9105-a0f8d6b79ecc");
		}
		
		return true;
	}
	
	/**
	 * All three overloads set the same filing environment. The folder and template overloads also
	 * set definitions 2 and 7 and return false; the workbasket overload sets only the environment
	 * and returns true.
	 */
	@Override
	public boolean onChooseProcessDefinition(ISelectProcessDefinition select, IFolder folder, INode refNode)
			throws EvitaWebException
	{
		select.setFilingEnvironmentId("96591b3e-cfb4-47a6-8338-095e52235604");
		select.setProcessDefinitionId("2");
		return false;
	}

	@Override
	public boolean onChooseProcessDefinition(ISelectProcessDefinition select, IWFWorkBasket workBasket) throws EvitaWebException
	{
		select.setFilingEnvironmentId("96591b3e-cfb4-47a6-8338-095e52235604");
		return true;
	}

	@Override
	public boolean onChooseProcessDefinition(ISelectProcessDefinition select, String templateType, Vector<String> tags)
			throws EvitaWebException
	{
		select.setProcessDefinitionId("7");
		select.setFilingEnvironmentId("96591b3e-cfb4-47a6-8338-095e52235604");
		return false;
	}
}
