/*
 * Describes one process step of a release dialog: its IWFProcessStep, possible and chosen
 * receivers, a parallel checkbox, and read-only, selected and visible flags, each flag with a
 * setter. Every method may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.wfl.bpmline.api.IWFProcessStep;

public interface IProcessStep {

	public IDialogCheckBox getParallelCheckBox() throws EvitaWebException;

	public IReceivers getPossibleReceivers() throws EvitaWebException;

	/**
	 * The chosen receivers have no setter, unlike the possible receivers.
	 */
	public IReceivers getReceivers() throws EvitaWebException;

	public IWFProcessStep getStep() throws EvitaWebException;

	/**
	 * Deprecated boolean access to the same option that getParallelCheckBox exposes.
	 */
	@Deprecated
	public boolean isParallelChecked() throws EvitaWebException;

	public boolean isReadOnly() throws EvitaWebException;

	public boolean isSelected() throws EvitaWebException;

	public boolean isVisible() throws EvitaWebException;

	@Deprecated
	public void setParallelChecked(boolean isParallelChecked)
			throws EvitaWebException;

	public void setPossibleReceivers(IReceivers possibleReceivers)
			throws EvitaWebException;

	public void setReadOnly(boolean isReadOnly) throws EvitaWebException;

	public void setSelected(boolean isSelected) throws EvitaWebException;

	public void setVisible(boolean isVisible) throws EvitaWebException;
	
}
