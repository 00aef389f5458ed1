package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumViewMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.tabs.IDocumentListTab;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.hitlist.HitlistToolbarButtonAction;

import java.util.Arrays;

/**
 * Adds result-list buttons to the ribbon after each search: Open, Similar docs, a Print group and
 * a Mutability group.
 */
public class SearchScriptingCustomizeRibbon extends SearchScripting {

  private Button createPrintButton() {
    Button b = Doxis4ClassFactory.getButton();
    b.setTitle("Print");
    b.setImagePath("images/custom/two.gif");
    b.setToolTip("Print the selected documents");
    b.setClassToExecute(PrintDocumentsAction.class.getName());
    return b;
  }

  /**
   * Type 5 is titled "Mutable" and 3 "Versionable"; any other number gets an empty title.
   */
  private Button makeDocsMutableButton(int type) {
    Button b = Doxis4ClassFactory.getButton();
    String title = "";
    if (type == 5)
      title = "Mutable";
    else if (type == 3)
      title = "Versionable";
    b.setTitle(title);
    // the name is used for the type of the mutability
    b.setName("name_" + type);
    b.setType(Button.ButtonType.TYPE32);
    b.setImagePath("images/custom/one.gif");
    b.setToolTip("Change mutability to " + title);
    b.setClassToExecute(ChangeMutabilityButtonAction.class.getName());
    return b;
  }

  private Button makeOpenButton() {
    Button b = Doxis4ClassFactory.getButton();
    b.setTitle("Open");
    b.setImagePath("images/custom/one.gif");
    b.setToolTip("Open documents");
    b.setClassToExecute(OpenSearchResultButtonAction.class.getName());
    return b;
  }

  private Button makeShowSimilarDocsButton() {
    Button b = Doxis4ClassFactory.getButton();
    b.setTitle("Similar docs");
    b.setImagePath("images/custom/two.gif");
    b.setToolTip("Open similar documents tab");
    b.setClassToExecute(ShowSimilarDocsButtonAction.class.getName());
    return b;
  }

  @Override
  public IBasicAction onSearchExecuted() throws EvitaWebException {
    // With no ribbon present nothing is added and the search proceeds without custom buttons.
    if (getRibbon() != null) {

      getRibbon().addButton(makeOpenButton());
      getRibbon().addButton(makeShowSimilarDocsButton());

      ICustomGroup cGr = getRibbon().addCustomGroup("pr", "Print");
      cGr.setIconID("fb7fb501-6067-4f0b-ab71-8972a7d9988c");
      cGr.addButton(createPrintButton());

      ICustomGroup csGr2 = getRibbon().addCustomGroup("wbdef", "Mutability");
      csGr2.addButton(makeDocsMutableButton(5));
      csGr2.addButton(makeDocsMutableButton(3));

    }
    return null;
  }

  /**
   * Builds a similar-documents search from the first selected document and opens the hits in a new
   * list tab.
   */
  public static class ShowSimilarDocsButtonAction extends HitlistToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] documentIDs) throws EvitaWebException {
      // open a new tab to display similar documents

      // 1. Get a document. In this example we create a similar search based on first selected document
      IDocument similarityBaseDoc = null;
      if (documentIDs != null && documentIDs.length > 0) {
        // Only the first ID is used; with no selection, or if the lookup finds nothing, no tab is
        // opened.
        similarityBaseDoc = doxisServer.getDocumentServer().getDocument4ID(documentIDs[0], doxisServer.getSession());
      }
      if (similarityBaseDoc != null) {

        // 2. Create a query parameter
        IQueryParameter p = getDoxisServer().getDocumentServer().createSimilarDocumentsQuery(getDoxisServer().getSession(), similarityBaseDoc);

        // 3. Adjust limitations based on current search dialog
        p.setSearchPeriod(getSearchDlg().getDateFrom(), getSearchDlg().getDateTo());

        // 4. get documents
        IDocument[] documents = getDoxisServer().getDocumentServer().query(p, getDoxisServer().getSession()).getDocuments();

        // 5. Create tab and add it to client
        IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
        IDocumentListTab documentListTab = Doxis4ClassFactory.createDocumentList();
        documentListTab.setDocuments(documents);

        String resultListDefinitionId = "b7f823da-ddbb-4dbd-b6e3-0ad14f2f319c";
        documentListTab.setResultListDefinitionId(resultListDefinitionId);
        documentListTab.setName("Similar docs");

        action.setTab(documentListTab);

        // 6. Return an action for display on client
        return action;
      }
      return null; // nothing client side to do here
    }

  }

  /**
   * Opens the selected documents in an overview tab shown in the web browser viewer, with
   * annotations, in a new window.
   */
  public static class PrintDocumentsAction extends HitlistToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] documentIDs) throws EvitaWebException {
      // 1. Create a documents overview tab and set the documentIDs
      IOverviewTab tab = Doxis4ClassFactory.createDocumentsOverviewTab();
      tab.setName("Print docs");
      // A null documentIDs array makes Arrays.asList throw, since unlike the other actions there
      // is no null check here.
      tab.getDocumentIDs().addAll(Arrays.asList(documentIDs));
      tab.setViewerType(EnumViewerType.WEBBROWSER);
      tab.setViewMode(EnumViewMode.SHOW_INFOOBJECT_IN_NEW_WINDOW);
      tab.setAnnotationsDisplay(EnumDisplayAnnotations.SHOW_ANNOTATIONS);

      // 2. Create an open tab action and assign the created tab
      IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
      action.setTab(tab);
      return action;
    }
  }

  /**
   * Opens the selected documents, or shows a message when none are selected.
   */
  public static class OpenSearchResultButtonAction extends HitlistToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] documentIDs) throws EvitaWebException {
      if (documentIDs != null && documentIDs.length > 0) {
        // 1. create action for opening information objects
        IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
        // 2. iterate over selected documents to add them to the action
        for (int i = 0; i < documentIDs.length; i++) {
          // the first document is opened with a different open type than the others
          if (i == 0) {
            // The first document is added with open type 5 and each of the others with type 2.
            action.add(5, documentIDs[i]);
          } else {
            action.add(2, documentIDs[i]);
          }
        }
        // 3. add the new action
        return action;
      } else {
        // 4. if even nothing is selected, show a message
        IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        action.setMessage(" No documents selected");

        return action;
      }
    }

  }

  /**
   * Sets every selected document to the mutability type encoded in the clicked button's name.
   */
  public static class ChangeMutabilityButtonAction extends HitlistToolbarButtonAction {

    @Override
    public IBasicAction onClick(String[] documentIDs) throws EvitaWebException {
      // 1. get value from button
      String type = "";
      if (getButton() != null) {
        // With no button, type stays "" and the validation below throws.
        type = getButton().getName();
      }
      // 2. parameter validation
      if (type == null) {
        throw new EvitaWebException("Unable to continue as no value is specified");
      } else if ("".compareTo(type) == 0) {
        throw new EvitaWebException("Unable to continue as no value is specified");
      }
      // the button name has the form "name_<type>"
      int blType = Integer.parseInt(type.substring(type.lastIndexOf('_') + 1));
      // 3. change mutability for all resulting documents and versions
      for (int c = 0; c < documentIDs.length; c++) {
        try {
          IDocument doc = doxisServer.getDocumentServer().getDocument4ID(documentIDs[c], doxisServer.getSession());
          if (doc != null) {
            getDoxisServer().getDocumentServer().updateMutability(getDoxisServer().getSession(), doc, blType);
          }
        } catch (BlueLineException e) {
          log.error("", e);
        }
      }
      // 4. nothing to do client side, so no action is returned
      return null;
    }

  }

}
