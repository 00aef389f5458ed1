/*
 * Sets up client-side behaviour for a search dialog: onInit looks up named fields, and for each
 * one of the expected control type it attaches a scripting handler from the inner classes and sets
 * starting options. The handlers run later on UI events (select, value change, OK, cancel, click,
 * SQL execution). Most of them reach back into the same dialog through getDialog() or
 * getSearchDlg(), find other fields by name, replace their items or text and refresh each changed
 * control. They return an IBasicAction (a message, the "SearchButton" ribbon action) or null. All
 * of them share the dialog's fields as state, so field names used here must match the form
 * definition, and onInit must run before any handler exists.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IFilterableMatrix;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.IClassificationSchemeView;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.IQuickSearchSelectionControl;
import com.sytavia.evITAWeb.api.controls.ISearchSelectionControl;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.scripting.IButtonScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ICategoryTreeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IClassificationSchemeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IDBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IDateScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IMultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IQuickSearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ITextFieldScripting;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Inherits getSearchDlg(), getDoxisServer() and the onInit hook from SearchScripting; every inner
 * handler is non-static so it can call these on the enclosing instance.
 */
public class SearchScriptingControlScriptingSample extends SearchScripting {
    
	/**
	 * Each block looks up one field by name and wires it only if the lookup returns a control of
	 * the expected interface; a missing or differently typed field is skipped without error, so
	 * renaming a field in the form leaves it without scripting.
	 */
	@Override
	public void onInit() throws EvitaWebException {		
	    
		IControl lobj_control = getSearchDlg().getFieldByName("src1");
		if (lobj_control != null && lobj_control instanceof ISelectionBox) {
		    ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
		    // The same selection box is passed as both the source control and the src1 argument,
		    // so onSelect reads the selected item of the control that fired the event.
		    lobj_selectionBox.setScripting(new SelectionBoxScriptingExtension(this, lobj_selectionBox, lobj_selectionBox));
		}
		
		lobj_control = getSearchDlg().getFieldByName("src2");
		if (lobj_control != null && lobj_control instanceof IButton ) {
		    IButton lobj_button = (IButton) lobj_control;
		    lobj_button.setScripting(new ButtonScriptingToModifyControls(this, lobj_button));
		}
		
		lobj_control = getSearchDlg().getFieldByName("Desk1");
		if (lobj_control != null && lobj_control instanceof ITextField ) {
		    ITextField lobj_textField = (ITextField) lobj_control;
		    lobj_textField.setScripting(new TextFieldScriptingExtension(this, lobj_textField));
		}
		
        lobj_control = getSearchDlg().getFieldByName("demoDate");
        if (lobj_control != null && lobj_control instanceof IDate ) {
            IDate lobj_dateField = (IDate) lobj_control;
            // As with src1, the date control itself is passed as date2, so the handler reads the
            // text of the control whose value changed.
            lobj_dateField.setScripting(new DateControlScriptingSample(this, lobj_dateField, lobj_dateField));
        }
        
		lobj_control = getSearchDlg().getFieldByName("dbrs1");
        if (lobj_control != null && lobj_control instanceof IDBRecordSelector ) {
            IDBRecordSelector lobj_dbrs = (IDBRecordSelector) lobj_control;
            // The key field and the selected-values text field are hidden before scripting is
            // attached; the handler instead shows the first two selected keys in Desc1/Desc2 and
            // the names of the selected rows in the info field.
            lobj_dbrs.setVisibilityForKeyField(false);
            lobj_dbrs.setVisibilityForSelectedValuesTextField(false);
            lobj_dbrs.setScripting(new DBRecordSelectorControlScriptingSample(this, lobj_dbrs));
        }

        lobj_control = getSearchDlg().getFieldByName("mvs1");
        if (lobj_control != null && lobj_control instanceof IMultiValueSelectionBox) {
            IMultiValueSelectionBox lobj_mvsb = (IMultiValueSelectionBox) lobj_control;
            // Loads mvs1 from the dialog's "cities" string matrix; the refresh button repeats this
            // exact call with the same arguments after adding a row, so both calls must be changed
            // together.
            lobj_mvsb.setStringMatrix(getSearchDlg().getStringMatrix("cities"), 1, 0);
            lobj_mvsb.setScripting(new MultiValueSelectionBoxScriptingSample(this, lobj_mvsb, lobj_mvsb));
        }

        lobj_control = getSearchDlg().getFieldByName("search");
        if (lobj_control != null) {
            // No type check here: whatever control is named "search" gets button scripting that
            // always starts the search.
            lobj_control.setScripting(new ButtonScriptingForSearch(this, lobj_control));
        }
        
        lobj_control = getSearchDlg().getFieldByName("refresh");
        if (lobj_control != null && lobj_control instanceof IButton) {
            // The "refresh" button appends a row to the "cities" value list and reloads mvs1 from
            // it.
            lobj_control.setScripting(new ButtonScriptingToModifyGlobalValueList(this, lobj_control));
        }

        lobj_control = getSearchDlg().getFieldByName("classtree1");
        if(lobj_control instanceof IClassificationSchemeView) {         
          IClassificationSchemeView lobj_classTree = (IClassificationSchemeView)lobj_control;
          lobj_classTree.setScripting(new ClassificationSchemeScriptingSample(this, lobj_classTree));
          // The classification tree starts at an expand level of 1; each double click in
          // ClassificationSchemeScriptingSample raises this value by one, for example 1, then 2,
          // then 3.
          lobj_classTree.setExpandAllNodes(1);
        }
        
        lobj_control = getSearchDlg().getFieldByName("cattree1");
        if(lobj_control instanceof ICategoryTree) {                     
          ICategoryTree lobj_categoryTree = (ICategoryTree)lobj_control;
          lobj_categoryTree.setScripting(new CategoryTreeScriptingSample(this, lobj_categoryTree));
          // The category tree gets selection messages but starts with all nodes collapsed.
          lobj_categoryTree.setExpandAllNodes(false);
        }
        
        lobj_control = getSearchDlg().getFieldByName("jndi");
        // The "jndi" tree only gets its nodes collapsed; no scripting is attached, so its events
        // use the default behaviour.
        if(lobj_control instanceof ICategoryTree) { 
            ICategoryTree lobj_categoryTree = (ICategoryTree)lobj_control;
            lobj_categoryTree.setExpandAllNodes(false);
        }
        
        // demonstrates onOKClick() and onCancelClick()
        lobj_control = getSearchDlg().getFieldByName("documentSearchSelector");
        if(lobj_control instanceof ISearchSelectionControl) {                     
	          ISearchSelectionControl lobj_documentSearchSelectionControl = (ISearchSelectionControl)lobj_control;
	          lobj_documentSearchSelectionControl.setScripting(new SearchSelectionControlScriptingSample(this, lobj_documentSearchSelectionControl));
	    }
        
        // demonstrates onOKClick() and onCancelClick()
        lobj_control = getSearchDlg().getFieldByName("quickSearchSelector");
        if(lobj_control instanceof IQuickSearchSelectionControl) {                     
	          IQuickSearchSelectionControl lobj_quickSearchSelectionControl = (IQuickSearchSelectionControl)lobj_control;
	          lobj_quickSearchSelectionControl.setScripting(new QuickSearchSelectionControlScriptingSample(this, lobj_quickSearchSelectionControl));
	    }
    }
	
