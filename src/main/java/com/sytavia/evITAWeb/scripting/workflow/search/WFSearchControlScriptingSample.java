/*
 * Search script that attaches sample behaviour to search dialog controls during onInit. For each
 * named field it looks up the control, checks its type, and attaches an anonymous scripting
 * object. The event handlers on these objects look up other fields through the dialog and rewrite
 * their items or text. A field that is missing or of another type is skipped. Some handlers also
 * ask the enclosing search tab to run the search again. onSubmit does nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.scripting.events.ISearchTabPostControlScriptingEvents;
import com.sytavia.evITAWeb.api.workflow.ISearchDlg;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.DBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.scripting.control.DateScripting;
import com.sytavia.evITAWeb.scripting.control.MultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.control.TextFieldScripting;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class WFSearchControlScriptingSample extends SearchScripting {
    public WFSearchControlScriptingSample() {
    }

    @Override
    public void onInit() throws EvitaWebException {
        try {
            IControl controlSrc1 = this.getSearchDlg().getFieldByName("src1");
            // Declared final so the anonymous handler below can capture it.
            final ISelectionBox src1;
            // instanceof already rejects null, so the null test adds nothing to the check. The
            // same pattern repeats for every control below.
            if (controlSrc1 != null && controlSrc1 instanceof ISelectionBox) {
                src1 = (ISelectionBox)controlSrc1;
                // Branches on the selected value: "item", "item2" or the empty string. Any other
                // value, or null, changes no field but still reaches postOnChange and the refresh
                // flag at the end.
                src1.setScripting(new SelectionBoxScripting(this, src1) {
                    @Override
                    public IBasicAction onSelect() throws EvitaWebException {
                        ISearchDlg dialog = (ISearchDlg)this.getDialog();
                        if (src1 != null) {
                            String selection = src1.getSelectedItem();
                            // compareTo(...) == 0 is an exact, case-sensitive match, so for
                            // example "Item" matches no branch. For "item": dest1 gets three
                            // entries and dest2 one, Desk1 shows "item" and Desk3 is cleared.
                            if (selection != null && selection.compareTo("item") == 0) {
                                IControl control = dialog.getFieldByName("dest1");
                                if (control != null && control instanceof ISelectionBox) {
                                    ISelectionBox dest1 = (ISelectionBox)control;
                                    dest1.setItems(new String[]{"item_1", "item_2", "item_3"});
                                }

                                control = dialog.getFieldByName("dest2");
                                if (control != null && control instanceof ISelectionBox) {
                                    ISelectionBox dest2 = (ISelectionBox)control;
                                    dest2.setItems(new String[]{"dest_1"});
                                }

                                control = dialog.getFieldByName("Desk1");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("item");
                                }

                                control = dialog.getFieldByName("Desk3");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("");
                                }
                            } else if (selection != null && selection.compareTo("item2") == 0) {
                                IControl control = dialog.getFieldByName("dest1");
                                // This variable holds both the dest1 and the dest2 control in
                                // turn. The name passed to getFieldByName decides which control is
                                // changed.
                                ISelectionBox dest2;
                                if (control != null && control instanceof ISelectionBox) {
                                    dest2 = (ISelectionBox)control;
                                    // The Vector is copied into an array of its own size (here one
                                    // element), because setItems takes a String[].
                                    Vector v = new Vector();
                                    v.add("item_1");
                                    String[] sel = new String[v.size()];
                                    v.copyInto(sel);
                                    dest2.setItems(sel);
                                }

                                control = dialog.getFieldByName("dest2");
                                if (control != null && control instanceof ISelectionBox) {
                                    dest2 = (ISelectionBox)control;
                                    dest2.setItems(new String[]{"dest2_1", "dest2_2", "dest2_3", "dest2_4"});
                                }

                                control = dialog.getFieldByName("Desk3");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("item2");
                                }

                                control = dialog.getFieldByName("Desk1");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("");
                                }
                            } else if (selection != null && selection.compareTo("") == 0) {
                                IControl control = dialog.getFieldByName("dest1");
                                ISelectionBox dest1;
                                if (control != null && control instanceof ISelectionBox) {
                                    dest1 = (ISelectionBox)control;
                                    dest1.setItems(null);
                                }

                                control = dialog.getFieldByName("dest2");
                                if (control != null && control instanceof ISelectionBox) {
                                    dest1 = (ISelectionBox)control;
                                    dest1.setItems(null);
                                }

                                control = dialog.getFieldByName("Desk3");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("");
                                }

                                control = dialog.getFieldByName("Desk1");
                                if (control != null && control instanceof ITextField) {
                                    ITextField tf = (ITextField)control;
                                    tf.setText("");
                                }
                            }

                            // Runs after every branch, including an unmatched selection. It
                            // requests a new search through postOnChange, then sets the dialog
                            // refresh flag.
                            this.postOnChange();
                            this.setRefreshDialog(true);
                        }

                        return null;
                    }

                    // Requests a new search only when the change events object is of the search
                    // tab kind. Otherwise nothing happens. getOnChangedEvents is read again for
                    // the cast, after the type check.
                    private void postOnChange() {
                        ISearchTabPostControlScriptingEvents searchDlgEvents = null;

                        try {
                            if (this.getOnChangedEvents() != null && this.getOnChangedEvents() instanceof ISearchTabPostControlScriptingEvents) {
                                searchDlgEvents = (ISearchTabPostControlScriptingEvents)this.getOnChangedEvents();
                            }
                        } catch (EvitaWebException e) {
                            // The empty catch leaves searchDlgEvents null, so a failure here just
                            // means no search is requested.
                            ;
                        }

                        if (searchDlgEvents != null) {
                            searchDlgEvents.setExecuteSearch(true);
                        }

                    }
                });
            }

            // controlSrc1 is reused for every lookup, and each block reassigns it before testing
            // it.
            controlSrc1 = this.getSearchDlg().getFieldByName("mvs1");
            if (controlSrc1 != null && controlSrc1 instanceof IMultiValueSelectionBox) {
                final IMultiValueSelectionBox mvs1 = (IMultiValueSelectionBox)controlSrc1;
                // On selection, the selected values are joined with semicolons into WFDesc1, and
                // their display texts into WFDesc2.
                mvs1.setScripting(new MultiValueSelectionBoxScripting(this, mvs1) {
                    @Override
                    public IBasicAction onSelect() throws EvitaWebException {
                        ISearchDlg dialog = (ISearchDlg)this.getDialog();
                        if (mvs1 != null) {
                            List itemsList = mvs1.getSelectedItems();
                            List displayTextList = mvs1.getDisplayTextForSelectedItems();
                            IControl control = dialog.getFieldByName("WFDesc1");
                            if (control != null && control instanceof ITextField) {
                                ITextField tf = (ITextField)control;
                                tf.setText(this.join(itemsList));
                            }

                            control = dialog.getFieldByName("WFDesc2");
                            if (control != null && control instanceof ITextField) {
                                ITextField tf = (ITextField)control;
                                tf.setText(this.join(displayTextList));
                            }

                            // Unlike the src1 handler, this one only sets the refresh flag and
                            // does not request a new search.
                            this.refreshDialog = true;
                        }

                        return null;
                    }

                    // Adds the separator only when the buffer is already non-empty. For example,
                    // [a, b, c] gives "a;b;c", and null or an empty collection gives "". Because
                    // the test is on buffer length, a leading empty value adds no separator: ["",
                    // b] gives "b". StringBuffer appends a null element as "null".
                    private String join(Collection<String> values) {
                        StringBuffer buf = new StringBuffer();
                        if (values != null) {
                            Iterator<String> iter = values.iterator();

                            while(iter.hasNext()) {
                                String value = iter.next();
                                if (buf.length() != 0) {
                                    buf.append(";");
                                }

                                buf.append(value);
                            }
                        }

                        return buf.toString();
                    }
                });
            }

            // Clicking src2 fills dest1 and dest2 with fixed entries, sets Desk1 to "t1" and Desk3
            // to "t2", and then requests a new search. No refresh flag is set here.
            controlSrc1 = this.getSearchDlg().getFieldByName("src2");
            if (controlSrc1 != null && controlSrc1 instanceof IButton) {
                controlSrc1.setScripting(new ButtonScripting(this, controlSrc1) {
                    @Override
                    public IBasicAction onClick() throws EvitaWebException {
                        ISearchDlg dialog = (ISearchDlg)this.getDialog();
                        IControl control = dialog.getFieldByName("dest1");
                        // This variable holds the dest1 control and then the dest2 control. The
                        // field name decides which box is filled.
                        ISelectionBox dest1;
                        if (control != null && control instanceof ISelectionBox) {
                            dest1 = (ISelectionBox)control;
                            dest1.setItems(new String[]{"button_1", "button_2", "button_3"});
                        }

                        control = dialog.getFieldByName("dest2");
                        if (control != null && control instanceof ISelectionBox) {
                            dest1 = (ISelectionBox)control;
                            dest1.setItems(new String[]{"button_4", "button_5"});
                        }

                        control = dialog.getFieldByName("Desk1");
                        if (control != null && control instanceof ITextField) {
                            ITextField tf = (ITextField)control;
                            tf.setText("t1");
                        }

                        control = dialog.getFieldByName("Desk3");
                        if (control != null && control instanceof ITextField) {
                            ITextField tf = (ITextField)control;
                            tf.setText("t2");
                        }

                        this.postOnChange();
                        return null;
                    }

                    // Repeats the src1 handler's postOnChange logic, so a change to how the search
                    // is requested has to be made in both copies.
                    private void postOnChange() {
                        ISearchTabPostControlScriptingEvents searchDlgEvents = null;

                        try {
                            if (this.getOnChangedEvents() != null && this.getOnChangedEvents() instanceof ISearchTabPostControlScriptingEvents) {
                                searchDlgEvents = (ISearchTabPostControlScriptingEvents)this.getOnChangedEvents();
                            }
                        } catch (EvitaWebException e) {
                            ;
                        }

                        if (searchDlgEvents != null) {
                            searchDlgEvents.setExecuteSearch(true);
                        }

                    }
                });
            }

            // Configures the record selector before attaching its handler: connection URL,
            // credentials, the Employees query, the key field and compact display.
            controlSrc1 = this.getSearchDlg().getFieldByName("db1");
            if (controlSrc1 != null && controlSrc1 instanceof IDBRecordSelector) {
                IDBRecordSelector db1 = (IDBRecordSelector)controlSrc1;
                db1.setUrl("jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbhost.example");
                db1.setUserName("sa");
                db1.setPassword("<password>");
                db1.setSQLStatement("select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees");
                db1.setKeyField("desc1");
                db1.setCompact(true);
                db1.setScripting(new DBRecordSelectorControlScripting(this, controlSrc1) {
                    @Override
                    public IBasicAction onOKClick(List<String> selectedDBKeys, List<Integer> position) throws EvitaWebException {
                        ISearchDlg dialog = (ISearchDlg)this.getDialog();
                        String key = "";
                        String desc = "";
                        if (selectedDBKeys != null) {
                            if (selectedDBKeys.size() > 0) {
                                key = selectedDBKeys.get(0);
                            }

                            if (selectedDBKeys.size() > 1) {
                                desc = selectedDBKeys.get(1);
                            }
                        }

                        IControl control = dialog.getFieldByName("WFDesc1");
                        if (control != null && control instanceof ITextField) {
                            ITextField tf = (ITextField)control;
                            tf.setText(key);
                        }

                        control = dialog.getFieldByName("WFDesc2");
                        if (control != null && control instanceof ITextField) {
                            ITextField tf = (ITextField)control;
                            tf.setText(desc);
                        }

                        return null;
                    }
                });
            }

            // A value change in Desk1 refills both selection boxes and sets Desk3 to "t2". It does
            // not write Desk1, the field whose change fired it.
            controlSrc1 = this.getSearchDlg().getFieldByName("Desk1");
            if (controlSrc1 != null && controlSrc1 instanceof ITextField) {
                ITextField tf = (ITextField)controlSrc1;
                tf.setScripting(new TextFieldScripting(this, tf) {
                    @Override
                    public IBasicAction onValueChange() throws EvitaWebException {
                        // getDialog is checked before the cast. With no dialog, the handler
                        // returns null without touching any field.
                        ISearchDlg dialog = null;
                        if (this.getDialog() != null) {
                            dialog = (ISearchDlg)this.getDialog();
                        }

                        if (dialog == null) {
                            return null;
                        } else {
                            IControl control = dialog.getFieldByName("dest1");
                            ISelectionBox dest1;
                            if (control != null && control instanceof ISelectionBox) {
                                dest1 = (ISelectionBox)control;
                                dest1.setItems(new String[]{"button_1", "button_2", "button_3"});
                            }

                            control = dialog.getFieldByName("dest2");
                            if (control != null && control instanceof ISelectionBox) {
                                dest1 = (ISelectionBox)control;
                                dest1.setItems(new String[]{"button_4", "button_5"});
                            }

                            control = dialog.getFieldByName("Desk3");
                            if (control != null && control instanceof ITextField) {
                                // This tf is a new local that shadows the captured Desk1 field of
                                // the enclosing method. Here it refers to Desk3.
                                ITextField tf = (ITextField)control;
                                tf.setText("t2");
                            }

                            return null;
                        }
                    }
                });
            }

            // A date change has the same effect on dest1, dest2, Desk1 and Desk3 as clicking src2,
            // except that no new search is requested.
            controlSrc1 = this.getSearchDlg().getFieldByName("demoDate");
            if (controlSrc1 != null && controlSrc1 instanceof IDate) {
                IDate date = (IDate)controlSrc1;
                date.setScripting(new DateScripting(this, date) {
                    @Override
                    public IBasicAction onValueChange() throws EvitaWebException {
                        ISearchDlg dialog = null;
                        if (this.getDialog() != null) {
                            dialog = (ISearchDlg)this.getDialog();
                        }

                        if (dialog == null) {
                            return null;
                        } else {
                            IControl control = dialog.getFieldByName("dest1");
                            ISelectionBox dest1;
                            if (control != null && control instanceof ISelectionBox) {
                                dest1 = (ISelectionBox)control;
                                dest1.setItems(new String[]{"button_1", "button_2", "button_3"});
                            }

                            control = dialog.getFieldByName("dest2");
                            if (control != null && control instanceof ISelectionBox) {
                                dest1 = (ISelectionBox)control;
                                dest1.setItems(new String[]{"button_4", "button_5"});
                            }

                            control = dialog.getFieldByName("Desk1");
                            if (control != null && control instanceof ITextField) {
                                ITextField tf = (ITextField)control;
                                tf.setText("t1");
                            }

                            control = dialog.getFieldByName("Desk3");
                            if (control != null && control instanceof ITextField) {
                                ITextField tf = (ITextField)control;
                                tf.setText("t2");
                            }

                            return null;
                        }
                    }
                });
            }

            controlSrc1 = this.getSearchDlg().getFieldByName("XControlContainer");
            // No separate null check is needed, because instanceof is false for null.
            if (controlSrc1 instanceof IControlContainer) {
                // The container page is addressed relative to the server's request URL, with the
                // JSP path and the query string action=SearchButton appended.
                String url = this.getDoxisServer().getRequestURL() + "/customJsps/control/controldemo.jsp" + "?action=" + "SearchButton";
                ((IControlContainer)controlSrc1).setURL(url, false);
            }

            // The search control gets button scripting without a type check. A click returns a
            // ribbon action named SearchButton, the same action name passed to the container page
            // above.
            controlSrc1 = this.getSearchDlg().getFieldByName("search");
            if (controlSrc1 != null) {
                controlSrc1.setScripting(new ButtonScripting(this, controlSrc1) {
                    @Override
                    public IBasicAction onClick() throws EvitaWebException {
                        return Doxis4ClassFactory.createRibbonAction("SearchButton");
                    }
                });
            }
        } catch (Exception e) {
            this.log.error("", e);
            throw new EvitaWebException(e);
        }
    }

    @Override
    public void onSubmit() throws EvitaWebException {
    }
}
