/*
 * Extends IBaseDialog with the state of a delegate dialog: an info text, an array of work items,
 * and lists of possible and chosen receivers for delegation and for copies. It also holds parallel
 * and send-back-to-me checkboxes and a flag for allowing multiple receivers. Every method may
 * throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface IDelegateDialog extends IBaseDialog {

	public String getInfoText() throws EvitaWebException;

	public IDialogCheckBox getParallelCheckBox() throws EvitaWebException;

	public IReceivers getPossibleReceivers() throws EvitaWebException;

	public IReceivers getPossibleReceiversForCopy() throws EvitaWebException;

	/**
	 * The chosen-receiver lists for copy and for delegation have no setters here, unlike the
	 * possible-receiver lists; IReceivers itself offers add, remove and clear.
	 */
	public IReceivers getReceiversForCopy() throws EvitaWebException;

	public IReceivers getReceiversForDelegate() throws EvitaWebException;

	public IDialogCheckBox getSendBackToMeCheckBox() throws EvitaWebException;

	public IWFWorkItem[] getWorkItems() throws EvitaWebException;

	public boolean isMultipleReceiversAllowed() throws EvitaWebException;

	/**
	 * These deprecated boolean accessors cover the same two options as getParallelCheckBox and
	 * getSendBackToMeCheckBox.
	 */
	@Deprecated
	public boolean isParallelChecked() throws EvitaWebException;

	@Deprecated
	public boolean isSendBackToMeChecked() throws EvitaWebException;

	public void setInfoText(String infoText) throws EvitaWebException;

	public void setMultipleReceiversAllowed(boolean isMultipleReceiversAllowed)
			throws EvitaWebException;

	@Deprecated
	public void setParallel(boolean isParallel) throws EvitaWebException;
	
	public void setPossibleReceivers(IReceivers possibleReceivers)
			throws EvitaWebException;

	public void setPossibleReceiversForCopy(IReceivers possibleReceiversForCopy)
			throws EvitaWebException;

	@Deprecated
	public void setSendBackToMe(boolean isSendBackToMe)
			throws EvitaWebException;
	
}
