/*
 * Key-change script that checks and follows up the descriptor save and wires custom behaviour onto
 * named controls when the dialog opens. Before saving it fills a comment field and can return an
 * error stop action; after saving it logs and returns a close-tab action. onInit sets a text
 * field, decides whether the viewer is shown, and attaches anonymous scripting to buttons, a text
 * field and a date field, plus the two nested classes to search selection controls, which limit
 * queries to the last 14 days. Those callbacks run later, on user interaction, and reach the
 * dialog through getDialog().
 */
package com.sytavia.evITAWeb.scripting.keychange;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.ICloseTabBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDate;
import com.sytavia.evITAWeb.api.controls.IQuickSearchSelectionControl;
import com.sytavia.evITAWeb.api.controls.ISearchSelectionControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.scripting.IQuickSearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ISearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.keychange.IKeyChangeDlg;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.ControlScripting;
import com.sytavia.evITAWeb.scripting.control.DateScripting;
import com.sytavia.evITAWeb.scripting.control.TextFieldScripting;

import java.util.Calendar;
import java.util.List;

/**
 * This class shows how to manipulate different properties of controls in key
 * change dialogs.
 */
public class KeyChangeScriptingExampleA extends KeyChangeScripting {

	/**
	 * Replaces the base version, so onSubmit is not called; returns the stop action only in the
	 * stop case and null otherwise.
	 */
	@Override
	public IBasicAction onDescriptorValuesSave() throws EvitaWebException {
		IKeyChangeDlg dialog = getkeyChangeDlg();
		IControl comment = dialog.getFieldByName("Comment");
		if (comment != null && comment instanceof ITextField) {
			ITextField commentField = (ITextField) comment;
			// The Comment field is written before the stop check below, so it is set even when a
			// stop action is returned.
			commentField.setText("On key change");
		}

		IControl demoDescriptor2Field = dialog.getFieldByName("DemoDescriptor2");
		if (demoDescriptor2Field != null && demoDescriptor2Field instanceof ITextField) {
			String demo2 = ((ITextField) demoDescriptor2Field).getText();
			// Matches stop in any letter case, such as STOP; the text is not trimmed, so " stop"
			// does not match.
			if (demo2 != null && "stop".equalsIgnoreCase(demo2)) {
				IStopFurtherAction stopAction = Doxis4ClassFactory.createStopFurtherAction();
				stopAction.setMessage("Invalid state. Kindly re-check your inputs");
				stopAction.setType(IMessageAction.EnumMessageType.ERROR);
				return stopAction;
			}

		}

		return null;
	}

