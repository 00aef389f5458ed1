/*
 * Sets up the workitem's document list. It fills an ID column with each referenced document's
 * GUID, puts the workitem name in the second column, and limits the list to thumbnail-style views.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.document.list;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.wfl.bpmline.BpmLineException;

public class DocumentListScriptingExampleA extends DocumentListScripting
{

  @Override
  public void onInit()
    throws EvitaWebException
  {
    // The indexes 0 and 1 given here are the column numbers that addValue uses below.
    this.documentList.addColumn("Id", "Workitem", 0, false);
    this.documentList.addColumn("WI", "Workitem", 1, false);
    try
    {
      int i;
      for (i = 0; i < this.documentList.getNumberOfRows(); i++)
      {
        this.documentList.addValue(i, 0, this.documentList.getDocumentReference(i).getGUID());
      }
      // Only row 0 gets the workitem name, so the WI column is empty in every later row.
      this.documentList.addValue(0, 1, this.documentList.getWorkItem().getDisplayName());
    }
    catch(BpmLineException e)
    {
      throw new EvitaWebException(e);
    }
    IListConfiguration listConfiguration = this.documentList.getConfiguration();
    // Removing LIST_VIEW from the possible views means thumbnail must be the default.
    listConfiguration.getPossibleResultListViews().remove(IListConfiguration.ResultListView.LIST_VIEW);
    listConfiguration.setDefaultResultListView(IListConfiguration.ResultListView.THUMBNAIL_VIEW);
    listConfiguration.setShortcutsVisibleOnHover(true);
  }
}
