package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Interface for check box event scripting.
 * 
 */
public interface ICheckBoxScripting extends IControlScripting {

	/**
	 * Will be called if the check box is clicked.
	 * 
	 * @return An {@link IBasicAction} which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onClick() throws EvitaWebException {
		// Null means the click triggers no action.
		return null;
	}
}
