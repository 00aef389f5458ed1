package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

import java.sql.ResultSet;
import java.util.List;

/**
 * Interface for category tree control scripting.<br>
 * 
 */
public interface ICategoryTreeControlScripting extends IControlScripting {

	/**
	 * Script called by Cancel button
	 * 
	 * @return The action which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onCancelClick() throws EvitaWebException {
		// Null means the cancel triggers no action.
		return null;
	}

	/**
	 * Will be called on initialization.<br>
	 * The result set of this method has the fields:<br>
	 * - ID: The unique id.<br>
	 * - parentID: The parent ID (A string).<br>
	 * - Value: The value to display (Must be not numerical). Maximum length is
	 * 50<br>
	 * - Level: The layer (In contrast to others will be to the root node 2. The
	 * children will be 3 and so on.<br>
	 * - Selectable: Try string so it is only selectable (Otherwise false) -
	 * Description (will be set as tooltip on table)<br>
	 * 
	 * ID has to be of the type "long". The id -9 is a reserved id.<br>
	 * 
	 * @return The result set which will be added to the tree
	 * @throws EvitaWebException
	 */
	default ResultSet onInit() throws EvitaWebException {
		// A null result set leaves the tree with no rows from this script.
		return null;
	}

	/**
	 * Will be called if an OK click takes place.
	 * 
	 * @return The action to be executed
	 * @throws EvitaWebException
	 * @deprecated use {@link #onOKClick(List)}
	 */
	@Deprecated
	default IBasicAction onOKClick() throws EvitaWebException {
		// Only reached through onOKClick(List) when that overload is not overridden.
		return null;
	}

	/**
	 * Will be called if an OK click takes place.<br>
	 * Contains the selected classification nodes (Example: ";35;54").
	 * 
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onOKClick(List<String> pSelectedValues) throws EvitaWebException {
		// Delegates to the deprecated no-argument overload so older scripts that only override it
		// still run; the selected values are dropped on this path.
		return onOKClick();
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
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */

	default IBasicAction onSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Null means selecting triggers no action.
		return null;
	}

	/**
	 * Will be called if an item is deselected. Contains the selected category
	 * id. Maybe one or more, depends on mass selection property.
	 * 
	 * @param pValue
	 *            the deselected entry out of pSelectedValues
	 * @param pSelectedValues
	 *            selected categories concatenated with ;
	 * @param pCompleteSelection
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */

	default IBasicAction onDeSelect(String pValue, List<String> pSelectedValues, boolean pCompleteSelection) throws EvitaWebException {
		// Null means deselecting triggers no action.
		return null;
	}
}
