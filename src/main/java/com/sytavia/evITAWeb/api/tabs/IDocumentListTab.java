package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.blueline.IDocument;

/**
 * 
 * A tab that displays documents
 */
public interface IDocumentListTab extends ITab {
	
	/**
	 * 
	 * @return the displayed documents
	 */
	public IDocument[] getDocuments();
	
	/**
	 * @return The Id of the result list definition that is configured to display the documents.
	 */
	public String getResultListDefinitionId();
	
	/**
	 * Sets the tab information
	 * @param documents: The documents that should be displayed in the tab
	 */
	public void setDocuments(IDocument[] documents);
	
	/**
	 * Sets the Result list definition Id that should be used in the tab
	 * @param resultListDefinitionId
	 */
	public void setResultListDefinitionId(String resultListDefinitionId);
}
