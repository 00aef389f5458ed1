/*
 * Registers event handlers on the controls of an archive filing dialog when the dialog
 * initializes. Each block looks up one field by name and, when it exists with the expected type,
 * gives it an anonymous scripting object whose handlers fill or clear other fields; the two ribbon
 * buttons at the end are only null-checked, and a cattree1 field of the wrong type raises an
 * error. Most handlers write the same fields: the selection boxes dest1 and dest2 and the text
 * fields Desk1, Desk2 and Desk3, so the last event to run decides their content. Handlers fetch
 * the dialog through getDialog when the event fires, and each returns no action, a message action
 * or a ribbon action. A runtime failure during setup is logged and rethrown as EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.ICheckbox;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.htmlControls.Button;
import com.sytavia.evITAWeb.htmlControls.Checkbox;
import com.sytavia.evITAWeb.htmlControls.Label;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.CategoryTreeControlScripting;
import com.sytavia.evITAWeb.scripting.control.CheckBoxScripting;
import com.sytavia.evITAWeb.scripting.control.DBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.scripting.control.DateScripting;
import com.sytavia.evITAWeb.scripting.control.MultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.TextFieldScripting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This sample demonstrates several ways to create metadata/control scripting.
 * The main entry point ist dialog scripting which is derived from  the abstract archive scripting class.
 * onInit
 * Here custom controls can be assigned with scripting classes. Controls on the load dialog/general controls or document metatdata controls
 * can be registered.
 * In control scripting classes it is possible to react on control events as onValueChange on an selection box. The parameter dialog is the base
 * dialog scripting class and can be casted for example to an IArchiveDialog.
 *
 */
