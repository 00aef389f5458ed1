// Stand-in for the web client's DocumentList.
package com.sytavia.evITAWeb.htmlControls.list;

import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.evITAWeb.api.controls.list.IDocumentList;

/**
 * A list control showing a document hit list with a result list definition.
 */
public class DocumentList implements IDocumentList
{
	private IDocumentHitList documentHitList;
	private String resultListDefinitionId;

	@Override
	public IDocumentHitList getDocumentHitList()
	{
		return documentHitList;
	}

	@Override
	public void setDocumentHitList(IDocumentHitList documentHitList)
	{
		this.documentHitList = documentHitList;
	}

	@Override
	public String getResultListDefinitionId()
	{
		return resultListDefinitionId;
	}

	@Override
	public void setResultListDefinitionId(String id)
	{
		this.resultListDefinitionId = id;
	}
}