	//לשימוש לאחר שמירת תיאורים
	@Override
	public IBasicAction onDescriptorValuesSaved() throws EvitaWebException {
		// Replaces the base version, so onExecuted is not called; the same text is logged and
		// handed to the close-tab action.
		String msg = "Descriptors saved.";
		log.info(msg);

		ICloseTabBasicAction action = Doxis4ClassFactory.createCloseTabAction();
		action.setMessage(msg);
		return action;
	}

	
	@Override
	public void onInit() throws EvitaWebException {
		try {
			// The control variable is reused for each lookup below, and each block checks the type
			// again before casting.
			IControl control = getkeyChangeDlg().getFieldByName("text");
			if (control != null && control instanceof ITextField) {
				ITextField textField = (ITextField) control;
				textField.setText("Before key change");

			}

			// The viewer flag is true only for the SHOW_DOCUMENT_KEYCHANGE display context; any
			// other context turns it off.
			showViewer(getkeyChangeDlg().getKeyChangeContext()
					.getDisplayContext() == IKeyChangeContext.KeyChangeContext.SHOW_DOCUMENT_KEYCHANGE);

			control = getkeyChangeDlg().getFieldByName("openobj");		
			if (control != null && control instanceof IButton) {
				IButton buttonField = (IButton) control;
				
				
				// The anonymous onClick runs when the button is clicked, not during onInit.
				ButtonScripting bs = new ButtonScripting(this, buttonField) {
					@Override
					public IBasicAction onClick() throws EvitaWebException {

						IBasicAction action = null;

						try {
							IDialog dialog = this.getDialog();
							// If no dialog is available at click time, null is returned and not
							// even the fallback message is shown.
							if (dialog == null) {
								return null;
							}
							
							IOpenInformationObjectsAction openAction = Doxis4ClassFactory
									.createOpenInformationObjectsAction();
							IControl fieldDocIdControl = dialog.getFieldByName("docid");
							if (fieldDocIdControl != null && fieldDocIdControl instanceof ITextField) {
								ITextField docIdField = (ITextField) fieldDocIdControl;
								String docId = docIdField.getText();
								// Blank or whitespace-only IDs are skipped, so a field holding "
								// " adds nothing.
								if (docId != null && !("".equals(docId.trim()))) {
									// 1: document id
									openAction.add(1, docId);
								}
							}
							IControl fieldWiIdControl = dialog.getFieldByName("wiid");
							if (fieldWiIdControl != null && fieldWiIdControl instanceof ITextField) {
								ITextField wiIdField = (ITextField) fieldWiIdControl;
								String wiId = wiIdField.getText();
								if (wiId != null && !("".equals(wiId.trim()))) {
									openAction.add(IInformationObject.WORKITEM, wiId);
								}
							}
							
							// These fixed entries are added whether or not IDs were typed above.
							openAction.add(1,"SD02TD24064081f8-61b4-40fa-ab67-fe39ccd6db95182010-05-19T14:06:54.557Z011");

							openAction.add(IInformationObject.WORKITEM,
									"5C63ADF8-38D7-B449-9217-43EFB6F014A4");
							
							// The open action is used only when it holds at least one object;
							// otherwise action stays null and the message below is returned.
							if (openAction.getInformationObjects().size() > 0) {
								action = openAction;
							}
						} catch (Exception e) {
							// Any failure while building the action is rethrown wrapped, keeping
							// the original cause.
							throw new EvitaWebException(e);
						}
						if (action == null) {
							IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
							messageAction.setMessage("No documents present");
							action = messageAction;
						}
						return action;
					};
				};
				buttonField.setScripting(bs);
				
			}
			
			control = getkeyChangeDlg().getFieldByName("savedoc");		
			if (control != null) {	
				
				// Unlike openobj, there is no type check: any control named savedoc gets button
				// scripting whose click returns a ribbon action named Save.
				ButtonScripting customButton = new ButtonScripting(this,control){

					@Override
					public IBasicAction onClick() throws EvitaWebException {
						
						return Doxis4ClassFactory.createRibbonAction("Save");
					}
					
				};

				control.setScripting(customButton);
			}
			
			
			control = getkeyChangeDlg().getFieldByName("filename");
			if (control != null && control instanceof ITextField) {
				ITextField filename = (ITextField) control;
				// The anonymous class reads filename, captured from onInit, each time the value
				// changes.
				filename.setScripting(new TextFieldScripting(this, filename) {
					@Override
					public IBasicAction onValueChange() throws EvitaWebException {
						IDialog dialog = this.getDialog();
						if (dialog == null) {
							return null;
						}
						IBasicAction action = null;
						// Empty text gives no action; a non-empty name such as a.pdf sets the text
						// field to New filename and shows "New filename = a.pdf". If the text
						// field is missing, no message is shown either.
						if (filename.getText() != null && !"".equals(filename.getText())) {
							IControl c = dialog.getFieldByName("text");
							if (c != null && c instanceof ITextField) {
								ITextField t = (ITextField) c;
								t.setText("New filename");
								IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
								messageAction.setMessage("New filename = " + filename.getText());
								action = messageAction;
							}
						}
						return action;
					}
				});
			}

			control = getkeyChangeDlg().getFieldByName("demoDate");
			if (control != null && control instanceof IDate) {
				IDate demoDate = (IDate) control;
				demoDate.setScripting(new DateScripting(this, demoDate) {
					@Override
					public IBasicAction onValueChange() throws EvitaWebException {
						IDialog dialog = this.getDialog();
						if (dialog == null) {
							return null;
						}
						IBasicAction action = null;
						// Same pattern as the filename handler, keyed on the date control's text.
						if (demoDate.getText() != null && !"".equals(demoDate.getText())) {
							IControl c = dialog.getFieldByName("text");
							if (c != null && c instanceof ITextField) {
								ITextField t = (ITextField) c;
								t.setText("New date key");
								IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
								messageAction.setMessage("New date key = " + demoDate.getText());
								action = messageAction;
							}
						}
						return action;
					}
				});
			}

			control = getkeyChangeDlg().getFieldByName("documentSearchSelector");
			// instanceof alone is enough here, because it also rejects null.
			if (control instanceof ISearchSelectionControl) {
				ISearchSelectionControl searchControl = (ISearchSelectionControl) control;
				searchControl.setScripting(new SearchSelectionControlScriptingSample(this, searchControl));
			}

			control = getkeyChangeDlg().getFieldByName("quickSearchSelector");
			if (control instanceof IQuickSearchSelectionControl) {
				IQuickSearchSelectionControl quickSearchControl = (IQuickSearchSelectionControl) control;
				quickSearchControl
						.setScripting(new QuickSearchSelectionControlScriptingSample(this, quickSearchControl));
			}

		} catch (Exception e) {
			// The full exception is logged here because the rethrow below keeps only its message.
			log.error("", e);
			throw new EvitaWebException(e.getMessage());
		}
	}

