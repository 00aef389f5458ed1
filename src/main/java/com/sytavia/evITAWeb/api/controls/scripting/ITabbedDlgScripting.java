package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.ITabbedDlgControl;

/**
 * Interface for tabbed dialog scripting
 * 
 * 
 */
public interface ITabbedDlgScripting extends IControlScripting {

	/**
	 * This method will be called, if the user changes the active tab.
	 * 
	 * @return The action which has to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onTabSelected(ITabbedDlgControl.ITabbedDlgTab pActiveTab) throws EvitaWebException {
		// Null means the tab change triggers no action.
		return null;
	}
}
