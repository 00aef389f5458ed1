package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Interface for text field event scripting.
 * 
 */
public interface ITextFieldScripting extends IControlScripting {

	/**
	 * Will be called when the textField value changed.
	 * 
	 * @return An {@link IBasicAction} which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onValueChange() throws EvitaWebException {
		// Null means the value change triggers no action.
		return null;
	}
}
