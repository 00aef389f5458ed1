package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

import java.util.List;

/**
 * A Classification scheme side tree in the search dialog.
 * 
 */
public interface IClassificationSchemeControlScripting extends IControlScripting {

	/**
	 * Will be called if the cancel click take places.
	 * 
	 * @return The action to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onCancelClick() throws EvitaWebException {
		// Null means the cancel triggers no action.
		return null;
	}

	/**
	 * Will be called if an item is double clicked.
	 * 
	 * @param pValue
	 *            the double clicked item
	 * @return the action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onDoubleClick(String pValue) throws EvitaWebException {
		// Null means the double click triggers no action.
		return null;
	}

	/**
	 * Will be called if an OK click takes place.<br>
	 * Contains the selected classification nodes (Example: ";11;34").
	 * 
	 * @param pValue
	 *            selected categories concatenated with ;
	 * @return the action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onOKClick(List<String> pValue) throws EvitaWebException {
		// Unlike the category tree, this default does not fall back to a deprecated overload.
		return null;
	}

	/**
	 * Will be called if an item is selected. Contains the selected category id.
	 * Maybe one or more, depends on mass selection property.
	 * 
	 * @param pValue
	 *            the selected entry out of pSelectedValues
	 * @param pSelectedValues
	 *            selected categories concatenated with ;
	 * @param pCompleteSelection
	 * @return the action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Null means selecting triggers no action.
		return null;
	}

	/**
	 * Will be called if an item is de-selected. Contains the selected category
	 * id. Maybe one or more, depends on mass selection property.
	 * 
	 * @param pValue
	 *            the deselected entry out of pSelectedValues
	 * @param pSelectedValues
	 *            selected categories concatenated with ;
	 * @param pCompleteSelection
	 * @return the action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onDeSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Null means deselecting triggers no action.
		return null;
	}
}
