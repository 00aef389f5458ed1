package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.ISearchSelectionControl;

/**
 * Will be applied to actual static selection list in the search dialog.<br>
 * 
 */
public interface ISearchSelectionControlScripting extends IBaseSearchSelectionControlScripting {

	/**
	 * Will be called before SQL is executed and allows to modify the query
	 * parameter.
	 * 
	 * @throws EvitaWebException
	 */
	default void onExecuteSQL(ISearchSelectionControl pSearchSelectionControl, IQueryParameter pQueryParameter) throws EvitaWebException {
	}
}