	/**
	 * Handler for a document search selection control: OK and Cancel each return a message action,
	 * and every query it runs is limited to a start date two weeks back.
	 */
	private final class SearchSelectionControlScriptingSample extends ControlScripting implements ISearchSelectionControlScripting {

	      private SearchSelectionControlScriptingSample(Scripting ascr, IControl actr) {
	          super(ascr, actr);
	      }
	      
	      @Override
	      public IBasicAction onCancelClick(IDialog idlg) throws EvitaWebException {
	          IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
	          lobj_messageAction.setMessage("Cancel clicked");
	          return lobj_messageAction;
	      }
	      
		   @Override
	       public IBasicAction onOKClick(List<String> alst_selectedKeys, IDialog idlg) throws EvitaWebException {
	          
	          IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
	          lobj_messageAction.setMessage("OK clicked");
	          // Sets the refresh flag to true, unlike the other handlers here, which set it to
	          // false after refreshing single controls themselves.
	          setRefreshDialog(true);
	          
	          return lobj_messageAction;
	      }
		   
		   @Override
             public void onExecuteSQL(ISearchSelectionControl source, IQueryParameter aobj_queryParam) throws EvitaWebException {
                 // A null query parameter is left alone; otherwise the start date becomes the
                 // current time minus 14 days. Calendar.add carries into the month, so day 5 of a
                 // month becomes a day near the end of the previous month.
                 if(aobj_queryParam != null) {
                     Calendar lobj_calendar = Calendar.getInstance();
                     lobj_calendar.add(Calendar.DAY_OF_MONTH, -14);
                     aobj_queryParam.setStartDate(lobj_calendar.getTime());
                 }
             }
	}

	/**
	 * Handler for a quick search selection control: Cancel shows a message, OK locks the control,
	 * normal queries get the same 14-day start date, and quick-search queries are capped at one
	 * hit.
	 */
	private final class QuickSearchSelectionControlScriptingSample extends ControlScripting implements IQuickSearchSelectionControlScripting {

	      private QuickSearchSelectionControlScriptingSample(Scripting ascr, IControl actr) {
	          super(ascr, actr);
	      }
	      
		  @Override
		  public IBasicAction onCancelClick(IDialog idlg) throws EvitaWebException {
		    IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
		    lobj_messageAction.setMessage("Cancel clicked");
		    return lobj_messageAction;
		  }
		  
