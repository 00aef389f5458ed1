/*
 * Work item script whose onInit only points the item's metadata view at
 * MetaDataScriptingControlPropertiesSample; every other hook is empty.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScriptingControlPropertiesSample;

public class WorkItemScriptingControlPropertiesSample extends WorkItemScripting{

	@Override
	public void onDelegate() throws EvitaWebException {
	}

	@Override
	public void onInit() throws EvitaWebException {
		// There is no null check here, so onInit needs a work item set beforehand and throws
		// NullPointerException otherwise.
		this.getWorkItem().getWorkItemView().setMetaDataScriptingClassName(MetaDataScriptingControlPropertiesSample.class.getName());

	}

	@Override
	public void onRelease() throws EvitaWebException {
	}

	@Override
	public void onResume() throws EvitaWebException {
	}

	@Override
	public void onSendCC() throws EvitaWebException {
	}

	@Override
	public void onSentCC() throws EvitaWebException {
	}

	@Override
	public void onSuspend() throws EvitaWebException {
	}

	@Override
	public void preDelegate() throws EvitaWebException {
	}

	@Override
	public void preRelease() throws EvitaWebException {
	}

	@Override
	public void preResume() throws EvitaWebException {
	}

	@Override
	public void preSuspend() throws EvitaWebException {
	}



}
