package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Interface for date control event scripting.
 * 
 */
public interface IDateScripting extends IControlScripting {

	/**
	 * Will be called if the date control´s value has changed.
	 * 
	 * @return An {@link IBasicAction} which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onValueChange() throws EvitaWebException {
		// Null means the value change triggers no action.
		return null;
	}
}