          @Override
	      public IBasicAction onOKClick(List<String> alst_selectedKeys, IDialog idlg) throws EvitaWebException {
	          // getSourceControl() returns the control this handler was built with in onInit, so
	          // OK makes that selector read-only and redraws it.
	          IControl lobj_sourceCtrl = this.getSourceControl();

	          lobj_sourceCtrl.setReadonly(true);
	          lobj_sourceCtrl.refresh();
	                  
              // Returning null means no follow-up action; the read-only change shows only through
              // the refresh above.
              return null;
          }
          
          @Override
          public void onExecuteSQL(IQuickSearchSelectionControl source, IQueryParameter aobj_queryParam) throws EvitaWebException {
              if(aobj_queryParam != null) {
                  Calendar lobj_calendar = Calendar.getInstance();
                  lobj_calendar.add(Calendar.DAY_OF_MONTH, -14);
                  aobj_queryParam.setStartDate(lobj_calendar.getTime());
              }
          }

		  @Override
		  public void onExecuteSQLForQuickSearch(IQuickSearchSelectionControl aobj_quickSearchSelectionControl, IQuickSearchShortcutDefinition aobj_quickSearchShortcutDefinition, IQueryParameter aobj_queryParam) throws EvitaWebException {
			  // Limits each quick-search query to a single hit; unlike onExecuteSQL, the parameter
			  // is used without a null check, so this relies on the caller passing a non-null one.
			  aobj_queryParam.setMaxHits(1);
		  }
	}
	
    /**
     * Handler for the "Desk1" text field: any change of its value resets the two destination lists
     * and sets the "Desk3" text.
     */
    private final class TextFieldScriptingExtension extends ControlScripting implements	ITextFieldScripting {
        private TextFieldScriptingExtension(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }
        
        @Override
        public IBasicAction onValueChange() throws EvitaWebException {
            // This guard recurs in most handlers: a null dialog ends the handler with no action,
            // and a dialog that is not an ISearchDlg makes the cast throw ClassCastException.
            ISearchDlg lobj_dialog = null;

            if (getDialog() != null) {
                lobj_dialog = (ISearchDlg) getDialog();
            }
            if (lobj_dialog == null) {
                return null;
            }
            
            IControl lobj_control = lobj_dialog.getFieldByName("dest1");
            if (lobj_control instanceof ISelectionBox) {
                ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                // setItems replaces the whole list of dest1 with these three patterns; refresh()
                // then redraws only that control.
                String[] lstr_items = { "test*", "Acc*", "Book*" };
                lobj_selectionBox.setItems(lstr_items);
                lobj_control.refresh();
            }
            
            lobj_control = lobj_dialog.getFieldByName("dest2");
            if (lobj_control instanceof ISelectionBox) {
                ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                String[] lstr_items = { "*", "t*", "b*" };
                lobj_selectionBox.setItems(lstr_items);
                // The selection is set after the new item list is installed, so it refers to the
                // "*" entry of that list.
                lobj_selectionBox.setSelectedItem("*");
                lobj_control.refresh();
            }
            
            lobj_control = lobj_dialog.getFieldByName("Desk3");
            if (lobj_control instanceof ITextField) {
                ((ITextField) lobj_control).setText("t2");

                lobj_control.refresh();
            }

            // The refresh flag is set to false because every changed control was already refreshed
            // on its own above.
            setRefreshDialog(false);
            return null;
        }
    }
    
    /**
     * Handler for the "demoDate" control: when a date is present, it rewrites both destination
     * lists, copies the date text into "Desk1" and marks "Desk3" as changed.
     */
    private final class DateControlScriptingSample extends ControlScripting implements	IDateScripting {
        
        private final IDate date2;
        
        private DateControlScriptingSample(Scripting ascr, IControl actr, IDate date2) {
            super(ascr, actr);
            this.date2 = date2;
        }
        
        @Override
        public IBasicAction onValueChange() throws EvitaWebException {
            
            ISearchDlg lobj_dialog = null;
            if (getDialog() != null) {
                lobj_dialog = (ISearchDlg) getDialog();
            }
            if (lobj_dialog == null) {
                return null;
            }

            // An empty date text skips all updates, so clearing the date leaves the other fields
            // as they were and only the refresh flag is set.
            if(!date2.getText().isEmpty()) {
                IControl lobj_control = lobj_dialog.getFieldByName("dest1");
                if (lobj_control instanceof ISelectionBox) {
                    ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                    String[] lstr_items = { "HR*", "Temp*", "Booking*" };
                    lobj_selectionBox.setItems(lstr_items);
                    lobj_control.refresh();
                }
                
                lobj_control = lobj_dialog.getFieldByName("dest2");
                if (lobj_control instanceof ISelectionBox) {
                    ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                    String[] lstr_items = { "*", "t*", "b*" };
                    lobj_selectionBox.setItems(lstr_items);
                    lobj_selectionBox.setSelectedItem("*");
                    lobj_control.refresh();
                }

                // "Desk1" receives the date control's text exactly as getText() returns it, with
                // no parsing or reformatting.
                lobj_control = lobj_dialog.getFieldByName("Desk1");
                if (lobj_control instanceof ITextField) {
                    ((ITextField) lobj_control).setText(date2.getText());
                    lobj_control.refresh();
                }

                lobj_control = lobj_dialog.getFieldByName("Desk3");
                if (lobj_control instanceof ITextField) {
                    ((ITextField) lobj_control).setText("demodate changed");
                    lobj_control.refresh();
                }
                
            }
            setRefreshDialog(false);
            return null;
        }
    }
    
