/*
 * Holds a document hit list together with the id of the result list definition that belongs to it,
 * each readable and replaceable.
 */
package com.sytavia.evITAWeb.api.controls.list;

import com.sytavia.blueline.IDocumentHitList;

public interface IDocumentList {

	public IDocumentHitList getDocumentHitList();

	public String getResultListDefinitionId();

	public void setDocumentHitList(IDocumentHitList documentHitList);

	public void setResultListDefinitionId(String id);
}
