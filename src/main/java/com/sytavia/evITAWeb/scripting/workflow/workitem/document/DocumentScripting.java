package com.sytavia.evITAWeb.scripting.workflow.workitem.document;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.workflow.workitem.document.IDocumentsView;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.workflow.DocumentsView;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * This class is used for customer specific scripting
 * for the document view in the workitem
 *
 * The following functions can be implemented:
 *
 * Standard functions: onInit
 *
 * Functions for reacting on events: onDocumentAdded
 */
public abstract class DocumentScripting extends ScriptingBase
{
  /**
   * Stays null until setWorkItem is called; subclasses must check it before use, as
   * onDocumentAdded in the example does.
   */
  protected IWFWorkItem					workItem	   = null;

  /**
   * Created eagerly, so getDocumentsView never returns null and onInit can configure it right
   * away.
   */
  protected IDocumentsView				documentsView  = new DocumentsView();

  /**
   * Document scripting has no submit step, so any call to onSubmit always fails with an exception.
   */
  @Override
  public void onSubmit() throws EvitaWebException
  {
    throw new EvitaWebException("Cannot be implemented");
  }

  /**
   * called when a document was added
   */
  public abstract void onDocumentAdded() throws EvitaWebException;

  /**
   * sets the workitem into the documents view
   */
  public void setWorkItem(IWFWorkItem workItem)
  {
    this.workItem = workItem;
  }

  /**
   * returns the document view of the workitem
   */
  public IDocumentsView getDocumentsView()
  {
    return this.documentsView;
  }

  /**
   * returns the Workitem this documents view is in
   */
  public IWFWorkItem getWorkItem()
  {
    return this.workItem;
  }
}
