/*
 * Base class for scripts that customise a workitem's document list. The list is injected through
 * setDocumentList, and subclasses read it from the protected field in onInit.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.document.list;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.workitem.document.IDocumentList;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

public abstract class DocumentListScripting extends ScriptingBase
{
  protected IDocumentList documentList = null;


  @Override
  public void onSubmit()
    throws EvitaWebException
  {
    // Submitting is not supported for document lists, so this always fails.
    throw new EvitaWebException("not Implemented");
  }

  public IDocumentList getDocumentList()
  {
    return this.documentList;
  }

  public void setDocumentList(IDocumentList documentList)
  {
    this.documentList = documentList;
  }

}
