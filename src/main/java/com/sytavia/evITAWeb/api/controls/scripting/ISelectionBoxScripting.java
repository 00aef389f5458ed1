package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Additional interface to the selection box controls to receive SQL-Result set
 * for the selection. The result set has by default af the columns ID, Text,
 * Index, Color and/or Value (if defined).
 * 
 */
public interface ISelectionBoxScripting extends IControlScripting, IFilterableMatrixControlScripting {

	/**
	 * Will be called if an item is selected.
	 * 
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onSelect() throws EvitaWebException {
		// Null means selecting triggers no action.
		return null;
	}
}
