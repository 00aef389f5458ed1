/*
 * Extends IBaseDialog with the state of a send-copy dialog over an array of work items: an info
 * text and the possible and chosen copy receivers. Only the info text and the possible receivers
 * can be set, and every method may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface ISendCopyDialog extends IBaseDialog {

	public String getInfoText() throws EvitaWebException;

	public IReceivers getPossibleReceiversForCopy() throws EvitaWebException;

	public IReceivers getReceiversForCopy() throws EvitaWebException;

	public IWFWorkItem[] getWorkItems() throws EvitaWebException;

	public void setInfoText(String infoText) throws EvitaWebException;

	public void setPossibleReceiversForCopy(IReceivers possibleReceiversForCopy)
			throws EvitaWebException;
	
}
