package com.sytavia.evITAWeb.api.controls.scripting;

import com.sytavia.blueline.metaDataComponents.IFilterableMatrix;
import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;

/**
 * Interface for filterable matrix controls, such as selection box and multi
 * value selection.
 * 
 *
 */
public interface IFilterableMatrixControlScripting {

	/**
	 * Will be called on initialization or on every global filter value change.
	 * Will be called internal on the first filter row as well to search the
	 * depending filter fields.
	 * 
	 * @param pFilterableMatrix
	 *            The filterable matrix
	 * @param pFilterValues
	 *            The filter values
	 * @return The filtered matrix
	 * @throws EvitaWebException
	 */

	default IFilterableMatrix onFilterGlobalValueList(IFilterableMatrix pFilterableMatrix, List<String> pFilterValues) throws EvitaWebException {
		// Returning null gives back no filtered matrix; the matrix passed in is not returned by
		// default.
		return null;
	}
}