    /**
     * Handler for the "src1" selection box: the chosen item decides the contents of dest1, dest2,
     * Desk1 and Desk3 and the name of the result dialog to use, after which it starts the search.
     */
    private final class SelectionBoxScriptingExtension extends ControlScripting implements ISelectionBoxScripting {

    	// reference on source control (easy access)
        private final ISelectionBox src1;

    	/**
    	 * Constructed in onInit with the same selection box as both actr and src1.
    	 */
    	private SelectionBoxScriptingExtension(Scripting ascr, IControl actr, ISelectionBox src1) {
    		super(ascr, actr);
    		this.src1 = src1;
    	}
    	
		/**
		 * The item is compared exactly and case-sensitively. "item1" gives three dest1 items, one
		 * dest2 item, Desk1 "item" and result list "TG1". "item2" gives one dest1 item, four dest2
		 * items, Desk3 "item2" and "AG_DOCONLY". An empty item clears everything and gives
		 * "AG_ANY". A null or any other item changes no field and keeps "AG_format".
		 */
		@Override
		public IBasicAction onSelect() throws EvitaWebException {

			ISearchDlg lobj_dialog = null;

			if (getDialog() != null) {
				lobj_dialog = (ISearchDlg) getDialog();
			}
			if (lobj_dialog == null) {
				return null;
			}

			if (src1 != null) {
			    
			    // result list used when the selection matches none of the cases below
                String lstr_forms = "AG_format";

				// Every branch below tests for null first, so a null selection falls through to
				// the default result list and still triggers the search.
				String item = src1.getSelectedItem();

				// fill different ListBoxes
				if (item != null && item.compareTo("item1") == 0) {
					// compareTo returning 0 means the strings are equal, so this branch is taken
					// only for exactly "item1".
					IControl lobj_control = lobj_dialog.getFieldByName("dest1");
					if (lobj_control instanceof ISelectionBox) {
						ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
						String[] lstr_items = { "item_1", "item_2", "item_3" };
						lobj_destSelectionBox.setItems(lstr_items);
						lobj_control.refresh();
					}
					
					lobj_control = lobj_dialog.getFieldByName("dest2");
                    if (lobj_control instanceof ISelectionBox) {
                        ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
                        String[] lstr_items = { "dest2_1" };
                        lobj_destSelectionBox.setItems(lstr_items);
                        lobj_control.refresh();
                    }
                    
                    lobj_control = lobj_dialog.getFieldByName("Desk1");
                    if (lobj_control instanceof ITextField) {
                        ITextField lobj_textField = (ITextField) lobj_control;
                        lobj_textField.setText("item");
                        lobj_control.refresh();
                    }
                    
                    lobj_control = lobj_dialog.getFieldByName("Desk3");
                    if (lobj_control instanceof ITextField) {
                        ITextField lobj_textField = (ITextField) lobj_control;
                        lobj_textField.setText("");
                        lobj_control.refresh();
                    }
					
                    // modify search forms
                    lstr_forms = "TG1";
				}
				
				else if (item != null && item.compareTo("item2") == 0) {
					IControl lobj_control = lobj_dialog.getFieldByName("dest1");
					if (lobj_control instanceof ISelectionBox) {
						ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
						String[] lstr_items = { "item_1" };
						lobj_destSelectionBox.setItems(lstr_items);
						lobj_control.refresh();
					}
					
					lobj_control = lobj_dialog.getFieldByName("dest2");
					if (lobj_control instanceof ISelectionBox) {
						ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
						String[] lstr_items = { "dest2_1", "dest2_2", "dest2_3", "dest2_4" };
						lobj_destSelectionBox.setItems(lstr_items);
						lobj_control.refresh();
					}

                    // In this branch Desk3 gets the item name and Desk1 is emptied, the reverse of
                    // the "item1" branch.
                    lobj_control = lobj_dialog.getFieldByName("Desk3");
                    if (lobj_control instanceof ITextField) {
                        ITextField lobj_textField = (ITextField) lobj_control;
                        lobj_textField.setText("item2");
                        lobj_control.refresh();
                    }
                    
                    lobj_control = lobj_dialog.getFieldByName("Desk1");
                    if (lobj_control instanceof ITextField) {
                        ITextField lobj_textField = (ITextField) lobj_control;
                        lobj_textField.setText("");
                        lobj_control.refresh();
                    }
					
                    // modify search forms
                    lstr_forms = "AG_DOCONLY";
				}
				
				else if (item != null && item.isEmpty()) {
					IControl lobj_control = lobj_dialog.getFieldByName("dest1");
					if (lobj_control instanceof ISelectionBox) {
						ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
						// A null array, not an empty one, is passed to setItems to clear dest1
						// when nothing is selected; dest2 below is cleared the same way.
						String[] lstr_items = null;
						lobj_destSelectionBox.setItems(lstr_items);
						lobj_control.refresh();
					}
					
					lobj_control = lobj_dialog.getFieldByName("dest2");
					if (lobj_control instanceof ISelectionBox) {
						ISelectionBox lobj_destSelectionBox = (ISelectionBox) lobj_control;
						String[] lstr_items = null;
						lobj_destSelectionBox.setItems(lstr_items);
						lobj_control.refresh();
					}
					
					lobj_control = lobj_dialog.getFieldByName("Desk3");
					if (lobj_control instanceof ITextField) {
					    ((ITextField) lobj_control).setText("");
					    lobj_control.refresh();
					}
					
					lobj_control = lobj_dialog.getFieldByName("Desk1");
					if (lobj_control instanceof ITextField) {
					    ((ITextField) lobj_control).setText("");
					    lobj_control.refresh();
					}
					
					// if nothing is selected, then search on any documentclass...
					lstr_forms = "AG_ANY";
				}
			
				// The refresh flag is set to false for every selection outcome; the changed
				// controls were refreshed one by one in the branches.
				setRefreshDialog(false);
				
				// Fetches every result dialog the document server offers for the current session
				// and scans them in order; the first whose name equals lstr_forms replaces the
				// search dialog's result dialog. If none matches, the current result dialog stays.
				// After the scan the handler always returns the "SearchButton" ribbon action, so
				// each selection runs a search.
				IResultDlg[] resolvedResultList = this.getDoxisServer().getDocumentServer().getResultDlgs(getDoxisServer().getSession());
	            for(int i=0; i<resolvedResultList.length; i++) {
	            
	                IResultDlg ln_documentResultList2 = resolvedResultList[i];
	                if(lstr_forms.equals(ln_documentResultList2.getName())) {
	                   // The outer getSearchDlg() is used here rather than lobj_dialog; both are
	                   // expected to be the dialog this scripting belongs to.
	                   getSearchDlg().setResultDlg(ln_documentResultList2);
	                   break;
	                }
	            }
	            
	            // click on search-button
				return Doxis4ClassFactory.createRibbonAction("SearchButton");
			}
			// Without a source selection box the handler changes nothing and returns no action.
			return null;
		}
		
    }
    
