/*
 * Configures a work item when its view is initialised: after logging the item's GUID, onInit
 * points the metadata view at the ShowExternalMetadataDialog scripting class and passes the None
 * origin to both delegate and release. Every other lifecycle hook is left empty.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperations;

public class ExternalMetadata extends WorkItemScripting {
	
	@Override
	public void onDelegate() throws EvitaWebException {
	}

	@Override
	public void onInit() throws EvitaWebException {
		log.info("onInit ExternalMetadata");
		// Without a work item there is nothing to configure, so onInit ends after logging.
		if (workItem == null) {
			log.info("1. WORK ITEM NOT FOUND....");
			return;
		} else {
			// A failure while reading the GUID is only logged at debug level, so configuration
			// still goes on.
			try {
				log.info(workItem.getWorkItem().getGUID());
			} catch(Exception e) {
				log.debug("", e);
			}
		}
		
		workItem.getWorkItemView().setMetaDataScriptingClassName("com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.ShowExternalMetadataDialog");
		workItem.getWorkItemOperations().setDelegateEnabled(IWorkItemOperations.WorkitemOperationOrigin.None);
		workItem.getWorkItemOperations().setReleaseEnabled(IWorkItemOperations.WorkitemOperationOrigin.None);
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
