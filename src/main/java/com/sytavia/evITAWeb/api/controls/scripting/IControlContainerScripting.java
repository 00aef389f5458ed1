package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * The control container is a panel which may contain other controls (Which
 * would be the sub controls).<br>
 * Only group boxes and panels are supported.
 * 
 */
public interface IControlContainerScripting extends IControlScripting {

	/**
	 * Will be called, if the double click takes places on the result list (Only
	 * valid to result list child controls).
	 * 
	 * @return The action, which has to be performed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onResultListRowDoubleClick() throws EvitaWebException {
		// Null means the double click triggers no action.
		return null;
	}

	/**
	 * Will be called on a tree item selection of the category tree controls
	 * (Treeview).
	 * 
	 * @return The action, which has to be performed.
	 * 
	 * @throws EvitaWebException
	 */
	default IBasicAction onTreeItemSelection() throws EvitaWebException {
		// Null means the tree selection triggers no action.
		return null;
	}
}
