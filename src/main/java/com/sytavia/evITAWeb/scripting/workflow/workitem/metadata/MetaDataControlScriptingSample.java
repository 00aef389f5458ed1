/*
 * Adds behaviour to the controls of a workitem's metadata dialog. onInit looks up each control by
 * field name and attaches an anonymous scripting object only when the lookup gives the expected
 * type, so null or differently typed fields are skipped. When an event fires, the handler re-reads
 * the current dialog and either rewrites other fields (selection boxes, WFDesc texts, visibility)
 * or returns an action for the client: open documents, open a tab, run a ribbon command, or show a
 * message. Every other path returns null. onSubmit touches only WFDesc3.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICheckbox;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.htmlControls.Button;
import com.sytavia.evITAWeb.htmlControls.Label;
import com.sytavia.evITAWeb.htmlControls.TextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.CheckBoxScripting;
import com.sytavia.evITAWeb.scripting.control.DBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.scripting.control.DateScripting;
import com.sytavia.evITAWeb.scripting.control.MultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.TextFieldScripting;
import com.sytavia.wfl.bpmline.api.IWFDocumentReferences;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.util.Collection;
import java.util.List;

public class MetaDataControlScriptingSample extends MetaDataScripting
{
  /**
   * WFDesc1 is shared by several handlers below, which write selected keys or fixed texts into it;
   * its own value-change handler is set up near the end of onInit.
   */
  private static final String WFDESC1 = "WFDesc1";

  @Override
  public void onSubmit()
    throws EvitaWebException
  {
    // On submit, only WFDesc3 is overwritten, and only when it is a text field; any other dialog
    // state is left as the handlers set it.
    IControl control = null;

    control = getMetaDataDialog().getFieldByName("WFDesc3");
    if (control instanceof ITextField)
      ((ITextField) control).setText("test");
  }

  @Override
  public void onInit()
    throws EvitaWebException
  {
    try
    {
      IControl control = null;
      // Without a dialog there is nothing to set up, and every later getMetaDataDialog call
      // depends on this early return.
      if (getMetaDataDialog() == null)
        return;

      control = getMetaDataDialog().getFieldByName("wiid");
      if (control instanceof ITextField)
      {
        ITextField field = (ITextField) control;

        // Starts empty, so the wiid field receives an empty text when no workitem is set, and is
        // coloured blue either way.
        String value = "";
        if (getWorkItem() != null)
          value = workItem.getGUID();
        field.setText(value);
        field.setColor("blue");
      }

//---------------------------------DBRecordSelector Scripting examples--------------------------------------------------------
      String strFieldName = "";
      String strWFKeyField = "";
      String strWFAdditionalField = "";
      String strDBUrl = "jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbserver.example";
      String strDBUsername = "sa";
      String strSQLQuery = "select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees";

      control = null;

      strFieldName = "db1";
      // The selector is given its connection data, its query and desc1 as the key column before
      // its OK handler is attached.
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control instanceof IDBRecordSelector)
      {
        IDBRecordSelector selector = (IDBRecordSelector)control;
        selector.setUrl(strDBUrl);
        selector.setUserName(strDBUsername);
        selector.setPassword("<password>");
        selector.setSQLStatement(strSQLQuery);
        selector.setKeyField("desc1");
        selector.setCompact(true);
        // The OK handler copies the chosen keys into the dialog's text fields. It returns null on
        // every path.
        selector.setScripting(new DBRecordSelectorControlScripting(this, selector)
        {
          @Override
          public IBasicAction onOKClick(List<String> keyItems, List<Integer> indicesToShow) throws EvitaWebException
          {
            IDialog dialog = null;
            if (getDialog() != null)
            {
              dialog = getDialog();
            }
            // Without a dialog there is no field to write into, so the click does nothing.
            if (dialog == null)
              return null;
            String key = "";
            String additionalField = "";

            // Example: keys [A, B] give WFDesc1=A and WFDesc2=B; keys [A] give WFDesc1=A and an
            // empty WFDesc2; a null or empty list leaves both texts empty.
            if (keyItems != null)
            {
              if (keyItems.size() > 0)
                key = keyItems.get(0);
              if (keyItems.size() > 1)
                additionalField = keyItems.get(1);
            }

            IControl control = dialog.getFieldByName(WFDESC1);
            if (control instanceof ITextField)
              ((ITextField)control).setText(key);

            control = dialog.getFieldByName("WFDesc2");
            if (control instanceof ITextField)
              ((ITextField)control).setText(additionalField);

            return null;
          }
        });
      }

      strFieldName = "mvs1";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof IMultiValueSelectionBox))
      {
        // Declared final so the anonymous handler below can read it.
        final IMultiValueSelectionBox srcMutliValueSelect = (IMultiValueSelectionBox )control;
        // On each selection, the selected keys and their display texts are joined into WFDesc1 and
        // WFDesc2. refreshDialog is set to true only after these fields have been written.
        srcMutliValueSelect.setScripting(new MultiValueSelectionBoxScripting(this, srcMutliValueSelect)
        {
          @Override
          public IBasicAction onSelect() throws EvitaWebException
          {
            IDialog dialog = getDialog();
            // With no dialog, the refresh flag is cleared so that nothing is redrawn for this
            // event.
            if (dialog == null)
            {
              this.refreshDialog = false;
              return null;
            }
            if (srcMutliValueSelect != null)
            {
              List<String> keyItems = srcMutliValueSelect.getSelectedItems();
              List<String> labelItems = srcMutliValueSelect.getDisplayTextForSelectedItems();

              IControl control = dialog.getFieldByName(WFDESC1);
              if (control instanceof ITextField)
                ((ITextField)control).setText(join(keyItems));
              control = dialog.getFieldByName("WFDesc2");
              if (control instanceof ITextField)
                ((ITextField)control).setText(join(labelItems));
              this.refreshDialog = true;
            }
            else
              this.refreshDialog = false;
            return null;
          }

          // Joins the items in order with ';' and no trailing separator. For example, [a, b, c]
          // gives "a;b;c", a single item is returned unchanged, and null or an empty collection
          // gives "".
          private String join(Collection<String> coll)
          {
            StringBuffer sb = new StringBuffer();

            if (coll != null)
            {
              for (String s : coll)
              {
                // A separator is added only when the buffer is not empty. This keeps the first
                // item unprefixed, and it also means ["", "b"] gives "b".
                if (sb.length() != 0)
                  sb.append(";");
                sb.append(s);
              }
            }
            return sb.toString();
          }
        });
      }

      strFieldName = "src1";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof ISelectionBox))
      {
        final ISelectionBox src1 = (ISelectionBox )control;
        // These strings must match the comparisons in onSelect below; if they did not, no
        // selection could load the dest boxes.
        String[] initialItems = new String[] {"action_item_1", "action_item_2", "action_item_3"};
        src1.setItems(initialItems);
        // The selection in src1 drives the dependent fields. action_item_1 and action_item_2 each
        // load their own item sets into dest1 and dest2 and fixed texts into WFDesc1 and WFDesc3.
        // An empty selection clears all four, and any other value leaves them unchanged.
        src1.setScripting(new SelectionBoxScripting(this, src1)
        {
          @Override
          public IBasicAction onSelect() throws EvitaWebException
          {
            IControl control = null;
            IDialog dialog = null;
            if (getDialog() != null)
              dialog = getDialog();
            if (dialog == null)
              return null;
            if (src1 != null)
            {
              String item = src1.getSelectedItem();
              // compareTo(...) == 0 acts as string equality, and the null check means a null
              // selection falls through every branch.
              if ((item != null) && (item.compareTo("action_item_1") == 0))
              {
                control = dialog.getFieldByName("dest1");
                if (control instanceof ISelectionBox)
                {
                  String[] newItems = new String[] { "item_1", "item_2", "item_3" };
                  ((ISelectionBox)control).setItems(newItems);
                }
                control = dialog.getFieldByName("dest2");
                if (control instanceof ISelectionBox)
                {
                  String[] newItems = new String[] { "another_item_1" };
                  ((ISelectionBox)control).setItems(newItems);
                }
                control = dialog.getFieldByName(WFDESC1);
                if (control instanceof ITextField)
                  ((ITextField)control).setText("value 1");
                control = dialog.getFieldByName("WFDesc3");
                if (control instanceof ITextField)
                  ((ITextField)control).setText("value 3");
              }
              else if ((item != null) && (item.compareTo("action_item_2") == 0))
              {
                control = dialog.getFieldByName("dest1");
                if (control instanceof ISelectionBox)
                {
                  String[] newItems = new String[] { "dest1_1" };
                  ((ISelectionBox)control).setItems(newItems);
                }
                control = dialog.getFieldByName("dest2");
                if (control instanceof ISelectionBox)
                {
                  String[] newItems = new String[] { "dest2_1", "dest2_2", "dest2_3", "dest2_4" };
                  ((ISelectionBox)control).setItems(newItems);
                }
                control = dialog.getFieldByName(WFDESC1);
                if (control instanceof ITextField)
                  ((ITextField)control).setText("text 1");
                control = dialog.getFieldByName("WFDesc3");
                if (control instanceof ITextField)
                  ((ITextField)control).setText("text 3");
              }
              else if ((item != null) && (item.compareTo("") == 0))
              {
                control = dialog.getFieldByName("dest1");
                if (control instanceof ISelectionBox)
                {
                  ((ISelectionBox)control).setItems(null);
                }
                control = dialog.getFieldByName("dest2");
                if (control instanceof ISelectionBox)
                {
                  ((ISelectionBox)control).setItems(null);
                }
                control = dialog.getFieldByName(WFDESC1);
                if (control instanceof ITextField)
                  ((ITextField)control).setText("");
                control = dialog.getFieldByName("WFDesc3");
                if (control instanceof ITextField)
                  ((ITextField)control).setText("");
              }
              // A refresh is requested for any selection, including one that matched no branch.
              this.setRefreshDialog(true);
            }
            return null;
          }
        });
      }

      strFieldName = "src2";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof IButton))
      {
        final IButton button = (IButton)control;
        // A click loads fixed items into dest1 and dest2 and fixed texts into WFDesc1 and WFDesc3.
        // Unlike the other handlers, it then returns whatever the base ButtonScripting.onClick
        // returns.
        button.setScripting(new ButtonScripting(this, button)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            IControl control = null;
            IDialog dialog = null;
            dialog = getDialog();
            if (dialog == null)
              return null;

            control = dialog.getFieldByName("dest1");
            if (control instanceof ISelectionBox)
            {
              String[] newItems = new String[] { "button_1", "button_2", "button_3" };
              ((ISelectionBox)control).setItems(newItems);
            }
            control = dialog.getFieldByName("dest2");
            if (control instanceof ISelectionBox)
            {
              String[] newItems = new String[] { "button_4", "button_5" };
              ((ISelectionBox)control).setItems(newItems);
            }
            control = dialog.getFieldByName(WFDESC1);
            if (control instanceof ITextField)
              ((ITextField)control).setText("t1");
            control = dialog.getFieldByName("WFDesc3");
            if (control instanceof ITextField)
              ((ITextField)control).setText("t3");
            return super.onClick();
          }
        });
      }

      strFieldName = "XControlContainer";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control instanceof IControlContainer)
      {
        IControlContainer xcontainer = (IControlContainer)control;
        // The container address is built from the server object's request URL plus a custom page
        // path with action=Save in the query string.
        xcontainer.setURL(getDoxisServer().getRequestURL() + "/customJsps/control/controldemo.jsp?action=" + "Save", false);
      }

      strFieldName = "chk1";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control instanceof ICheckbox)
      {
        final ICheckbox checkbox = (ICheckbox)control;
      // The box starts unchecked, but nothing is hidden at init. All fields stay visible until the
      // first click sets them to match the box.
      checkbox.setChecked(false);
      checkbox.setScripting(new CheckBoxScripting(this, checkbox)
      {
        @Override
        public IBasicAction onClick() throws EvitaWebException
        {
        IControl control = null;
        IDialog dialog = null;
        dialog = getDialog();
        if (dialog == null)
        return null;

        // The state is read from the control that the dialog currently holds under chk1, not from
        // the captured reference, and the click is ignored if that field is not a checkbox.
        control = dialog.getFieldByName("chk1");
        ICheckbox checkbox = null;

        if (control instanceof ICheckbox)
        checkbox = (ICheckbox)control;
        if (checkbox == null)
        return null;
        boolean val = checkbox.isChecked();
        // Every other field's visibility follows the box: checking shows the fields and unchecking
        // hides them.
        for (IControl controlX : dialog.getFields())
        {
        // Controls of class Button, Label or TextField (or their subclasses) are skipped, as is
        // chk1 itself, matched by name ignoring case. If chk1 were hidden, it could not be clicked
        // again.
        if ( (controlX instanceof Button) || (controlX instanceof Label) || (controlX instanceof TextField) ||
            ("chk1".equalsIgnoreCase(controlX.getName())))
        continue;
        controlX.setVisible(val);
        }
        this.setRefreshDialog(true);
        return null;
        }
      });
      }

      strFieldName = "alldocs";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control != null)
      {
        // A click opens every document referenced by the workitem's process instance in a single
        // action. If there is no process instance or it has no references, a "No documents
        // present" message is returned instead.
        control.setScripting(new ButtonScripting(this, control)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            try
            {
              IDialog dialog = null;
              dialog = getDialog();
              if (dialog == null)
                return null;
              // Missing a workflow session or a workitem counts as an error rather than as a case
              // with no documents.
              if (doxisServer.getWorkFlowSession() == null)
              {
                throw new EvitaWebException("No workflow session found....");
              }
              // The workitem is fetched from the enclosing scripting object through parent, so
              // parent must be a MetaDataScripting.
              IWFWorkItem workItem = ((MetaDataScripting )this.parent).getWorkItem();
              if (workItem == null)
              {
                throw new EvitaWebException("No work item found....");
              }
              IWFProcessInstance processInstance = workItem.getProcessInstance();
              if (processInstance != null)
              {
                IWFDocumentReferences docs = processInstance.getDocumentReferences();
                long iSize = docs.getCount();
                // A count of 0 falls through to the message action below; a positive count returns
                // before reaching it.
                if (iSize > 0L)
                {
                IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
                for (int iProcess=0; iProcess<iSize;iProcess++)
                {
                  // Documents are added by their external document ID, in reference order, one
                  // entry per reference.
                  action.add(1, docs.getItem(iProcess).getExternalDocumentID());
                }
                return action;
                }
              }
            }
            catch(Exception exx)
            {
              // This also catches the EvitaWebException thrown above for a missing session or
              // workitem, so that exception is wrapped inside a new one.
              throw new EvitaWebException(exx);
            }
            // Create a displaying message
            IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
            message.setMessage("No documents present");
            return message;
          }
        });
      }

      strFieldName = "closeme";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control != null)
      {
        // Closing is delegated to the on-changed events object, which is told to show a message
        // and then close the current tab. Without that object, the click has no effect.
        control.setScripting(new ButtonScripting(this, control)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            if (this.getOnChangedEvents() != null)
            {
              this.getOnChangedEvents().setMessageBeforeTabClose("Closing workitem...");
              this.getOnChangedEvents().setCloseCurrentTab(true);
              return null;

            }
            return null;
          }
        });
      }

      strFieldName = "adddocument";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control != null)
      {
        control.setScripting(new ButtonScripting(this, control)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            try
            {
              IDialog dialog = null;
              dialog = getDialog();
              if (dialog == null)
                return null;
              // A filing tab is opened in add-document mode for the two fixed IDs given. Any
              // failure while building it is wrapped in an EvitaWebException.
              IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
              action.setTab(Doxis4ClassFactory.createFilingTab("f166ca25-b776-46a8-8567-893940fd68c2","75e32e30-665a-4581-a297-175574d307f4",
                                                               ITab.FILING_ADD_DOC));
              return action;
            }
            catch(Exception ex)
            {
              throw new EvitaWebException(ex);
            }
          }
        });
      }

     strFieldName = "addrecord";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof IButton))
      {
        IButton button = (IButton)control;
        button.setScripting(new ButtonScripting(this, button)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            // A record class tab is opened with an empty argument. No dialog check is made here,
            // so the action is returned even without a dialog.
            IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
            action.setTab(Doxis4ClassFactory.createRecordClassTab(""));
            return action;
          }
        });
      }

      strFieldName = "delegate";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control != null)
      {
        control.setScripting(new ButtonScripting(this, control)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            MetaDataControlScriptingSample.this.getWorkItem();
            // The click is passed on to the ribbon command with this ID instead of being handled
            // in the script.
            return Doxis4ClassFactory.createRibbonAction("ID_PIDelegate");
          }
        });
      }

      strFieldName = "savewi";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if (control != null)
      {
        control.setScripting(new ButtonScripting(this, control)
        {
          @Override
          public IBasicAction onClick() throws EvitaWebException
          {
            // The click runs the ribbon's Save command.
            return Doxis4ClassFactory.createRibbonAction("Save");
          }
        });
      }

      strFieldName = WFDESC1;
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof ITextField))
      {
        ITextField textfield = (ITextField)control;
        // Any value change in WFDesc1 reloads src1 with button_1 to button_3 and sets WFDesc2 to
        // t2. After that, src1 no longer holds action_item_1 or action_item_2, so its own handler
        // changes no fields until those items are set again.
        textfield.setScripting(new TextFieldScripting(this, textfield)
        {
          @Override
          public IBasicAction onValueChange() throws EvitaWebException
          {
            IControl control = null;
            IDialog dialog = null;
            dialog = getDialog();
            if (dialog == null)
              return null;

            control = dialog.getFieldByName("src1");
            if (control instanceof ISelectionBox)
            {
              String[] newItems = new String[] { "button_1", "button_2", "button_3" };
              ((ISelectionBox)control).setItems(newItems);
            }
            control = dialog.getFieldByName("WFDesc2");
            if (control instanceof ITextField)
              ((ITextField)control).setText("t2");
            return null;
          }
        });
      }

      strFieldName = "demoDate";
      control = getMetaDataDialog().getFieldByName(strFieldName);
      if ((control != null) && (control instanceof IDate))
      {
        IDate date = (IDate)control;
        // A date change loads button_4 and button_5 into src1 and writes t1 and t2 into WFDesc1
        // and WFDesc2.
        date.setScripting(new DateScripting(this, date)
        {
          @Override
          public IBasicAction onValueChange() throws EvitaWebException
          {
            IControl control = null;
            IDialog dialog = null;
            dialog = getDialog();
            if (dialog == null)
              return null;

            control = dialog.getFieldByName("src1");
            if (control instanceof ISelectionBox)
            {
              String[] newItems = new String[] { "button_4", "button_5" };
              ((ISelectionBox)control).setItems(newItems);
            }
            control = dialog.getFieldByName(WFDESC1);
            if (control instanceof ITextField)
              ((ITextField)control).setText("t1");
            control = dialog.getFieldByName("WFDesc2");
            if (control instanceof ITextField)
              ((ITextField)control).setText("t2");
            return null;
          }
        });
      }
    }
    catch(Exception e)
    {
      // A failure stops the setup of every field after the one that failed. The stack trace goes
      // to the log, and only the message is passed on in the rethrown exception.
      log.error("",e);
      throw new EvitaWebException(e.getMessage());
    }
  }
}
