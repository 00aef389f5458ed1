// Stand-in for the web client's QuickFilingTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.IQuickFilingTab;

/**
 * A tab that files a document quickly into the repository it was created for.
 */
public class QuickFilingTab implements IQuickFilingTab {

	private String id;

	private int type;

	private String name;

	private final String repositoryId;

	private String documentClassId;

	public QuickFilingTab(String repositoryId) {
		this.repositoryId = repositoryId;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getRepositoryId() {
		return repositoryId;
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
