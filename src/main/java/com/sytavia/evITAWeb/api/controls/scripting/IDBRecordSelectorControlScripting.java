package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

import java.sql.ResultSet;
import java.util.List;

/**
 * A selection box in the search dialog.
 * 
 */
public interface IDBRecordSelectorControlScripting extends IControlScripting {

	/**
	 * Will be called if the cancel click take places.
	 * 
	 * @return The action to be executed.
	 * @throws EvitaWebException
	 */
	default IBasicAction onCancelClick() throws EvitaWebException {
		// Null means the cancel triggers no action.
		return null;
	}

	/**
	 * Will be called to receive the items to show in the combo box.<br>
	 * The result set of this method has the fields:<br>
	 * - ID: The unique id<br>
	 * - Text: The text is the unique number to assign to the search selection<br>
	 * - Index: An integer number<br>
	 * - Color: The color of the item in the selection box.<br>
	 * ID and Index has to be of the type "long".
	 * 
	 * @return The result set which will be added to the combo box.
	 * @throws EvitaWebException
	 */
	default ResultSet onInit() throws EvitaWebException {
		// A null result set leaves the combo box with no items from this script.
		return null;
	}

	/**
	 * Will be called if an OK click takes place.
	 * 
	 * @return The result of the OK handling
	 * @throws EvitaWebException
	 * @deprecated use {@link #onOKClick(List)}
	 */
	@Deprecated
	default boolean onOK() throws EvitaWebException {
		// The boolean result is ignored by onOKClick(), which calls this method.
		return false;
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
		// Runs the oldest hook only for its side effects; its return value is discarded.
		onOK();
		// The legacy path can therefore never return an action.
		return null;
	}

	/**
	 * Will be called if an OK click takes place.<br>
	 * <br>
	 * Contains the selected index of the list.<br>
	 * 
	 * @return The action to be executed
	 * @throws EvitaWebException
	 * @deprecated use {@link #onOKClick(List, List)} or
	 *             {@link #onOKClick(List)}
	 */
	@Deprecated
	default IBasicAction onOKClick(List<String> pSelectedValues) throws EvitaWebException {
		// Second step of the fallback chain: (List, List) to (List) to () to onOK().
		return onOKClick();
	}

	/**
	 * Will be called if an OK click takes place.<br>
	 * 
	 * @param pSelectedValues
	 *            will be the variables values<br>
	 * @param pSelectedIndices
	 *            will be the unique id's.<br>
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onOKClick(List<String> pSelectedValues, List<Integer> pSelectedIndices) throws EvitaWebException {
		// Delegation order lets a script override any level of the chain; the selected indices are
		// dropped on this path.
		return onOKClick(pSelectedValues);
	}

	/**
	 * Will be called if the selection box should be opened in modal dialog form
	 * (compact mode - selection by dialog)
	 * 
	 * @return The action to be executed
	 * @throws EvitaWebException
	 */
	default IBasicAction onOpenDialogForCompactMode() throws EvitaWebException {
		// Null means opening the compact-mode dialog triggers no action.
		return null;
	}
}
