/*
 * Deprecated list joining the hit list and element list contracts and redeclaring getDocument with
 * a Document result; both the type and that override are deprecated.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.hitlist.IHitList;

@Deprecated
public interface IDocumentList extends IHitList, IElementList {

	@Override
	@Deprecated
	Document getDocument(int i) throws EvitaWebException;

}
