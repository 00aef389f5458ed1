// Stand-in for the document server client API's IDocumentHitList.
package com.sytavia.blueline;

public interface IDocumentHitList {

	public abstract IDocument[] getDocuments();
}
