package com.sytavia.evITAWeb.api.hitlist;

import com.sytavia.blueline.lock.ILockInfo;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;

/**
 * A result list that exposes string matrices per field and lock state per row.
 */
public interface IHitList extends IList {

	/**
	 * Deprecated row access by index; may throw EvitaWebException.
	 */
	@Deprecated
	public Document getDocument( int index ) throws EvitaWebException;

	public StringMatrix getStringMatrix( String fieldId );

	/**
	 * toggles reverse search mode, should only reset reverse mode if hitliste was reused for other search
	 * reverse mode is handled automagically in back-end while Changin Hit List to other search dialog
	 */
	public void setReverseMode();
	
	/**
	 * Lock state of the row at index; may throw EvitaWebException.
	 */
	public ILockInfo getLockInfo(int index) throws EvitaWebException;

}