	/**
	 * Overwrites the default scripting for a search selection control.
	 */
	private final class SearchSelectionControlScriptingSample extends ControlScripting
			implements ISearchSelectionControlScripting {

		private SearchSelectionControlScriptingSample(Scripting containingScripting, IControl newFieldControl) {
			super(containingScripting, newFieldControl);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IBasicAction onCancelClick(IDialog dialog) throws EvitaWebException {
			IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
			action.setMessage("Cancel clicked");
			return action;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IBasicAction onOKClick(List<String> selection, IDialog dialog) throws EvitaWebException {
			IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
			action.setMessage("OK clicked");
			// Asks for the dialog to be refreshed along with showing the OK message.
			setRefreshDialog(true);
			return action;
		}

		/**
		 * Restricts the query of the search selection dialog.
		 * 
		 * {@inheritDoc}
		 */
		@Override
		public void onExecuteSQL(ISearchSelectionControl control, IQueryParameter queryParameter)
				throws EvitaWebException {

			if (queryParameter != null) {

				// the querying is supposed to only retrieve documents created
				// within the last 14 days
				Calendar from = Calendar.getInstance();
				// Calendar.add rolls across month boundaries and keeps the time of day, so 5 March
				// gives 19 February, or 20 February in a leap year.
				from.add(Calendar.DAY_OF_MONTH, -14);

				// Only the start date is set; when queryParameter is null the query is left as it
				// is.
				queryParameter.setStartDate(from.getTime());
			}
		}
	}

	/**
	 * This class overwrites the default scripting behavior of a quick search selection control.
	 */
	private final class QuickSearchSelectionControlScriptingSample extends ControlScripting
		implements IQuickSearchSelectionControlScripting {

		private QuickSearchSelectionControlScriptingSample(Scripting containingScripting, IControl newFieldControl) {
			super(containingScripting, newFieldControl);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IBasicAction onCancelClick(IDialog dialog) throws EvitaWebException {
			IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
			action.setMessage("Cancel clicked");
			return action;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IBasicAction onOKClick(List<String> selection, IDialog dialog) throws EvitaWebException {
			
			// now change the read only-state of the underlying control and refresh it.
			IControl sourceControl = getSourceControl();
			// The source control is made read-only and then refreshed; null is returned, so no
			// message follows the OK click.
			sourceControl.setReadonly(true);
			sourceControl.refresh();

			return null;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onExecuteSQL(IQuickSearchSelectionControl control, IQueryParameter queryParameter)
				throws EvitaWebException {

			// analogous to the search selection control return only documents created within last 14 days
			if (queryParameter != null) {

				// Same 14-day window as in the search selection sample above.
				Calendar from = Calendar.getInstance();
				from.add(Calendar.DAY_OF_MONTH, -14);

				queryParameter.setStartDate(from.getTime());
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onExecuteSQLForQuickSearch(IQuickSearchSelectionControl control,
				IQuickSearchShortcutDefinition shortcutDefinition, IQueryParameter queryParameter)
				throws EvitaWebException {

			// limit the maximum result set to 1
			queryParameter.setMaxHits(1);
		}
	}
	
}
