// Stand-in for the web client's DocumentListTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.api.tabs.IDocumentListTab;

/**
 * A tab that lists the documents a script set on it.
 */
public class DocumentListTab implements IDocumentListTab {

	private String id;

	private int type;

	private String name;

	private IDocument[] documents;

	private String resultListDefinitionId;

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
