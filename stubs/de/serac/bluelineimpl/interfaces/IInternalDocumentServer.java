// Stand-in for the document server client API's IInternalDocumentServer.
package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

public interface IInternalDocumentServer extends IDocumentServer {
	IDocumentHitList createHitList(ISession session, IDocument[] documents, boolean complete);
}
