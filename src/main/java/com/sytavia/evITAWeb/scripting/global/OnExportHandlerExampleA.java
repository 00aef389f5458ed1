/*
 * Resolves each given document ID through the injected server's document server and session, and
 * appends one export item per document to the list returned by getList. setDoxisServer must be
 * called before onExport. onExport never clears the list, so items from repeated calls add up, and
 * it always returns an empty string.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;

import java.util.List;
import java.util.Vector;

public class OnExportHandlerExampleA {

    private IDoxisServer doxisServer;
    private List<ExportItem> list = new Vector<ExportItem>();


    public IDoxisServer getDoxisServer() {
        return doxisServer;
    }

    public List<ExportItem> getList() {
        return list;
    }

    @SuppressWarnings("unused")
    public String onExport(String[] documents) throws EvitaWebException {
        for( int i = 0; i < documents.length; i++ ) {

            IDocument document;
            try {
                document = getDoxisServer().getDocumentServer().getDocument4ID(documents[i], getDoxisServer().getSession());
            }
            catch( BlueLineException exception ) {
                // A failed lookup ends the loop at once; items added for earlier IDs stay in the
                // list.
                throw new EvitaWebException(exception);
            }

            ExportItem item = new ExportItem();
            item.setDocId(document.getDocumentID());
            item.setRepresentation(0);
            item.setPartDocumentNr(0);
            getList().add(item);
        }
        return "";
    }

    public void setDoxisServer(IDoxisServer doxisServer) {
        this.doxisServer = doxisServer;
    }

}