public class FilingDocumentMetadataControlScriptingSample extends ArchiveScripting
{
	/**
	 * Field names of the controls that the handlers read and write. A lookup whose result is not
	 * of the expected type, including null, fails the instanceof check, so that step is skipped
	 * quietly.
	 */
	private static final String DESK2 = "Desk2";
	private static final String DESK1 = "Desk1";
	/**
	 * Item labels that the button, Desk1 and demoDate handlers load: button_1 to button_3 go into
	 * dest1, and button_4 and button_5 go into dest2.
	 */
	private static final String BUTTON_1 = "button_1";
	private static final String BUTTON_2 = "button_2";
	private static final String BUTTON_3 = "button_3";
	private static final String BUTTON_4 = "button_4";
	private static final String BUTTON_5 = "button_5";
	private static final String DEST1 = "dest1";
	private static final String DEST2 = "dest2";
	private static final String DESK3 = "Desk3";
	/**
	 * Creates and initialize dialog controls
	 */
	@Override
	public void onInit() throws EvitaWebException
	{
		// The blocks below do not depend on each other. A dialog that lacks a field only loses
		// that one registration, except for cattree1, where a wrong type aborts the rest of
		// onInit.
		try
		{
			//handle selectionbox event on filing dialog
			IControl controlSrc1 = getArchiveDlg().getFieldByName("src1");
			if(controlSrc1 instanceof ISelectionBox)
			{
				ISelectionBox selBox = (ISelectionBox) controlSrc1;
				// src1 gets three choices. Only action_item_1 and action_item_2 have their own
				// branch in onSelect, plus the empty item.
				selBox.setItems(new String[] { "action_item_1", "action_item_2", "else_action_item" });
				SelectionBoxScripting selboxScripting = new SelectionBoxScripting(this, selBox)
				{
					@Override
					public IBasicAction onSelect() throws EvitaWebException
					{
						ISelectionBox selBox = (ISelectionBox) getSourceControl();
						// The dialog is fetched when the event fires and cast to IArchiveDlg.
						// Without a dialog, the handler returns no action and skips the message at
						// the end.
						IArchiveDlg dlg = getDialog() != null ? (IArchiveDlg) getDialog() : null;
						if(dlg == null)
							return null;

						if(selBox != null)
						{
							String itemName = selBox.getSelectedItem();
							// Selecting action_item_1 loads three items into dest1 and one into
							// dest2, sets Desk1 and Desk3, and is the only branch that also
							// narrows the document templates.
							if((itemName != null) && (itemName.compareTo("action_item_1") == 0))
							{
								IControl control = dlg.getFieldByName(DEST1);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest1SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] { "item_1", "item_2", "item_3" };
									dest1SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DEST2);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest2SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] { "another_item_1" };
									dest2SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DESK1);
								if(control instanceof ITextField)
								{
									ITextField desk1Textbox = (ITextField) control;
									desk1Textbox.setText("value 1");
								}
								control = dlg.getFieldByName(DESK3);
								if(control instanceof ITextField)
								{
									ITextField desk3Textbox = (ITextField) control;
									desk3Textbox.setText("value 3");
								}
								modifyDocumentTemplates();
							}
							else if((itemName != null) && (itemName.compareTo("action_item_2") == 0))
							{
								// The action_item_2 branch gives dest1 one item and dest2 four,
								// sets different texts, and leaves the document templates as they
								// are.
								IControl control = dlg.getFieldByName(DEST1);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest1SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] { "dest1_1" };
									dest1SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DEST2);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest2SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] { "dest2_1", "dest2_2", "dest2_3", "dest2_4" };
									dest2SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DESK1);
								if(control instanceof ITextField)
								{
									ITextField desk1Textbox = (ITextField) control;
									desk1Textbox.setText("text 1");
								}
								control = dlg.getFieldByName(DESK3);
								if(control instanceof ITextField)
								{
									ITextField desk3Textbox = (ITextField) control;
									desk3Textbox.setText("text 3");
								}
							}
							else if((itemName != null) && (itemName.compareTo("") == 0))
							{
								// An empty selected item clears both selection boxes and blanks
								// Desk1 and Desk3. Any other item, such as else_action_item, or a
								// null selection, changes no field at all.
								IControl control = dlg.getFieldByName(DEST1);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest1SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] {};
									dest1SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DEST2);
								if(control instanceof ISelectionBox)
								{
									ISelectionBox dest2SelBox = (ISelectionBox) control;
									String items[] = null;
									items = new String[] {};
									dest2SelBox.setItems(items);
								}
								control = dlg.getFieldByName(DESK1);
								if(control instanceof ITextField)
								{
									ITextField desk1Textbox = (ITextField) control;
									desk1Textbox.setText("");
								}
								control = dlg.getFieldByName(DESK3);
								if(control instanceof ITextField)
								{
									ITextField desk3Textbox = (ITextField) control;
									desk3Textbox.setText("");
								}
							}
						}
						// The info message is returned whichever branch ran, including when
						// nothing matched and no field changed.
						IMessageAction msgAction = Doxis4ClassFactory.createShowMessageAction();
						msgAction.setCaption("Updated");
						msgAction.setMessage("Dilaog not updated");
						msgAction.setType(IMessageAction.EnumMessageType.INFO);

						return msgAction;
					}

					/**
					 * Used as sample to modify the available document template in the filing dialog
					 */
					private void modifyDocumentTemplates()
					{
						// The code works on a new list, so removeIf does not touch the
						// allowed-template collection itself. For example, allowed templates RechA
						// and Order leave only Order to be made available.
						List<IDocumentTemplate> filtered = new ArrayList<IDocumentTemplate>(
								getArchiveDlg().getArchiveDescription().getAllowedDocumentTemplates());
						if(!filtered.isEmpty())
						{
							filtered.removeIf(template -> template.getName().startsWith("Rech"));
						}
						//Clear all in case an document templates were registered on the archive level in evITA Config
						getArchiveDlg().getArchiveDescription().getAvailableDocumentTemplates().clear();
						//now add the templates which were filtered
						getArchiveDlg().getArchiveDescription().getAvailableDocumentTemplates().addAll(filtered);
					}
				};
				// Events on src1 reach onSelect only once the scripting object is bound to the
				// control here.
				selBox.setScripting(selboxScripting);
			}
			//Sample to handle onClick event on a button
			IControl controlSrc2 = getArchiveDlg().getFieldByName("src2");
			if(controlSrc2 instanceof IButton)
			{
				IButton button = (IButton) controlSrc2;
				ButtonScripting buttonScripting = new ButtonScripting(this, button)
				{
					@Override
					public IBasicAction onClick() throws EvitaWebException
					{
						IArchiveDlg dlg = getDialog() != null ? (IArchiveDlg) getDialog() : null;
						if(dlg == null)
							return null; //error 
						// Clicking src2 loads the button_ labels into dest1 and dest2 and sets
						// Desk1 to t1 and Desk3 to t3. Any text the user typed there is
						// overwritten.
						IControl control = dlg.getFieldByName(DEST1);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest1SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_1, BUTTON_2, BUTTON_3 };
							dest1SelBox.setItems(items);
						}
						control = dlg.getFieldByName(DEST2);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest2SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_4, BUTTON_5 };
							dest2SelBox.setItems(items);
						}
						control = dlg.getFieldByName(DESK1);
						if(control instanceof ITextField)
						{
							ITextField desk1Textbox = (ITextField) control;
							desk1Textbox.setText("t1");
						}
						control = dlg.getFieldByName(DESK3);
						if(control instanceof ITextField)
						{
							ITextField desk3Textbox = (ITextField) control;
							desk3Textbox.setText("t3");
						}

						return null;
					}
				};
				button.setScripting(buttonScripting);
			}
			//On Demo filing dialog: handle event to change text property
			controlSrc1 = getArchiveDlg().getFieldByName(DESK1);
			if(controlSrc1 instanceof ITextField)
			{
				ITextField textfield = (ITextField) controlSrc1;
				TextFieldScripting textFieldScripting = new TextFieldScripting(this, textfield)
				{
					@Override
					public IBasicAction onValueChange() throws EvitaWebException
					{
						//change control content in current dialog - no refresh of the dialog needed in this case
						IArchiveDlg dlg = getDialog() != null ? (IArchiveDlg) getDialog() : null;
						if(dlg == null)
							return null; //error    					
						IControl control = dlg.getFieldByName(DEST1);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest1SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_1, BUTTON_2, BUTTON_3 };
							dest1SelBox.setItems(items);
						}
						control = dlg.getFieldByName(DEST2);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest2SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_4, BUTTON_5 };
							dest2SelBox.setItems(items);
						}

						control = dlg.getFieldByName(DESK2);
						if(control instanceof ITextField)
						{
							ITextField desk2Textbox = (ITextField) control;
							desk2Textbox.setText("t2");
						}
						control = dlg.getFieldByName(DESK3);
						if(control instanceof ITextField)
						{
							ITextField desk3Textbox = (ITextField) control;
							desk3Textbox.setText("t3");
						}

						return null;
					}
				};
				textfield.setScripting(textFieldScripting);
			}

			// The demoDate handler makes exactly the same updates as the src2 button, so after
			// either event dest1, dest2, Desk1 and Desk3 hold the same values.
			controlSrc1 = getArchiveDlg().getFieldByName("demoDate");
			if(controlSrc1 instanceof IDate)
			{
				IDate dateControl = (IDate) controlSrc1;
				DateScripting dateScripting = new DateScripting(this, dateControl)
				{
					@Override
					public IBasicAction onValueChange() throws EvitaWebException
					{
						//change control content in current dialog - no refresh of the dialog needed in this case
						IArchiveDlg dlg = getDialog() != null ? (IArchiveDlg) getDialog() : null;
						if(dlg == null)
							return null; //error    					
						IControl control = dlg.getFieldByName(DEST1);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest1SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_1, BUTTON_2, BUTTON_3 };
							dest1SelBox.setItems(items);
						}
						control = dlg.getFieldByName(DEST2);
						if(control instanceof ISelectionBox)
						{
							ISelectionBox dest2SelBox = (ISelectionBox) control;
							String items[] = null;
							items = new String[] { BUTTON_4, BUTTON_5 };
							dest2SelBox.setItems(items);
						}
						control = dlg.getFieldByName(DESK1);
						if(control instanceof ITextField)
						{
							ITextField desk1Textbox = (ITextField) control;
							desk1Textbox.setText("t1");
						}
						control = dlg.getFieldByName(DESK3);
						if(control instanceof ITextField)
						{
							ITextField desk3Textbox = (ITextField) control;
							desk3Textbox.setText("t3");
						}
						return null;
					}
				};
				dateControl.setScripting(dateScripting);
			}
			// The record selector dbrs1 copies its selection into Desk1 and Desk2 on OK, and
			// clears both on cancel.
			controlSrc1 = getArchiveDlg().getFieldByName("dbrs1");
			if(controlSrc1 instanceof IDBRecordSelector)
			{
				IDBRecordSelector recordSelector = (IDBRecordSelector) controlSrc1;
				DBRecordSelectorControlScripting recordSelScripting = new DBRecordSelectorControlScripting(this, recordSelector)
				{
					@Override
					public IBasicAction onCancelClick() throws EvitaWebException //when canceled by the used
					{
						//delete desk1 and desk2 values
						String desk1 = "";
						// dlg is not declared in this method. It resolves to a member that the
						// anonymous class can see, unlike the local dlg that onOKClick declares.
						IControl controlDest = dlg.getFieldByName(DESK1);
						if(controlDest instanceof ITextField)
						{
							((ITextField) controlDest).setText(desk1);
						}
						String desk2 = "";
						controlDest = dlg.getFieldByName(DESK2);
						if(controlDest instanceof ITextField)
						{
							((ITextField) controlDest).setText(desk2);
						}
						// After the fields are cleared, cancelling is reported to the user as an
						// error message.
						IMessageAction msgAction = Doxis4ClassFactory.createShowMessageAction();
						msgAction.setCaption("Error");
						msgAction.setMessage("No node selected ");
						msgAction.setType(IMessageAction.EnumMessageType.ERROR);

						return msgAction;
					}

					@Override
					public IBasicAction onOKClick(List<String> selectedItems, List<Integer> selectedIndices) throws EvitaWebException //when OK was clicked by the user
					{
						IArchiveDlg dlg = null;
						IControl control;
						if(getDialog() != null)
						{
							dlg = (IArchiveDlg) getDialog();
						}
						if(dlg == null)
							return null; //error 
						String desk1 = "";
						String desk2 = "";
						// The first selected item goes to Desk1 and the second to Desk2. Further
						// items are ignored, and missing ones leave the empty string. For example,
						// [A, B, C] gives Desk1=A and Desk2=B, while null or an empty list blanks
						// both fields.
						if(selectedItems != null)
						{
							int iSize = selectedItems.size();
							if(iSize > 0)
							{
								desk1 = selectedItems.get(0);
							}
							if(iSize > 1)
							{
								desk2 = selectedItems.get(1);
							}
						}

						control = dlg.getFieldByName(DESK1);
						if(control instanceof ITextField)
						{
							((ITextField) control).setText(desk1);
						}

						control = dlg.getFieldByName(DESK2);
						if(control instanceof ITextField)
						{
							((ITextField) control).setText(desk2);
						}
						return null;
					}
				};
				recordSelector.setScripting(recordSelScripting);
			}

			controlSrc1 = getArchiveDlg().getFieldByName("mvs1");
			if(controlSrc1 instanceof IMultiValueSelectionBox)
			{
				IMultiValueSelectionBox src1 = (IMultiValueSelectionBox) controlSrc1;
				// src1 here is the local multi-value box captured from onInit, not the
				// single-value src1 field of the dialog.
				MultiValueSelectionBoxScripting multiSelBoxScripting = new MultiValueSelectionBoxScripting(this, src1)
				{
					@Override
					public IBasicAction onSelect(String sFieldName, List<String> newSelectedValues, boolean bFireEvents)
							throws EvitaWebException
					{
						// The event parameters are not used; modifyControls reads the selection
						// back from the control. Its result becomes the inherited refreshDialog
						// flag, which is true whenever the dialog and the control are both
						// present.
						refreshDialog = modifyControls();
						return null;
					}

					private String join(Collection<String> values)
					{
						StringBuilder resultBuilder = new StringBuilder();
						if(values != null)
						{
							for(String value : values)
							{
								// A semicolon goes before every value except the first. For
								// example, [a, b, c] gives a;b;c, and a null or empty collection
								// gives the empty string.
								if(resultBuilder.length() != 0)
								{
									resultBuilder.append(";");
								}
								resultBuilder.append(value);
							}
						}
						return resultBuilder.toString();
					}

					private boolean modifyControls()
					{
						IArchiveDlg dlg = null;
						if(getDialog() != null)
						{
							dlg = (IArchiveDlg) getDialog();
						}
						if(dlg == null)
							return false; //error 
						if(src1 != null)
						{
							// Desc1 receives the selected item values and Desc2 their display
							// texts. These are separate fields from Desk1 and Desk2.
							List<String> selectedValues = src1.getSelectedItems();
							List<String> displayValues = src1.getDisplayTextForSelectedItems();
							IControl control = null;
							control = dlg.getFieldByName("Desc1");
							if(control instanceof ITextField)
							{
								ITextField descTf = (ITextField) control;
								descTf.setText(join(selectedValues));
							}
							control = dlg.getFieldByName("Desc2");
							if(control instanceof ITextField)
							{
								ITextField descTf = (ITextField) control;
								descTf.setText(join(displayValues));
							}
							// true is returned even when neither Desc field exists, so a refresh
							// is still requested.
							return true;
						}

						return false;
					}
				};
				src1.setScripting(multiSelBoxScripting);
			}

			// Desk2 starts out as t2 at initialization. The handlers registered above can
			// overwrite it later.
			controlSrc1 = getArchiveDlg().getFieldByName(DESK2);
			if(controlSrc1 instanceof ITextField)
			{
				ITextField textbox = (ITextField) controlSrc1;
				textbox.setText("t2");
			}

			controlSrc1 = getArchiveDlg().getFieldByName("disableall");
			if(controlSrc1 instanceof ICheckbox)
			{
				ICheckbox checkbox = (ICheckbox) controlSrc1;
				// The checkbox starts unchecked, so onInit itself makes no field read-only.
				checkbox.setChecked(false);
				// The scripting is created with no source control. For that reason onClick finds
				// the checkbox again by the name disableall instead of using the source control.
				CheckBoxScripting cbScripting = new CheckBoxScripting(this, null)
				{
					@Override
					public IBasicAction onClick() throws EvitaWebException
					{
						IDialog baseDialog = getDialog();
						if(baseDialog == null)
							return null; //error 
						ICheckbox chkControl = null;
						IControl control = baseDialog.getFieldByName("disableall");
						if(control instanceof ICheckbox)
							chkControl = (ICheckbox) control;
						if(chkControl == null)
							return null; //no checkbox found 
						boolean bDisabled = false;
						// Checked means read-only. The state is applied to every text field and
						// selection box, and unchecking makes them editable again.
						bDisabled = chkControl.isChecked(); // set controls disabled if checked
						List<IControl> fields = baseDialog.getFields();
						for(IControl ctrl : fields)
						{
							// Skipping goes by the concrete htmlControls classes. Any other type
							// that is neither a text field nor a selection box, such as a date, is
							// passed over by the two checks below.
							if((ctrl instanceof Button) || (ctrl instanceof Label) || (ctrl instanceof Checkbox))
								continue; //do not set readonly state for buttons, labels and checkboxes
							if(ctrl instanceof ITextField)
							{
								((ITextField) ctrl).setReadonly(bDisabled);
							}
							if(ctrl instanceof ISelectionBox)
							{
								((ISelectionBox) ctrl).setReadonly(bDisabled);
							}
						}
						// A refresh is requested so that the changed read-only states appear in
						// the dialog.
						this.setRefreshDialog(true);
						return null;
					}
				};
				checkbox.setScripting(cbScripting);
			}

			controlSrc1 = getArchiveDlg().getFieldByName("cattree1");
			// Unlike the other blocks, a cattree1 field of another type is treated as an error.
			// The exception in the else branch stops onInit before the ribbon buttons are
			// registered.
			if(controlSrc1 != null)
			{
				if(controlSrc1 instanceof ICategoryTree)
				{
					ICategoryTree categoryTreeControl = (ICategoryTree) controlSrc1;
					// The category tree is shown with all nodes expanded.
					categoryTreeControl.setExpandAllNodes(true);
					CategoryTreeControlScripting catTreeScripting = new CategoryTreeControlScripting(this, categoryTreeControl)
					{
						@Override
						public IBasicAction onCancelClick() throws EvitaWebException //when canceled by the used
						{
							// Cancelling the tree only shows an error. Unlike the record selector,
							// it leaves Desk1 and Desk2 unchanged.
							IMessageAction msgAction = Doxis4ClassFactory.createShowMessageAction();
							msgAction.setCaption("Error");
							msgAction.setMessage("No value selected ");
							msgAction.setType(IMessageAction.EnumMessageType.ERROR);

							return msgAction;
						}

						@Override
						public IBasicAction onOKClick(List<String> selectedItems) throws EvitaWebException //when OK was clicked by the user
						{
							IArchiveDlg dlg = null;
							IControl control;
							if(getDialog() != null)
							{
								dlg = (IArchiveDlg) getDialog();
							}
							if(dlg == null)
								return null; //error 
							String desk1 = "";
							String desk2 = "";
							// The OK mapping is the same as in the record selector: selected value
							// 0 goes to Desk1, value 1 goes to Desk2, and absent values become the
							// empty string.
							if(selectedItems != null)
							{
								int iSize = selectedItems.size();
								if(iSize > 0)
								{
									desk1 = selectedItems.get(0);
								}
								if(iSize > 1)
								{
									desk2 = selectedItems.get(1);
								}
							}

							control = dlg.getFieldByName(DESK1);
							if(control instanceof ITextField)
							{
								((ITextField) control).setText(desk1);
							}

							control = dlg.getFieldByName(DESK2);
							if(control instanceof ITextField)
							{
								((ITextField) control).setText(desk2);
							}
							return null;
						}
					};
					categoryTreeControl.setScripting(catTreeScripting);
				}
				else
					throw new EvitaWebException("Invalid instance");
			}
			//buttons triggering ribbon actions
			IControl owfd = getArchiveDlg().getFieldByName("savedoc");
			// Any control named savedoc gets button scripting, whatever its type. Its click
			// returns the ribbon action saveDocument, and savewi below returns SavePI.
			if (owfd != null){
				ButtonScripting btnScripts = new ButtonScripting(this, owfd) {
					@Override
					public IBasicAction onClick() throws EvitaWebException {
						return Doxis4ClassFactory.createRibbonAction("saveDocument") ;
					}
				};
				owfd.setScripting(btnScripts);		
				}
			IControl owwi = getArchiveDlg().getFieldByName("savewi");
			if (owwi != null){
				ButtonScripting btnScripts = new ButtonScripting(this, owwi) {
					@Override
					public IBasicAction onClick() throws EvitaWebException {
						return Doxis4ClassFactory.createRibbonAction("SavePI") ;
					}
				};
				owwi.setScripting(btnScripts);
				}
		}
		catch(RuntimeException re)
		{
			// The stack trace goes only to the log. The rethrown exception carries just the
			// message text.
			log.error("", re);
			throw new EvitaWebException(re.getMessage());
		}
	}
}
