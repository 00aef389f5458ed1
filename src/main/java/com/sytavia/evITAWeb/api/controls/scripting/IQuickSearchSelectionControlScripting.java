package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IQuickSearchSelectionControl;

/**
 * Will be applied to actual static selection list in the search dialog.<br>
 */
public interface IQuickSearchSelectionControlScripting extends IBaseSearchSelectionControlScripting {

	/**
	 * Will be called before SQL is executed and allows to modify the query
	 * parameter.
	 * 
	 * @throws EvitaWebException
	 */
	default void onExecuteSQL(IQuickSearchSelectionControl pQuickSearchSelectionControl, IQueryParameter pQueryParameter) throws EvitaWebException {
	}

	/**
	 * For quick search only
	 * 
	 * Will be called before SQL is executed and allows to modify the query
	 * parameter.
	 * 
	 * @throws EvitaWebException
	 */
	default void onExecuteSQLForQuickSearch(IQuickSearchSelectionControl pQuickSearchSelectionControl, IQuickSearchShortcutDefinition pQuickSearchShortcutDefinition,
			IQueryParameter pQueryParameter) throws EvitaWebException {
	}
}
