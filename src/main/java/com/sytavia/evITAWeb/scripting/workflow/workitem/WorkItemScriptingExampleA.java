/*
 * Sample work item script that wires custom behaviour into the lifecycle. onInit registers
 * metadata, document and dialog scripting classes, sets delegate and release to the WorkitemOnly
 * origin and adds a ribbon button that runs SendCopy. The resume, suspend, pre-delegate and
 * pre-release hooks send a copy to the basket with GUID "21", while the send-copy and
 * pre-resume/pre-suspend hooks write history events. onDelegate and onRelease are empty.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.workflow.IWorkItemOperations;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.workflow.workitem.dialog.DelegateDialogExampleB;
import com.sytavia.evITAWeb.scripting.workflow.workitem.dialog.ReleaseDialogExampleA;
import com.sytavia.evITAWeb.scripting.workflow.workitem.dialog.SendCopyDialogExampleB;
import com.sytavia.evITAWeb.scripting.workflow.workitem.document.DocumentScriptingExampleA;
import com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataControlScriptingSample;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFReceiver;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.bpmline.api.WFClassFactory;

import java.util.Date;

public class WorkItemScriptingExampleA extends WorkItemScripting {
	
	@Override
	public void onDelegate() throws EvitaWebException {
	}

	@Override
	public void onInit() throws EvitaWebException {
		// Only onInit checks for a missing work item; the hooks that send copies or write history
		// use it directly.
		if (this.workItem == null) {
			log.info("1. WORK ITEM NOT FOUND....");
			return;
		}
		this.workItem.getWorkItemView().setMetaDataScriptingClassName(MetaDataControlScriptingSample.class.getName());
		this.workItem.getWorkItemView().setDocumentScriptingClassName(DocumentScriptingExampleA.class.getName());
		this.workItem.getWorkItemOperationDialogs().setSendCopyDialogScriptingClassName(SendCopyDialogExampleB.class.getName());
		this.workItem.getWorkItemOperationDialogs().setDelegateDialogScriptingClassName(DelegateDialogExampleB.class.getName());
		this.workItem.getWorkItemOperationDialogs().setReleaseDialogScriptingClassName(ReleaseDialogExampleA.class.getName());
		this.workItem.getWorkItemOperations().setDelegateEnabled(IWorkItemOperations.WorkitemOperationOrigin.WorkitemOnly);
		this.workItem.getWorkItemOperations().setReleaseEnabled(IWorkItemOperations.WorkitemOperationOrigin.WorkitemOnly);
		// The button comes from getSendCCButton, so a subclass that overrides that method changes
		// what is added here.
		this.ribbon.addButton(getSendCCButton());
	}

	@Override
	public void onRelease() throws EvitaWebException {
	}

	@Override
	public void onResume() throws EvitaWebException {
		sendCopyToSupervisor("onResume");
	}

	@Override
	public void onSendCC() throws EvitaWebException {
		// Date.toString formats the current time in the JVM's default time zone.
		writeHistoryEvent("Sending copy on " + new java.util.Date().toString());
	}

	@Override
	public void onSentCC() throws EvitaWebException {
		writeHistoryEvent("Sent copy on " + new java.util.Date().toString());
	}

	@Override
	public void onSuspend() throws EvitaWebException {
		sendCopyToSupervisor("onSuspend");
	}

	@Override
	public void preDelegate() throws EvitaWebException {
		sendCopyToSupervisor("preDelegate");
	}

	@Override
	public void preRelease() throws EvitaWebException {
		sendCopyToSupervisor("preRelease");
	}

	@Override
	public void preResume() throws EvitaWebException {
		writeHistoryEvent("Resuming ...... " + new Date().toString());
	}

	@Override
	public void preSuspend() throws EvitaWebException {
		writeHistoryEvent("Suspending ...... " + new Date().toString());
	}
	
	private void sendCopyToSupervisor(String message) {
		IWFWorkItem wfWorkItem = this.workItem.getWorkItem();
		
		try {
			IWFSession wfSession = this.doxisServer.getWorkFlowSession();
			
			final IWFWorkBasket supervisor = wfSession.getWorkBaskets().getItemByGUID("21");
			final IWFReceiver receiver = WFClassFactory.createReceiver(wfSession);
			receiver.setParticipant(supervisor);
			wfWorkItem.sendCopy(receiver, "I have been created from " + message + " for " + wfWorkItem.getGUID());
		} catch (BpmLineException e) {
			log.error("Error", e);
		}
	}
	
	/**
	 * The history text starts with the runtime class name, so events written from a subclass carry
	 * that subclass's name. Errors are only logged.
	 */
	private void writeHistoryEvent(String message) {
		IWFWorkItem wfWorkItem = this.workItem.getWorkItem();

		try {
			wfWorkItem.writeHistoryEvent(911L, "Scripting class : " + this.getClass().getName() + " writing history " + message);
		} catch (BpmLineException e) {
			log.error("Error", e);
		}
	}
	
	/**
	 * Protected so that subclasses can change the button; the name passed to setClassToExecute
	 * here is that of SendCopy.
	 */
	protected Button getSendCCButton() {
		Button sendCCButton = Doxis4ClassFactory.getButton();
		sendCCButton.setImagePath("images/custom/one.gif");
		sendCCButton.setName("custom_1");
		sendCCButton.setToolTip("Send copy to Supervisor");
		sendCCButton.setTitle("Send copy");
		sendCCButton.setClassToExecute(SendCopy.class.getName());
		return sendCCButton;
	}

}
