/*
 * Sets up the search dialog's controls when it opens, and logs the chosen country and city when it
 * is submitted. onInit runs the init and customize helpers in a fixed order. Each helper looks up
 * a field by name on getSearchDlg, checks its type with instanceof and does nothing if the field
 * is missing or of another type. Any exception from a helper is logged and rethrown as an
 * EvitaWebException, so one failure skips every later helper. Two helpers also attach callbacks:
 * choosing a country refills the city box, and choosing a tab writes that tab's id into a text
 * field.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.IClassificationSchemeView;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IMultiValueEdit;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITabbedDlgControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.ITimelineControl;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.TabbedDlgScripting;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.awt.Color;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchScriptingControlPropertiesSample extends SearchScripting {

  /**
   * The page address is built from the current request URL, so the container follows the host and
   * path that served the dialog. A missing field fails the instanceof test, because null is never
   * an instance.
   */
  public void initControlContainer() {
    IControl ctrl = getSearchDlg().getFieldByName("XControlContainer");
    if (ctrl instanceof IControlContainer) {
      IControlContainer ctrlContainer = (IControlContainer)ctrl;
      ctrlContainer.setURL(getDoxisServer().getRequestURL() + "/customJsps/control/controldemo.jsp?action=" + "SearchButton", false);
    }
  }

  @Override
  public void onInit() throws EvitaWebException {
    // If initDBRS throws, for example because the driver class or the connection fails, none of
    // the later color, caption, button or background changes are applied.
    try {
      initDBRS();
      initMultiValueSelectionBox();
      initMultiValueEdit();
      initSelectionBox();
      initTextfield();
      initTabbedDlgControl();
      initTimeline();
      initControlContainer();
      initColor();      
      customizeClassificationSchemeViewCaption();
      customizeMultiValueSelectionBoxCaption();
      customizeDBRSCaption();
      customizeMultiValueEditCaption();
      customizeCategoryTreeCaption();
      customizeButton();
      customizeDialogBackgroundAndMandatoryHandling();
    } catch (Exception ex) {
      log.error("", ex);
      throw new EvitaWebException(ex);
    } 
  }

  @Override
  public void onSubmit() throws EvitaWebException {
    
    // Only reads and logs; the dialog's values are left as they are. With Germany chosen, country
    // logs as "country1: Germany", because there is no separator between the label and the key.
    IControl ctrl1 = getSearchDlg().getFieldByName("city");
    if (ctrl1 != null && ctrl1 instanceof ISelectionBox) {

      ISelectionBox sb = (ISelectionBox)ctrl1;
      
      // get the guid of the (last) selected element
      String selectedItem = sb.getSelectedItem();

      // get the text of the (last) selected element
      String selectedText = sb.getDisplayTextForSelectedItem();
      log.info("city" + selectedItem + ": " + selectedText);
    }
    
    ctrl1 = getSearchDlg().getFieldByName("country");
    if (ctrl1 != null && ctrl1 instanceof ISelectionBox) {

      ISelectionBox sb = (ISelectionBox)ctrl1;
      
      // get the guid of the (last) selected element
      String selectedItem = sb.getSelectedItem();

      // get the text of the (last) selected element
      String selectedText = sb.getDisplayTextForSelectedItem();
      log.info("country" + selectedItem + ": " + selectedText);
    }
  }
  
  private void initColor() {
    // setColor accepts hex, rgb(), rgba() and named color values;
    // each call replaces the color set before
    for (IControl ctrl : getSearchDlg().getFields()) {
      if (ctrl instanceof ITextField) {
        ITextField textField = (ITextField)ctrl;
        textField.setColor("#228B22");
        textField.setColor("rgb(34,139,34)");
        textField.setColor("rgba(34,139,34,0.5)");
        textField.setColor("forestGreen");
      }
    }
  }
  
  /**
   * Configures two record selectors with the same query in two ways. db1 receives the URL and
   * credentials. db2 receives a Connection that is opened here.
   */
  private void initDBRS() throws ClassNotFoundException, SQLException {
    
    String url = "jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbhost.example"; 
    String query = "select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees"; 
    // compact db record selector
    IControl ctrl = getSearchDlg().getFieldByName("db1");
    if (ctrl != null && ctrl instanceof IDBRecordSelector) {
      IDBRecordSelector dbRecordSelector = (IDBRecordSelector) ctrl;

      dbRecordSelector.setUrl(url);
      dbRecordSelector.setUserName("sa");
      dbRecordSelector.setPassword("<password>");
      
      dbRecordSelector.setSQLStatement(query);
      dbRecordSelector.setKeyField("desc1");
      // Compact mode is the only setting on which the two selectors differ, apart from how each
      // gets its database access.
      dbRecordSelector.setCompact(true);
    }

    // complex db record selector
    ctrl = getSearchDlg().getFieldByName("db2");
    if (ctrl != null && ctrl instanceof IDBRecordSelector) {
      IDBRecordSelector dbRecordSelector = (IDBRecordSelector) ctrl;
      // Loads the bridge driver by name so that DriverManager can resolve the jdbc:odbc URL. If
      // the class is absent, ClassNotFoundException reaches onInit.
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      // create connection
      Connection con = DriverManager.getConnection(url, "sa", "<password>");
      
      // The connection is passed to the selector and is not closed in this method.
      dbRecordSelector.setConnection(con);
      dbRecordSelector.setSQLStatement(query);
      dbRecordSelector.setCompact(false);
      dbRecordSelector.setKeyField("desc1");
    }
  }

  private void initMultiValueEdit() {
    IControl ctrl = getSearchDlg().getFieldByName("mve");

    if (ctrl != null && ctrl instanceof IMultiValueEdit) {
      // Clears the values first, so the control holds exactly a1, a2, a3, hj and 11, in that
      // order, whatever it held before.
      IMultiValueEdit multiValue = (IMultiValueEdit) ctrl;
      
      //clear current values
      multiValue.getValues().clear();
      //set values
      multiValue.getValues().add("a1");
      multiValue.getValues().add("a2");
      multiValue.getValues().add("a3");
      multiValue.getValues().add("hj");
      multiValue.getValues().add("11");
      
      //set the relationship operator
      multiValue.setRelationshipOperator(1);
      
    }

  }
  
  
  // set the note text and note color of the field
  private void initMultiValueSelectionBox() {
    // There is no type check here, because setNoteText and setNoteColor are declared on IControl
    // itself. Any control named mvs gets the note.
    IControl ctrl = getSearchDlg().getFieldByName("mvs");
    if (ctrl != null) {
      String text = "note text for MVS";
      String color ="#666666";
      ctrl.setNoteText(text);
      ctrl.setNoteColor(color);
    }
  }

  // optionally set caption for control
  private void customizeClassificationSchemeViewCaption() {
    // Like the other caption helpers, this does nothing when the named field is missing or has
    // another type.
    IControl ctrl = getSearchDlg().getFieldByName("CS_caption");
    if (ctrl instanceof IClassificationSchemeView) {
      IClassificationSchemeView csView = (IClassificationSchemeView) ctrl;

      // overwrite caption
      csView.setCaption("New Caption CSView");
    }
  }
  
  // optionally set caption for control
  private void customizeMultiValueSelectionBoxCaption() {
    IControl ctrl = getSearchDlg().getFieldByName("mvs_caption");
    if (ctrl instanceof IMultiValueSelectionBox) {
      IMultiValueSelectionBox mvsView = (IMultiValueSelectionBox) ctrl;
      
      // set a blank caption
      mvsView.setCaption(" ");
    }
  }
  
  // optionally set caption for control
  private void customizeDBRSCaption() {
    IControl ctrl = getSearchDlg().getFieldByName("DB_caption");
    if (ctrl instanceof IDBRecordSelector) {
      IDBRecordSelector dbrsView = (IDBRecordSelector) ctrl;
      
      // overwrite caption
      dbrsView.setCaption("New Caption DBRS");
    }
  }
  
  // optionally set caption for control
  private void customizeMultiValueEditCaption() {
    IControl ctrl = getSearchDlg().getFieldByName("mve_caption");
    if (ctrl instanceof IMultiValueEdit) {
      IMultiValueEdit mveView = (IMultiValueEdit) ctrl;
      
      // overwrite caption
      mveView.setCaption("Caption mve");
    }
  }
  
  // optionally set caption for control
  private void customizeCategoryTreeCaption() {
    IControl ctrl = getSearchDlg().getFieldByName("ct_caption");
    if (ctrl instanceof ICategoryTree) {
      ICategoryTree ctView = (ICategoryTree) ctrl;
      
      // overwrite caption
      ctView.setCaption("Category tree new caption");
    }
  }

  private void initSelectionBox() throws EvitaWebException {
    IControl ctrl1 = getSearchDlg().getFieldByName("country");
    if (ctrl1 != null && ctrl1 instanceof ISelectionBox) {

      ISelectionBox sb = (ISelectionBox)ctrl1;
      //
      // the following code should (if country=germany) set the items (Cologne, Berlin, ...) for the second
      // selection box (city)
      //
      List<List<String>> countries = new ArrayList<List<String>>();
      countries.add(Arrays.asList("1", "Germany"));
      countries.add(Arrays.asList("2", "USA"));
      // Rows are key and label pairs. onSelect below compares the selected item with "1" and "2",
      // which are the first entries of these rows.
      sb.setStringMatrix( Doxis4ClassFactory.createStringMatrix("countries", countries), 1, 0);

      
      // The callback uses sb from the enclosing method, so it reads the box it is attached to. The
      // city field is looked up through getDialog each time a selection is made.
      sb.setScripting(new SelectionBoxScripting(this, sb) {
        @Override
        public IBasicAction onSelect() throws EvitaWebException {
          
          IDialog dlg = getDialog();

          // get the guid of the (last) selected element
          String selectedItem = sb.getSelectedItem();
          
          // get the second SelectionBox named "city"
          IControl ctrl2 = dlg.getFieldByName("city");
          // For example, key "1" loads Cologne and Berlin as the matrix named germancities. Key
          // "2" loads the dialog's own matrix named "cities". Any other key, or no selection,
          // passes null to the city box. Without a city field, nothing happens.
          if (selectedItem != null && ctrl2 != null && "1".equals(selectedItem)) {

            List<List<String>> cities = new ArrayList<List<String>>();
            cities.add(Arrays.asList("1", "Cologne"));
            cities.add(Arrays.asList("2", "Berlin"));
            ((ISelectionBox)ctrl2).setStringMatrix( Doxis4ClassFactory.createStringMatrix("germancities", cities), 1, 0);

          } else if (selectedItem != null && ctrl2 != null && "2".equals(selectedItem)) {
            
            //Set items for another USA list to the selection box
            ((ISelectionBox)ctrl2).setStringMatrix( dlg.getStringMatrix("cities"), 1, 0);
            
          } else if (ctrl2 != null) {
            ((ISelectionBox)ctrl2).setStringMatrix( null, 1, 0);
          }
          // Returns null, so the client is given no further action.
          return null;
        }
        
      });
    }

  }

  private void initTabbedDlgControl() throws EvitaWebException {
    // get the ITabControl
    IControl ctrl = getSearchDlg().getFieldByName("tabbedcontrol");
    if (ctrl instanceof ITabbedDlgControl) {

      ITabbedDlgControl wctrl = (ITabbedDlgControl) ctrl;

      // run through tab list
      
      for (ITabbedDlgControl.ITabbedDlgTab tab : wctrl.getTabs()) { 
        // Every tab gets the title TEST and is made read-only. A tab that holds a Fulltext text
        // field has it prefilled with abc*, a trailing-wildcard pattern.
        IControl tmp = tab.getFieldByName("Fulltext");
        if (tmp instanceof ITextField) {
          ITextField textField = (ITextField) tmp;
          textField.setText("abc*");
        }
        tab.setTabTitle("TEST");
        tab.setTabReadOnly(true);
      }      
      
      // get the ITimelineControl
      ctrl = wctrl.getFieldByName("demodate");
      // demodate is looked up on the tabbed control, not on the search dialog.
      if (ctrl instanceof ITimelineControl) {
        ITimelineControl tctrl = (ITimelineControl) ctrl;

        tctrl.setMandatory(true);
        
        // set the date range for a timeline control
        tctrl.setDateFrom("01.01.2010");
        // The dates are written day first (21.12.2005 below can only be read that way), so this
        // range runs from 1 to 10 January 2010.
        tctrl.setDateTo("10.01.2010");
        
      }
      
      wctrl.setScripting(new TabbedDlgScripting(this, wctrl) {
        @Override
        public IBasicAction onTabSelected(ITabbedDlgControl.ITabbedDlgTab selectedTab) throws EvitaWebException { 
         // The GUID of the newly selected tab replaces the text of demotext. A null tab leaves
         // that text unchanged.
         if (selectedTab != null) {
            // set text to given label control
            IControl ctrl2 = getDialog().getFieldByName("demotext");
            if (ctrl2 instanceof ITextField) {
              ((ITextField)ctrl2).setText("selected tab: " + selectedTab.getTabDlgGUID());
            }
          }
          return null;
        }
        
      });
    }

  }
  
  private void initTextfield() {
    IControl ctrl = getSearchDlg().getFieldByName("textfield");
    // Like the mvs note, this needs no type check: any control named textfield gets it.
    if (ctrl != null) {
      String text = "note text for text field";
      String color ="#666666";
      ctrl.setNoteText(text);
      ctrl.setNoteColor(color);
    }
  }

  private void initTimeline() {
    // 1. timeline control
    IControl ctrl = getSearchDlg().getFieldByName("tlc1");
    // tlc1 only has its search range switched on. The dates below go to the dialog's search
    // period, and only when tlc1 exists.
    if (ctrl instanceof ITimelineControl) {
      ITimelineControl tctrl = (ITimelineControl) ctrl;

      // enable search range
      tctrl.setSearchRange(true);

      // The java.util.Date constructor counts years from 1900 and months from zero. These two
      // calls therefore give 12 November 2004 and 1 November 2006.
      getSearchDlg().setDateFrom(new Date(2004-1900, 10, 12));
      getSearchDlg().setDateTo(new Date(2006-1900, 10, 1));
    }

    // 2. timeline control
    ctrl = getSearchDlg().getFieldByName("tlc2");
    if (ctrl instanceof ITimelineControl) {
      ITimelineControl tctrl = (ITimelineControl) ctrl;

      tctrl.setMandatory(true);
      
      // set the date range for a timeline control
      tctrl.setDateFrom("21.12.2005");
      // The range, written day first, runs from 21 December 2005 to 1 March 2006. The field is
      // also made mandatory.
      tctrl.setDateTo("01.03.2006");
      
    }

  }

  private void customizeButton() {
    IControl ctrl = getSearchDlg().getFieldByName("btn_icon");
    if (ctrl instanceof IButton) {
      IButton button = (IButton) ctrl;
      // The button is centered, with its icon below the text. The icon id string is passed
      // unchanged.
      button.setAlignment(ButtonAlignment.CENTER);
      button.setStyle(ButtonStyle.IMAGE_BELOW_TEXT);
      button.setIconID("6035a56b-5333-450d-bbb5-5989b945e8cf");
    }

  }
  
  private void customizeDialogBackgroundAndMandatoryHandling() {
     IDialog dialog = getSearchDlg();
     // Each AWT Color is passed through the adapter factory's createColor before it reaches the
     // dialog setter. This is the light beige, RGB 245, 245, 230.
     dialog.setBackgroundColor(SEDNABluelineAdapterFactory.getInstance().createColor(new Color(245, 245, 230)));
     dialog.setOverrideBackgroundColor(true);
     // Required controls get their own tint, RGB 196, 233, 215. The highlight mode set next
     // decides when that tint appears.
     dialog.setBackgroundColorForRequiredControls(SEDNABluelineAdapterFactory.getInstance().createColor(new Color(196, 233, 215)));
     // set mandatory highlighting (only for invalid controls after a failed validation)
     dialog.setHighlightModeForRequiredControls(RequiredControlHighlightMode.INVALID_CONTROLS_AFTER_VALIDATION_FAILURE);
  }
  
}
