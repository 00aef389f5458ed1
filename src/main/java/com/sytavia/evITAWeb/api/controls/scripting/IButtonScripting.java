package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Interface for button event scripting.
 * 
 */
public interface IButtonScripting extends IControlScripting {

	/**
	 * Will be called if the button is clicked.
	 * 
	 * @return An {@link IBasicAction} which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onClick() throws EvitaWebException {
		// Null means the click triggers no action.
		return null;
	}
}
