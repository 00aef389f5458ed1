package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

import java.util.List;

/**
 * The MultiValue selection box control with possibility to search in the value
 * list (Scripted).
 */
public interface IMultiValueSelectionBoxScripting extends IControlScripting, IFilterableMatrixControlScripting {

	/**
	 * Will be called if a cancel click takes place.
	 * 
	 * @return The action to execute.
	 * @throws EvitaWebException
	 */
	default IBasicAction onCancelClick() throws EvitaWebException {
		// Null means the cancel triggers no action.
		return null;
	}

	/**
	 * Will be called if an item is de-selected. Contains the selected ids.
	 * 
	 * @return The action to execute.
	 * @throws EvitaWebException
	 */
	default IBasicAction onDeSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Null means deselecting triggers no action.
		return null;
	}

	/**
	 * Will be called if an OK click takes place. <br>
	 * Contains the selected ids.
	 * 
	 * @param pSelectedValues
	 *            the values selected
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onOKClick(List<String> pSelectedValues) throws EvitaWebException {
		// Falls back to the deprecated no-argument onSelect so older scripts still run; the
		// selected values are not passed on.
		return onSelect();
	}

	/**
	 * Will be called if an item is selected. Contains the selected ids.
	 * 
	 * @return The action to execute.
	 * @throws EvitaWebException
	 * @deprecated use {@link #onOKClick(List)}
	 */
	@Deprecated
	default IBasicAction onSelect() throws EvitaWebException {
		// Only reached through onOKClick(List) when that overload is not overridden.
		return null;
	}

	/**
	 * Selection Field triggers via double click or enter this script. <br>
	 * Contains the selected ids.
	 * 
	 * @return The action to execute.
	 * @throws EvitaWebException
	 */
	default IBasicAction onSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Distinct from the no-argument onSelect; overriding one does not affect the other.
		return null;
	}
}
