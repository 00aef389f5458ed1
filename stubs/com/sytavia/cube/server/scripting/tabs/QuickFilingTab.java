// Stand-in for the web client's QuickFilingTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.IQuickFilingTab;

/**
 * A tab that files a document quickly into the repository it was created for.
 */
public class QuickFilingTab extends TabBase implements IQuickFilingTab {

	private final String repositoryId;

	private String documentClassId;

	public QuickFilingTab(String repositoryId) {
		this.repositoryId = repositoryId;
	}

	@Override
	public String getDocumentClassId() {
		return documentClassId;
	}

	@Override
	public void setDocumentClassId(String documentClassId) {
		this.documentClassId = documentClassId;
	}
}
