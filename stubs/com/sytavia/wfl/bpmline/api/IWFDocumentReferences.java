// Stand-in for the document server client API's IWFDocumentReferences.
package com.sytavia.wfl.bpmline.api;

import com.sytavia.blueline.IDocument;

public interface IWFDocumentReferences {
	long getCount();
	IWFDocumentReference getItem(long index);
	void addNewDocument(IDocument document);
	void removeByGUID(String guid);
}