	/**
	 * Handler for the "mvs1" multi-value box: OK writes the selected keys and their display texts
	 * into two text fields, selection changes show messages, and the global value list is filtered
	 * through the selected keys.
	 */
	private final class MultiValueSelectionBoxScriptingSample extends ControlScripting implements
	IMultiValueSelectionBoxScripting {

        /**
         * Same control as the handler's source, kept with its concrete type so display texts can
         * be read without a cast.
         */
        private final IMultiValueSelectionBox src1;

        private MultiValueSelectionBoxScriptingSample(final Scripting scripting, final IControl control,
				final IMultiValueSelectionBox rootSource) {
			super(scripting, control);
			this.src1 = rootSource;
		}

		@Override
		public IBasicAction onOKClick(final List<String> selectedKeys) throws EvitaWebException {
			if (this.src1 != null && getDialog() != null) {
				
				final ISearchDlg lobj_dialog = (ISearchDlg)getDialog();
				
				// Keys come from the event argument, but display texts are read from the control
				// itself; the two lists are joined separately and are not matched by index.
				final List<String> displayTexts = this.src1.getDisplayTextForSelectedItems();
				
				IControl lobj_control = lobj_dialog.getFieldByName("Desc1");
	            if (lobj_control instanceof ITextField) {
	                ITextField lobj_textField = (ITextField) lobj_control;
	                // Desc1 gets the keys joined with ";", for example ["a","b","c"] becomes
	                // "a;b;c".
	                lobj_textField.setText(join(selectedKeys));
	                lobj_control.refresh();
	            }
	            
	            lobj_control = lobj_dialog.getFieldByName("Desc2");
	            if (lobj_control instanceof ITextField) {
	                ITextField lobj_textField = (ITextField) lobj_control;
	                lobj_textField.setText(join(displayTexts));
	                lobj_control.refresh();
	            }

            	src1.refresh();
			}
			
            // The inherited flag is written directly and is set even when src1 or the dialog is
            // null and nothing above ran.
            refreshDialog = false;
            
			return null;
		}

		/**
		 * Puts ";" only between elements, never before the first: ["x"] gives "x", and a null or
		 * empty collection gives "". A null element is appended as the text "null" by
		 * StringBuilder.
		 */
		private String join(final Collection<String> selectedKeys) {
			final StringBuilder joined = new StringBuilder();
			if (selectedKeys != null) {
				for (final String key : selectedKeys) {
					if (joined.length() != 0) {
						joined.append(";");
					}
					joined.append(key);
				}

			}
			return joined.toString();
		}

		/**
		 * The message depends only on allValuesSelected; the value and the current selection are
		 * not used.
		 */
		@Override
		public IBasicAction onSelect(final String value, final List<String> currentlySelectedKeys, final boolean allValuesSelected) throws EvitaWebException {
		    IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
		    if (allValuesSelected) {            
		        lobj_messageAction.setMessage("All values selected.");
	        } else {
	            lobj_messageAction.setMessage("One value selected.");
	        }
		    return lobj_messageAction;
		}

		@Override
        public IBasicAction onDeSelect(final String value, final List<String> currentlySelectedKeys, final boolean allValuesSelected) throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            if (allValuesSelected) {
                lobj_messageAction.setMessage("All values deselected.");
            } else {
                lobj_messageAction.setMessage("One value deselected.");
            }
            return lobj_messageAction;
        }

