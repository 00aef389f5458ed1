// Stand-in for the web client's DocumentListTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.api.tabs.IDocumentListTab;

/**
 * A tab that lists the documents a script set on it.
 */
public class DocumentListTab extends TabBase implements IDocumentListTab {

	private IDocument[] documents;

	private String resultListDefinitionId;

	@Override
	public IDocument[] getDocuments() {
		return documents;
	}

	@Override
	public void setDocuments(IDocument[] documents) {
		this.documents = documents;
	}

	@Override
	public String getResultListDefinitionId() {
		return resultListDefinitionId;
	}

	@Override
	public void setResultListDefinitionId(String resultListDefinitionId) {
		this.resultListDefinitionId = resultListDefinitionId;
	}
}
