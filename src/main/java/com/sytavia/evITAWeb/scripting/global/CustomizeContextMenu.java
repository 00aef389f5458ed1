package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.notification.INotificationSubscription;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.navigation.menu.contextmenu.IContextMenuElements;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketButtonAction;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Shows some ways to add buttons to context menu of an object.
 *
 */
public class CustomizeContextMenu extends GlobalScripting {

  @Override
  public void onObjectAccess(final IDirectoryObject object, final IBasicConfiguration basicconfiguration) throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Place them after the section displayed separately
    elements.addGroup(buttons, IContextMenuElements.ContextMenuElementsPosition.AFTER, "displaySeparatly");
  }

  @Override
  public void onObjectAccess(final IDirectoryObject object, final IDirectoryNode node, final IBasicConfiguration basicconfiguration)
      throws EvitaWebException {

    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Add the buttons as a new section
    elements.addGroup(buttons);
  }

  @Override
  public void onObjectAccess(final IDocument oDocument, final IBasicConfiguration basicconfiguration) throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Folders passed as documents get a separate section, since the export entry used as anchor
    // below applies to plain documents.
    if ((oDocument instanceof IFolder)) {
      // Add the buttons as a new section
      elements.addGroup(buttons);
    } else {
      elements.addGroup(buttons, IContextMenuElements.ContextMenuElementsPosition.AFTER, "ID_ExportDocumentInOriginalFormat");
    }
  }

  @Override
  public void onObjectAccess(final IFolder folder, final INode node, final IBasicConfiguration basicconfiguration) throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Add the buttons as a new section
    elements.addGroup(buttons);
  }

  @Override
  public void onObjectAccess(final INotificationSubscription subscription, final IBasicConfiguration basicconfiguration)
      throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Add the buttons as a new section
    elements.addGroup(buttons);
  }

  @Override
  public void onObjectAccess(final ITask task, final IBasicConfiguration basicconfiguration) throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Button to open a workbasket tab
    Button oButton = Doxis4ClassFactory.getButton();
    oButton.setImagePath("images/icons2015/csb_wb_personal_16.png");
    oButton.setTitle("Workbasket");
    oButton.setClassToExecute(OpenWorkbasketClass.class.getName());
    buttons.add(oButton);

    // A null position is passed with the anchor ID; how that places the group depends on addGroup.
    elements.addGroup(buttons, null, "displaySeparatly");
  }

  @Override
  public void onObjectAccess(final IWFWorkItem workItem, final IBasicConfiguration basicconfiguration) throws EvitaWebException {
    IContextMenuElements elements = basicconfiguration.getAdditionalContextMenuElements();

    List<Button> buttons = createCustomSection(basicconfiguration);

    // Add the buttons as a new section
    elements.addGroup(buttons);
  }

  /**
   * Example for a custom section
   *
   * @param basicconfiguration - for more context information
   * @return list of buttons
   */
  private List<Button> createCustomSection(final IBasicConfiguration basicconfiguration) {
    // A new list on each call, so callers may append buttons without affecting other menus.
    List<Button> buttons = new ArrayList<Button>();

    // Button to open a dialog with a record class of Doxis4
    Button oButton = Doxis4ClassFactory.getButton();
    oButton.setImagePath("images/icons2015/FilingEnvironment_RecordOnly_16.png");
    oButton.setTitle("Filing");
    oButton.setClassToExecute(OpenRecordClass.class.getName());
    buttons.add(oButton);

    // Button to open an external URL
    oButton = Doxis4ClassFactory.getButton();
    oButton.setImagePath("images/custom/home.png");
    oButton.setTitle("www.vendor.example");
    // The class name is stored, so the action is instantiated by name when clicked and must stay a
    // public static nested class.
    oButton.setClassToExecute(OpenUrlClass.class.getName());
    buttons.add(oButton);

    return buttons;
  }

  /**
   *
   * Example of an extended {@link WorkBasketButtonAction}, which is used in onObjectAccess(ITask task, IBasicConfiguration basicconfiguration).
   * It opens a workbasket tab.
   *
   * To activate the action, create a button and set the full class name of this action
   * as parameter "classToExecute" of the button.
   *
   */
  public static class OpenWorkbasketClass extends WorkBasketButtonAction
  {
    @Override
    public IBasicAction onClick(final String[] arrayOfWorkbasketIDs) throws EvitaWebException
    {
      final IOpenTabAction oResult = Doxis4ClassFactory.createOpenTabAction();

      final IWorkbasketTab oWorkbasketTab = Doxis4ClassFactory.createWorkbasketTab();
      oWorkbasketTab.setWorkbasketId("3e7cfd87-0163-4335-a1be-590b27fb370f");
      // True allows a new tab each time; false focuses an already open tab of this workbasket.
      oWorkbasketTab.setMultipleInstancesAllowed(true); // Check if an instance of this tab is already open, if false the already open tab will be focused.
      oResult.setTab(oWorkbasketTab);

      return oResult;
    }
  }

  /**
   * Example of an extended {@link ToolbarButtonAction}, which opens an external URL.
   *
   * To activate the action, create a button and set the full class name of this action
   * as parameter "classToExecute" of the button.
   *
   */
  public static class OpenUrlClass extends ToolbarButtonAction {
    @Override
    public IBasicAction onClick(final String[] arrayOfDocumentsIDs) throws EvitaWebException {

      final IExternalConfiguration oExternalConfiguration = Doxis4ClassFactory.createOpenExternalConfiguration();

      try {
        // The URL is constant, so the catch only guards the checked exception; on failure a
        // configuration without a URL is returned.
        oExternalConfiguration.getOpenURLConfiguration().setURL(new URL("http://www.vendor.example"));
      } catch (MalformedURLException e) {
        log.error("", e);
      }

      return oExternalConfiguration;
    }
  }

  /**
   * Example of an extended {@link ToolbarButtonAction}, which opens a record class tab.
   *
   * To activate the action, create a button and set the full class name of this action
   * as parameter "classToExecute" of the button.
   *
   */
  public static class OpenRecordClass extends ToolbarButtonAction {
    @Override
    public IBasicAction onClick(final String[] arrayOfDocumentsIDs) throws EvitaWebException {
      final IOpenTabAction oResult = Doxis4ClassFactory.createOpenTabAction();

      // The selected document IDs are ignored; the same record class tab always opens.
      oResult.setTab(Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));

      return oResult;
    }
  }

}