        @Override
        public IBasicAction onCancelClick() throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            lobj_messageAction.setMessage("Dialog closed.");
            return lobj_messageAction;
        }

        @Override
        public IFilterableMatrix onFilterGlobalValueList(final IFilterableMatrix originalMatrix,
                                                         final List<String> selectedKeys) throws EvitaWebException {
            // When the matrix has at least 7 columns, the entry "7=ok" is added to the caller's
            // selectedKeys list before filtering; with 6 columns or fewer the list is passed on
            // unchanged. Adding requires the list the framework passes to be modifiable, or add()
            // throws UnsupportedOperationException.
            if (originalMatrix.getColumnCount() >= 7) {
                selectedKeys.add("7=ok");
            }
            
            // The filtered matrix returned here is what the control uses as its value list.
            return originalMatrix.filter(selectedKeys);
        }
	}
	
	/**
	 * Handler for the "dbrs1" record selector: on OK it shows the first two selected keys in Desc1
	 * and Desc2 and lists the selected persons in the info field.
	 */
	private final class DBRecordSelectorControlScriptingSample extends ControlScripting implements IDBRecordSelectorControlScripting {

        private DBRecordSelectorControlScriptingSample(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }

        @Override
        public IBasicAction onOKClick(List<String> alst_selectedKeys, List<Integer> alst_selectedRows) throws EvitaWebException {
            ISearchDlg lobj_dialog = null;

            if (getDialog() != null) {
                lobj_dialog = (ISearchDlg) getDialog();
            }
            if (lobj_dialog == null) {
                return null;
            }
            
            String desc1 = "";
            String desc2 = "";
            
            // Only the first two keys are used: ["k1"] gives desc1 "k1" and desc2 "",
            // ["k1","k2","k3"] drops "k3", and a null or empty list leaves both fields empty. The
            // size check of 1 inside is always true once the list is known to be non-empty.
            if(alst_selectedKeys != null && !alst_selectedKeys.isEmpty()) {
            	if(1 <= alst_selectedKeys.size()) {
            		desc1 = alst_selectedKeys.get(0);
            	}
            	
            	if(2 <= alst_selectedKeys.size()) {
            		desc2 = alst_selectedKeys.get(1);
            	}
            }
            
            IControl lobj_control = lobj_dialog.getFieldByName("Desc1");
	        if (lobj_control instanceof ITextField) {
                ITextField lobj_textField = (ITextField) lobj_control;
                lobj_textField.setText(desc1);
                lobj_control.refresh();
            }
	        
			lobj_control = lobj_dialog.getFieldByName("Desc2");
			if (lobj_control instanceof ITextField) {
				ITextField lobj_textField = (ITextField) lobj_control;
				lobj_textField.setText(desc2);
				lobj_control.refresh();
			}
			
			// The row indexes from the event are passed on; since they are non-null here, the
			// helper does not fall back to the selector's own selection.
			setDbrsDataInInfobox(alst_selectedRows);

            return null;
        }
    }

	/**
	 * Writes "firstname name" for each given row into the "info" field, joined by ", ". It is
	 * called by the record selector's OK handler with that event's rows and by the src2 button
	 * with null, which makes it read the selector's current selected rows.
	 */
	private void setDbrsDataInInfobox(List<Integer> alst_selectedRows) throws EvitaWebException {
		ISearchDlg lobj_dialog;
		IControl lobj_control;
			
		lobj_dialog = this.getSearchDlg();
            
		lobj_control = lobj_dialog.getFieldByName("dbrs1");
		IControl lobj_infobox = lobj_dialog.getFieldByName("info");
		
		// Does nothing unless "dbrs1" is a record selector and "info" is a text field.
		if (lobj_control instanceof IDBRecordSelector && lobj_infobox instanceof ITextField) {
		    IDBRecordSelector lobj_selectionBox = (IDBRecordSelector) lobj_control;
		    ITextField lobj_infoField = (ITextField)lobj_infobox;
		    
		    if(alst_selectedRows == null) {
		    	alst_selectedRows = lobj_selectionBox.getSelectedRows();
		    }
		    
		    // Column positions are looked up by header name in the selector's result columns; if
		    // either "name" or "firstname" is absent, indexOf gives -1 and the method returns,
		    // leaving the info field unchanged.
		    int li_nameColumn = lobj_selectionBox.getDataBaseResultColumnNames().indexOf("name");
		    int li_firstnameColumn = lobj_selectionBox.getDataBaseResultColumnNames().indexOf("firstname");
		    
		    if(li_nameColumn < 0 || li_firstnameColumn < 0) {
		    	return;
		    }
            
		    StringBuilder lobj_stringBuilder = new StringBuilder();
		    // Each entry is a row index into the selector's result rows and must be within range.
		    // For rows [0, 2] with first names "A", "C" and names "B", "D", the text becomes "A B,
		    // C D".
		    for(int li_row : alst_selectedRows) {
    			List<String> llst_row = lobj_selectionBox.getDataBaseResultRows().get(li_row);
    			
    			String lstr_firstname = llst_row.get(li_firstnameColumn);
    			String lstr_name = llst_row.get(li_nameColumn);
    			
    			if(lobj_stringBuilder.length() > 0) {
    				lobj_stringBuilder.append(", ");
    			}
    			lobj_stringBuilder.append(lstr_firstname).append(" ").append(lstr_name);
    		}
		    
            
            lobj_infoField.setText(lobj_stringBuilder.toString());
            lobj_infoField.refresh();
        }
	}

    /**
     * Handler for the "src2" button: resets both destination lists, sets Desk1 to "t1" and Desk3
     * to "t2", and rewrites the info field from the record selector's current selection.
     */
    private final class ButtonScriptingToModifyControls extends ControlScripting implements IButtonScripting {
        private ButtonScriptingToModifyControls(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }
      
  		@Override
        public IBasicAction onClick() throws EvitaWebException {

            ISearchDlg lobj_dialog = null;

            if (getDialog() != null) {
                lobj_dialog = (ISearchDlg) getDialog();
            }
            if (lobj_dialog == null) {
                return null;
            }

            IControl lobj_control = lobj_dialog.getFieldByName("dest1");
            if (lobj_control instanceof ISelectionBox) {
                ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                String[] lstr_items = { "test*", "Acc*", "Book*" };
                lobj_selectionBox.setItems(lstr_items);
                lobj_control.refresh();
            }
            
            lobj_control = lobj_dialog.getFieldByName("dest2");
            if (lobj_control instanceof ISelectionBox) {
                ISelectionBox lobj_selectionBox = (ISelectionBox) lobj_control;
                String[] lstr_items = { "*", "t*", "b*" };
                lobj_selectionBox.setItems(lstr_items);
                lobj_selectionBox.setSelectedItem("*");
                lobj_control.refresh();
            }
            
            lobj_control = lobj_dialog.getFieldByName("Desk1");
            if (lobj_control instanceof ITextField) {
                ((ITextField) lobj_control).setText("t1");

                lobj_control.refresh();
            }

            lobj_control = lobj_dialog.getFieldByName("Desk3");
            if (lobj_control instanceof ITextField) {
                ((ITextField) lobj_control).setText("t2");

                lobj_control.refresh();
            }
            
            // Passing null makes the helper read the rows currently selected in "dbrs1" instead of
            // rows from an event.
            setDbrsDataInInfobox(null);

            setRefreshDialog(false);
            return null;
        }
    }
	
    /**
     * Handler for the "classtree1" classification tree: every event returns a message, and a
     * double click also opens the tree one level deeper.
     */
    private final class ClassificationSchemeScriptingSample extends ControlScripting implements IClassificationSchemeControlScripting {
        public ClassificationSchemeScriptingSample(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }
        
        @Override
        public IBasicAction onCancelClick() throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            lobj_messageAction.setMessage("Cancel clicked");
            return lobj_messageAction;
        }

        @Override
        public IBasicAction onDoubleClick(String name) throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            lobj_messageAction.setMessage("Double clicked. Expanded nodes");
            
            IControl lobj_sourceCtrl = this.getSourceControl();
            
            if(lobj_sourceCtrl instanceof IClassificationSchemeView) {                  
                IClassificationSchemeView lobj_classTree = (IClassificationSchemeView) lobj_sourceCtrl;
                
                // double click on a node expands the tree by one more level
                int li_expandAllNodes = lobj_classTree.getExpandAllNodes() + 1;
                // The new level is the current one plus one, for example 1 from onInit becomes 2;
                // this code sets no upper limit.
                lobj_classTree.setExpandAllNodes(li_expandAllNodes);
            }
            
            return lobj_messageAction;
        }

        @Override
        public IBasicAction onOKClick(List<String> alst_selectedKeys) throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            lobj_messageAction.setMessage("OK clicked");

            return lobj_messageAction;
        }

        @Override
        public IBasicAction onSelect(String name, List<String> alst_selectedKeys, boolean all) throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            
            // The all flag only chooses between the plural and singular message; the name and keys
            // are not used.
            if(all) {
                lobj_messageAction.setMessage("Selected nodes");
            } else {
                lobj_messageAction.setMessage("Selected node");
            }
            
            return lobj_messageAction;
        }

        @Override
        public IBasicAction onDeSelect(String name, List<String> alst_selectedKeys, boolean all) throws EvitaWebException {
            IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
            if(all) {
                lobj_messageAction.setMessage("Deselected nodes");
            } else {
                lobj_messageAction.setMessage("Deselected node");
            }
            
            return lobj_messageAction;
        }
        
    }

    /**
     * Handler for the "cattree1" category tree: selection and deselection only return a message,
     * plural when the all flag is set.
     */
    private final class CategoryTreeScriptingSample extends ControlScripting implements ICategoryTreeControlScripting {
        private CategoryTreeScriptingSample(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }

        @Override
        public IBasicAction onSelect(String name, List<String> alst_selectedKeys, boolean all) throws EvitaWebException {
                IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
                
                if(all) {
                    lobj_messageAction.setMessage("Selected nodes");
                } else {
                    lobj_messageAction.setMessage("Selected node");
                }
                
                return lobj_messageAction;
            }

         @Override
         public IBasicAction onDeSelect(String name, List<String> alst_selectedKeys, boolean all) throws EvitaWebException {
                 IMessageAction lobj_messageAction = Doxis4ClassFactory.createShowMessageAction();
                 if(all) {
                     lobj_messageAction.setMessage("Deselected nodes");
                 } else {
                     lobj_messageAction.setMessage("Deselected node");
                 }
                 
                 return lobj_messageAction;
             }
  
    }
    
    /**
     * Handler for the "refresh" button: appends one row to the "cities" string matrix on the
     * server, reloads mvs1 from the matrix, and refreshes a record selector field.
     */
    private final class ButtonScriptingToModifyGlobalValueList extends ControlScripting implements IButtonScripting {
        private ButtonScriptingToModifyGlobalValueList(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }
        
        @Override
        public IBasicAction onClick() throws EvitaWebException {
            // The same text is used as the prefix for both the city name and the key column, so
            // both get the same value.
            addValueToValueList("cities", "city", "city");
            
            IControl lobj_control = getSearchDlg().getFieldByName("mvs1");
            // This runs after addValueToValueList has committed, so the matrix is re-read for mvs1
            // only once the new row has been written.
            if (lobj_control != null && lobj_control instanceof IMultiValueSelectionBox) {
                // refresh cities for multivalueselectionbox
                ((IMultiValueSelectionBox) lobj_control).setStringMatrix(getSearchDlg().getStringMatrix("cities"), 1, 0);
                lobj_control.refresh();
            }
            
            lobj_control = getSearchDlg().getFieldByName("dbrs");
            // This looks up a field named "dbrs", not the "dbrs1" that onInit wires, so it acts
            // only if the form has a field with exactly that name.
            if (lobj_control != null && lobj_control instanceof IDBRecordSelector) {
                // refresh the db record selector
                ((IDBRecordSelector) lobj_control).refresh();
                lobj_control.refresh();
            }

            return null;
        }
        
        /**
         * Edits a modifiable copy of the named matrix. The new row goes at index getRowCount(), so
         * with 5 rows it becomes row 5 with column 0 "17", column 1 "city5" and column 2 "city5".
         * Each click adds a row with different values, and the matrix needs at least three
         * columns. commit() is called only after all three values are set.
         */
        private void addValueToValueList(String matrixname, String cityName, String key) {
            ISession ll_session = getDoxisServer().getSession();
            
            IStringMatrixModifiable sm_cities = getDoxisServer().getDocumentServer().getStringMatrix(matrixname, ll_session)
                    .getModifiableCopy(ll_session);
            
            int li_row = sm_cities.getRowCount();
            sm_cities.addRow(li_row);
            sm_cities.setValue(li_row, 0, String.valueOf(li_row+12), false);
            sm_cities.setValue(li_row, 1, cityName+li_row, false);
            sm_cities.setValue(li_row, 2, key+li_row, false);
            
            sm_cities.commit();
        }
    }
    
    /**
     * Handler for the "search" control: extends ButtonScripting, not ControlScripting, and its
     * click always returns the "SearchButton" ribbon action, the same one the src1 selection
     * handler returns.
     */
    private final class ButtonScriptingForSearch extends ButtonScripting {

        private ButtonScriptingForSearch(Scripting ascr, IControl actr) {
            super(ascr, actr);
        }
        
        @Override
        public IBasicAction onClick() throws EvitaWebException {
            // click on search-button
            return Doxis4ClassFactory.createRibbonAction("SearchButton");
        }
        
    }
}
