/*
 * Extends IBaseDialog with the state of a release dialog for a single work item: an info text, the
 * process steps, the possible and chosen copy receivers, whether several receivers are allowed and
 * whether the quick release dialog is shown. Every method may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface IReleaseDialog extends IBaseDialog {

	public String getInfoText() throws EvitaWebException;

	public IReceivers getPossibleReceiversForCopy() throws EvitaWebException;

	public IReceivers getReceiversForCopy() throws EvitaWebException;

	public IProcessSteps getSteps() throws EvitaWebException;

	public IWFWorkItem getWorkItem() throws EvitaWebException;

	public boolean isMultipleReceiversAllowed() throws EvitaWebException;

	public boolean isQuickReleaseDialogVisible() throws EvitaWebException;

	public void setInfoText(String info) throws EvitaWebException;
	
	public void setMultipleReceiversAllowed(boolean isMultipleReceiversAllowed)
			throws EvitaWebException;

	public void setPossibleReceiversForCopy(IReceivers possibleReceiversForCopy)
			throws EvitaWebException;

	/**
	 * This flag is written by setShowQuickReleaseDialog and read by isQuickReleaseDialogVisible.
	 */
	public void setShowQuickReleaseDialog(boolean isShowQuickDialog)
			throws EvitaWebException;
	
}
