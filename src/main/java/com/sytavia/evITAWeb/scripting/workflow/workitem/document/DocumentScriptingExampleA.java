package com.sytavia.evITAWeb.scripting.workflow.workitem.document;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.wfl.bpmline.api.IWFDocumentReferences;

/**
 * Example that swaps in custom toolbar and list scripting classes and logs the process documents
 * whenever one is added.
 */
public class DocumentScriptingExampleA extends DocumentScripting
{

  public DocumentScriptingExampleA()
  {
  }

  @Override
  public void onInit() throws EvitaWebException
  {
    // The class names are given as strings, so a rename of those classes is not caught at compile
    // time.
    documentsView.setToolbarClassName("com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.DocumentListToolbarScriptingExampleA");
    // sets the new scripting class for the document list
    documentsView.setListClassName("com.sytavia.evITAWeb.scripting.workflow.workitem.document.list.DocumentListScriptingExampleA");
  }

  /**
   * Is called when a document is added to the workflow
   *
   * Logs the IDs of the process documents and writes a history event
   */
  @Override
  public void onDocumentAdded() throws EvitaWebException
  {
    log.info("Adding docs");
    try
    {
      if (workItem != null)
      {
        // Lists every document reference of the whole process instance, not just the one that was
        // added.
        IWFDocumentReferences documentReferences = workItem.getProcessInstance().getDocumentReferences();
        log.info("Adding docs...." + documentReferences.getCount());
        for (int i = 0; i < documentReferences.getCount(); i++)
        {
          IDocument doc = documentReferences.getItem(i).getDocument();
          // A reference can yield no document, so null entries are skipped instead of
          // dereferenced.
          if (doc != null)
          {
            log.info("Doc: +" + doc.getDocumentID().getID());
          }
        }

      }
      if (workItem != null)
      {
        // The history event code is a fixed number; any reader of the history must use the same
        // value.
        workItem.writeHistoryEvent(911L, "doc added");
      }
    }
    catch(Exception e)
    {
      // Every failure is logged with its stack trace and rethrown with only the message, so the
      // cause is lost to the caller.
      log.error("",e);
      throw new EvitaWebException(e.getMessage());
    }
  }
}
