/*
 * Wires demo event handlers onto the fields of a workitem metadata mask. onInit looks up fields by
 * name, fills some with fixed values, and attaches anonymous scripting objects whose callbacks
 * later read the dialog and rewrite other fields. The record selector, the multi-value box and the
 * selection box copy or switch values into WFDesc1, WFDesc2, WFDesc3 and the dest1 and dest2
 * lists. The first button, edits to WFDesc1 and changes to demoDate refill those lists. The
 * handlers share no state besides the dialog fields themselves, and onSubmit finally overwrites
 * WFDesc1 with a fixed text.
 */
package com.sytavia.evITAWeb.scripting.filing.process.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.DBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.scripting.control.DateScripting;
import com.sytavia.evITAWeb.scripting.control.MultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.TextFieldScripting;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class FilingWorkitemMetadataControlScriptingSample extends MetaDataScripting {
	
	@Override
	public void onInit() throws EvitaWebException {
		try {
			// Without a dialog no field can be looked up, so nothing is set up and no exception is
			// raised.
			if (getMetaDataDialog()==null)
				return;
			
			log.info("Current process "+getProcess().getCurrentProcessId());
			log.info("Current step "+getProcess().getStartStepId());
			
			IControl ct = null;
			// When wiid is a text field it starts as "*" in blue; a missing or other field is left
			// as is, since instanceof is false for null.
			ct = this.getMetaDataDialog().getFieldByName("wiid");
			if (ct instanceof ITextField)
			{
				ITextField tf = (ITextField)ct;
				tf.setText("*");
				tf.setColor("blue");
			}
			
			//*****************************************************************************
			// demo for db record selector control
			
			// setup the selector - here for DEMO purposes...
			// replace the connection settings with real data
			String sDSN="";
			String sConnectionName="";
			String sSupervisor="";
			String sDBUserPassword="<password>";
			String sDBUser="sa";
			String sJdbcUrl="jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbhost.example";
			String sSQLStatement="select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees";
			
			// The obj variable is reused for each field looked up below, and each lookup replaces
			// it before its own instanceof test.
			IControl obj = getMetaDataDialog().getFieldByName("db1");
			
			if (obj instanceof IDBRecordSelector)
			{
				IDBRecordSelector db= (IDBRecordSelector)obj;
				// The selector receives the JDBC URL, user, password and query from the locals
				// above before its key field and layout are set.
				db.setUrl(sJdbcUrl);
				db.setUserName(sDBUser);
				db.setPassword(sDBUserPassword);
				db.setSQLStatement(sSQLStatement);
				
				// this is the key field name
				db.setKeyField("desc1");
				db.setCompact(true);
				
				// The OK handler is built with this script and the selector, and fills WFDesc1 and
				// WFDesc2 from the chosen values: ["A","B","C"] gives WFDesc1 "A" and WFDesc2 "B",
				// and the third value is ignored.
				db.setScripting(new DBRecordSelectorControlScripting(this,db) {
					@Override
					public IBasicAction onOKClick(List<String> selectedValues,
							List<Integer> selectedIndices) throws EvitaWebException {
						
						IDialog dialog = null;
						// A null dialog ends the handler before any field is touched, and it
						// returns null.
						if (getDialog()!=null)
							dialog = getDialog();
						
						if (dialog==null)
							return null;
						
						// fetched values 
						String s1 = ""; 
						String s2 = "";

						// Copies the first two entries of selectedValues into WFDesc1 and WFDesc2; a
						// null or short list leaves the missing ones as empty strings.
						if (selectedValues!=null)
						{
							if (selectedValues.size()>0)
								s1 = selectedValues.get(0);
							if (selectedValues.size()>1)
								s2 = selectedValues.get(1);
						}
						
						
						IControl ct = null;
						ct = dialog.getFieldByName("WFDesc1");
						// Targets that are missing or are not text fields are skipped, so the
						// handler does not fail on a mask that lacks them.
						if (ct instanceof ITextField)
						{
							ITextField tf = (ITextField)ct;
							tf.setText(s1);
						}
						
						ct = dialog.getFieldByName("WFDesc2");
						if (ct instanceof ITextField)
						{
							ITextField tf = (ITextField)ct;
							tf.setText(s2);
						}
						
						return null;
					}
				});
			}
			
			//*****************************************************************************
			// demo for multi value selection box control

			obj = getMetaDataDialog().getFieldByName("mvs1");
			if (obj!=null)
			{
				if (obj instanceof IMultiValueSelectionBox)
				{
					IMultiValueSelectionBox mvobj = (IMultiValueSelectionBox)obj;
					// On each selection the handler writes the selected item values, joined by
					// ";", to WFDesc1, and their display texts, joined the same way, to WFDesc2.
					mvobj.setScripting(new MultiValueSelectionBoxScripting(this, mvobj) {
						@Override
						public IBasicAction onSelect() throws EvitaWebException {
							IDialog dialog = getDialog();
							if (dialog==null)
							{
								// With no dialog there is nothing to redraw, so refresh is
								// switched off before returning.
								setRefreshDialog(false);
								return null;
							}
							
							IMultiValueSelectionBox mvsb = (IMultiValueSelectionBox)getSourceControl();
							if (mvsb!=null)
							{
								// Values and display texts are fetched as two separate lists; the
								// join below turns a null list into an empty string.
								List<String> lstValues= mvsb.getSelectedItems();
								List<String> lstDisplayTexts = mvsb.getDisplayTextForSelectedItems();
								
								IControl ct = null;
								ct = dialog.getFieldByName("WFDesc1");
								if (ct instanceof ITextField)
								{
									ITextField tf = (ITextField)ct;
									tf.setText(join(lstValues));
								}
								
								ct = dialog.getFieldByName("WFDesc2");
								if (ct instanceof ITextField)
								{
									ITextField tf = (ITextField)ct;
									tf.setText(join(lstDisplayTexts));
								}
								
								// Refresh stays on so that the updated WFDesc1 and WFDesc2 are
								// redrawn.
								setRefreshDialog(true);
							}
							else
								setRefreshDialog(false);
							
							return null;
						}

						// Joins the items with ";" between them and none at the ends:
						// ["x","y","z"] gives "x;y;z", a one-item list gives just that item, and a
						// null or empty list gives "". StringBuffer appends a null element as the
						// text "null".
						private String join(Collection<String> list)
						{
							StringBuffer sb = new StringBuffer();
							if (list!=null)
							{
								for (String value : list) 
								{
									// The separator is added only once the buffer already holds
									// text, so no leading ";" appears; an empty value leaves the
									// buffer empty, so ["", "b"] gives "b".
									if (sb.length()!=0)
										sb.append(";");
									sb.append(value);
								}
							}
							return sb.toString();
						}
					});
				}
			}
			
			//*****************************************************************************
			//demos for the selection box
			obj = getMetaDataDialog().getFieldByName("src1");
			if (obj!=null)
			{
				if (obj instanceof ISelectionBox)
				{
					ISelectionBox sb = (ISelectionBox)obj;
					// The three items reach the box as a String array copied from the Vector, and
					// their texts are what onSelect compares against below.
					Vector<String> lst= new Vector<String>();
					lst.add("action_item_1");
					lst.add("action_item_2");
					lst.add("else_action_item");
					String[] arList = new String[lst.size()]; lst.copyInto(arList);
					sb.setItems(arList);
					
					// On selection, the chosen item decides what dest1, dest2, WFDesc1 and WFDesc3
					// receive.
					sb.setScripting(new SelectionBoxScripting(this, sb) {
						@Override
						public IBasicAction onSelect() throws EvitaWebException {
							
							IDialog dialog = null;
							if (getDialog()!=null)
								dialog = getDialog();
							
							if (dialog==null)
								return null;
							
							ISelectionBox src = (ISelectionBox)getSourceControl();
							if (src!=null)
							{
								// A null selection changes no field, but the dialog is still
								// marked for refresh below.
								String s = src.getSelectedItem();
								if (s!=null)
								{
									// Only exact, case-sensitive matches count, since compareTo
									// returns 0 only for equal strings. "action_item_1" fills
									// dest1 with three items and dest2 with one; "action_item_2"
									// fills dest1 with one and dest2 with four. "else_action_item"
									// matches no branch, so nothing changes.
									if (s.compareTo("action_item_1")==0)
									{
										//*************************************************
										// dest 1
										IControl obj =dialog.getFieldByName("dest1");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												lst.add("item_1");
												lst.add("item_2");
												lst.add("item_3");
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										//*************************************************
										// dest 2
										obj =dialog.getFieldByName("dest2");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												lst.add("another_item_1");
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										IControl ct = null;
										ct = dialog.getFieldByName("WFDesc1");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("value 1");
										}
										// WFDesc2 is not touched in this branch; only WFDesc1 and
										// WFDesc3 get fixed texts.
										ct = dialog.getFieldByName("WFDesc3");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("value 3");
										}
									}
									else if (s.compareTo("action_item_2")==0)
									{
										//*************************************************
										// dest 1
										IControl obj =dialog.getFieldByName("dest1");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												lst.add("dest1_1");
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										//*************************************************
										// dest 2
										obj =dialog.getFieldByName("dest2");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												lst.add("dest2_1");
												lst.add("dest2_2");
												lst.add("dest2_3");
												lst.add("dest2_4");
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										IControl ct = null;
										ct = dialog.getFieldByName("WFDesc1");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("text 1");
										}
										ct = dialog.getFieldByName("WFDesc3");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("text 3");
										}
									}
									else if (s.compareTo("")==0)
									{
										//*************************************************
										// dest 1
										IControl obj =dialog.getFieldByName("dest1");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												// The empty Vector yields a zero-length array, so an
												// empty selection leaves dest1 and dest2 without
												// items and blanks both texts below.
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										//*************************************************
										// dest 2
										obj =dialog.getFieldByName("dest2");
										if (obj!=null)
										{
											if (obj instanceof ISelectionBox)
											{
												ISelectionBox sb = (ISelectionBox)obj;
												Vector<String> lst= new Vector<String>();
												String[] arList = new String[lst.size()]; lst.copyInto(arList);
												sb.setItems(arList);
											}
										}
										
										IControl ct = null;
										ct = dialog.getFieldByName("WFDesc1");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("");
										}
										ct = dialog.getFieldByName("WFDesc3");
										if (ct instanceof ITextField)
										{
											ITextField tf = (ITextField)ct;
											tf.setText("");
										}
									}
								}
								
								// Refresh is requested whenever a source control exists, whichever
								// branch ran, or if none did.
								setRefreshDialog(true);
								
							}
							
							return null;
						}
					});
				}
			}
			
			//*****************************************************************************
			//demos for other basic controls...
			//button
			
			IButton button = null;
			// Only the first IButton in getFields order gets the click handler; the loop stops at
			// that match and later buttons are left alone.
			for (IControl ic : getMetaDataDialog().getFields()) 
			{
				if (ic instanceof IButton)
				{
					button = (IButton)ic;
					break;
				}
			}
			
			// Everything below, including the WFDesc1, demoDate and savewi setup, runs only when a
			// button was found. A mask without any IButton ends in an EvitaWebException, which
			// reaches the catch at the end.
			if (button!=null)
			{
				if (button instanceof IButton)
				{
					IButton b = button;
					// A click fills dest1 with three items and dest2 with two, then writes "t1"
					// and "t3" to WFDesc1 and WFDesc3; unlike the selection handlers, it never
					// calls setRefreshDialog.
					b.setScripting(new ButtonScripting(this, b) {
						@Override
						public IBasicAction onClick() throws EvitaWebException {
							
							IDialog dialog = getDialog();
							
							if (dialog==null)
								return null;
							
							IControl obj =dialog.getFieldByName("dest1");
							if (obj!=null)
							{
								if (obj instanceof ISelectionBox)
								{
									ISelectionBox sb = (ISelectionBox)obj;
									Vector<String> lst= new Vector<String>();
									lst.add("button_1");
									lst.add("button_2");
									lst.add("button_3");
									String[] arList = new String[lst.size()]; lst.copyInto(arList);
									sb.setItems(arList);
								}
							}
							//*************************************************
							// dest 2
							IControl obj2 =dialog.getFieldByName("dest2");
							if (obj2!=null)
							{
								if (obj2 instanceof ISelectionBox)
								{
									ISelectionBox sb = (ISelectionBox)obj2;
									Vector<String> lst= new Vector<String>();
									lst.add("button_4");
									lst.add("button_5");
									String[] arList = new String[lst.size()]; lst.copyInto(arList);
									sb.setItems(arList);
								}
							}
							
							IControl ct = null;
							ct = dialog.getFieldByName("WFDesc1");
							if (ct instanceof ITextField)
							{
								ITextField tf = (ITextField)ct;
								tf.setText("t1");
							}
							ct = dialog.getFieldByName("WFDesc3");
							if (ct instanceof ITextField)
							{
								ITextField tf = (ITextField)ct;
								tf.setText("t3");
							}
							
							return null;
						}
					});
				}
				
				IControl ic = null;
				ic = getMetaDataDialog().getFieldByName("WFDesc1");
				if (ic!=null)
				{
					if (ic instanceof ITextField)
					{
						ITextField tf = (ITextField)ic;
						// Any value change of WFDesc1 refills dest1 and dest2 with the same items
						// the button uses and sets WFDesc2 to "t2".
						tf.setScripting(new TextFieldScripting(this, tf) {
							@Override
							public IBasicAction onValueChange() throws EvitaWebException {
								IDialog dialog = getDialog();
								
								if (dialog==null)
									return null;
								
								IControl obj =dialog.getFieldByName("dest1");
								if (obj!=null)
								{
									if (obj instanceof ISelectionBox)
									{
										ISelectionBox sb = (ISelectionBox)obj;
										Vector<String> lst= new Vector<String>();
										lst.add("button_1");
										lst.add("button_2");
										lst.add("button_3");
										String[] arList = new String[lst.size()]; lst.copyInto(arList);
										sb.setItems(arList);
									}
								}
								//*************************************************
								// dest 2
								obj =dialog.getFieldByName("dest2");
								if (obj!=null)
								{
									if (obj instanceof ISelectionBox)
									{
										ISelectionBox sb = (ISelectionBox)obj;
										Vector<String> lst= new Vector<String>();
										lst.add("button_4");
										lst.add("button_5");
										String[] arList = new String[lst.size()]; lst.copyInto(arList);
										sb.setItems(arList);
									}
								}
								
								IControl ct = null;
								ct = dialog.getFieldByName("WFDesc2");
								if (ct instanceof ITextField)
								{
									ITextField tf = (ITextField)ct;
									tf.setText("t2");
								}
								
								return null;
							}
						});
					}
				}
				
				
				ic = getMetaDataDialog().getFieldByName("demoDate");
				if (ic!=null)
				{
					if (ic instanceof IDate)
					{
						IDate demoDate = (IDate)ic;
						// The handler reads the captured local demoDate for its text, refills
						// dest1 and dest2 as the button does, and sets WFDesc2 from the date's
						// state.
						demoDate.setScripting(new DateScripting(this, demoDate) {
							@Override
							public IBasicAction onValueChange() throws EvitaWebException {
								IDialog dialog = getDialog();
								
								if (dialog==null)
									return null;
								
								IControl obj =dialog.getFieldByName("dest1");
								if (obj!=null)
								{
									if (obj instanceof ISelectionBox)
									{
										ISelectionBox sb = (ISelectionBox)obj;
										Vector<String> lst= new Vector<String>();
										lst.add("button_1");
										lst.add("button_2");
										lst.add("button_3");
										String[] arList = new String[lst.size()]; lst.copyInto(arList);
										sb.setItems(arList);
									}
								}
								//*************************************************
								// dest 2
								obj =dialog.getFieldByName("dest2");
								if (obj!=null)
								{
									if (obj instanceof ISelectionBox)
									{
										ISelectionBox sb = (ISelectionBox)obj;
										Vector<String> lst= new Vector<String>();
										lst.add("button_4");
										lst.add("button_5");
										String[] arList = new String[lst.size()]; lst.copyInto(arList);
										sb.setItems(arList);
									}
								}
								
								IControl ct = null;
								ct = dialog.getFieldByName("WFDesc2");
								if (ct instanceof ITextField)
								{
									ITextField tf = (ITextField)ct;
									// An empty date gives "t2", any other the literal "demoDate".
									if (demoDate.getText()== null || demoDate.getText().equals(""))
										tf.setText("t2");
									else
										tf.setText("demoDate");
								}
								
								return null;
							}
						});
					}
				}
				
				ic = getMetaDataDialog().getFieldByName("savewi");
				if (ic!=null)
				{
					// savewi gets button scripting whatever its control type, since there is no
					// instanceof test; its click returns the ribbon action for "SavePI" from
					// Doxis4ClassFactory instead of null.
					ic.setScripting(new ButtonScripting(this, ic) {
						@Override
						public IBasicAction onClick() throws EvitaWebException {
							return Doxis4ClassFactory.createRibbonAction("SavePI");
						}
					});
				}
			}
			else
				throw new EvitaWebException("No button available on this metadata mask");
			
		} catch (Exception e) {
			// Any exception, including the missing-button one, is logged with its stack trace and
			// rethrown as a new EvitaWebException that holds only the message.
			log.error("", e);
			throw new EvitaWebException(e.getMessage());
		}
	}

	/**
	 * On submit, WFDesc1 is set to "test" if it is a text field, replacing whatever the handlers
	 * wrote there.
	 */
	@Override
	public void onSubmit() throws EvitaWebException {
		IControl ct = null;
		ct = this.getMetaDataDialog().getFieldByName("WFDesc1");
		if (ct instanceof ITextField)
		{
			ITextField tf = (ITextField)ct;
			tf.setText("test");
		}
	}
}
