/*
 * Interface for a document list control that is tied to a workflow work item: it gives the
 * document reference in a given row, plus the work item and work basket id the list belongs to.
 */
package com.sytavia.evITAWeb.api.workflow.workitem.document;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.wfl.bpmline.api.IWFDocumentReference;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public interface IDocumentList extends IList {
	public IWFDocumentReference getDocumentReference(int rowIndex) throws EvitaWebException ;
	
	/**
	 * @return The {@link IWFWorkItem} the list was created for
	 */
	public IWFWorkItem getWorkItem() ;

	public String getWorkBasketId(); 

}
