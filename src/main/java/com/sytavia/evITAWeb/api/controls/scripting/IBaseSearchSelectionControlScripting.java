package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

import java.util.List;

/**
 * The base class for all selection/search selection controls.
 * 
 */
public interface IBaseSearchSelectionControlScripting extends IControlScripting {

	/**
	 * Will be called if a cancel click takes place.
	 * 
	 * @param pDialog
	 *            The dialog to perform the action
	 * @return The action to be run on the dialog
	 * @throws EvitaWebException
	 */
	default IBasicAction onCancelClick(IDialog pDialog) throws EvitaWebException {
		// A null return means the dialog runs no action.
		return null;
	}

	/**
	 * Will be called if an ok click takes place.
	 * 
	 * @param pSelectedValues
	 * 
	 *            The selected values
	 * @param pDialog
	 *            The dialog to perform the action
	 * 
	 * @return The action to be run on the dialog
	 * @throws EvitaWebException
	 */
	default IBasicAction onOKClick(List<String> pSelectedValues, IDialog pDialog) throws EvitaWebException {
		// Returns null by default, so the OK click triggers no action unless overridden.
		return null;
	}
}
