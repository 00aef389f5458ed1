// Stand-in for the document server client API's IWFDocumentReference.
package com.sytavia.wfl.bpmline.api;

import com.sytavia.blueline.IDocument;

public interface IWFDocumentReference {
	String getGUID();
	String getExternalDocumentID();
	IDocument getDocument();
}
