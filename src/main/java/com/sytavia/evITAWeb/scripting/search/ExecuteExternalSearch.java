/*
 * Answers a search without reading the query parameter. It creates ten new document instances of
 * the second archive class and wraps them in a hit list through the internal document server
 * interface. When the server is not of that type, it returns null.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.EvitaWebException;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import java.util.ArrayList;
import java.util.List;

public class ExecuteExternalSearch extends SearchScripting
{

  public ExecuteExternalSearch()
  {
  }

  @Override
  public IDocumentHitList onExecute(IQueryParameter parm) throws EvitaWebException
  {
    IDocumentServer svr = this.getDoxisServer().getDocumentServer();
    IInternalDocumentServer iSvr = (IInternalDocumentServer) svr;
    ISession session = this.getDoxisServer().getSession();

    if (svr instanceof IInternalDocumentServer)
    {
      List<IDocument> docList = new ArrayList<IDocument>();
      // Each pass fetches the archive classes again and takes index 1, so at least two classes
      // must exist or the array access throws.
      for (int i = 0; i < 10; i++)
      {
        IDocument doc = svr.getClassFactory()
                   .getDocumentInstance(session, svr.getArchiveClasses(session)[1], null, null);
        String id = doc.getDocumentID().getID();
        log.info("Doc id" + id);
        docList.add(doc);
      }
      // The array is sized from the list, so toArray fills this array itself rather than
      // allocating a new one.
      IDocument[] docarr = new IDocument[docList.size()];
      docList.toArray(docarr);
      return iSvr.createHitList(session, docarr, true);

    }
    return null;
  }

}
