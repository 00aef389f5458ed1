/*
 * Key-change script that restyles controls, found by fixed field names, when the dialog
 * initialises. It adds a note to one text field, colours every text field, and sets new captions
 * on a classification scheme view, a multi-value selection box, a database record selector, a
 * multi-value edit and a category tree. It also sets a button's alignment, style and icon, and
 * finally the dialog background and required-field highlighting. Each named lookup does nothing
 * when the field is absent or of another type, so a dialog lacking some of these fields still
 * opens.
 */
package com.sytavia.evITAWeb.scripting.keychange;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.IClassificationSchemeView;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IMultiValueEdit;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.awt.Color;

/**
 * This class shows how to manipulate different properties of controls in key
 * change dialogs.
 *
 */
public class KeyChangeScriptingControlPropertiesSample extends KeyChangeScripting {

	@Override
	public void onInit() throws EvitaWebException {
		initTextfield();
		initColor();
		customizeClassificationSchemeViewCaption();
		customizeMultiValueSelectionBoxCaption();
		customizeDBRSCaption();
		customizeMultiValueEditCaption();
		customizeCategoryTreeCaption();
		customizeButton();
		customizeDialogBackgroundAndMandatoryHandling();
	}
	
	
    private void initColor() {
		
		// Walks all fields of the dialog, not only named ones, and touches just those that are
		// text fields.
		for (IControl ic : getkeyChangeDlg().getFields()) {
			if  (ic instanceof ITextField){
			
				ITextField itf = (ITextField)ic;		
				// Four notations are applied in turn: hex, rgb(), rgba() with half alpha, and a
				// colour name; what ends up shown depends on how the control handles repeated
				// calls.
				itf.setColor("#228B22");
				itf.setColor("rgb(34,139,34)");
				itf.setColor("rgba(34,139,34,0.5)");
				itf.setColor("forestGreen");
				
			}
			
		}
		
	}
	
	private void initTextfield() {
		
		IControl control = getkeyChangeDlg().getFieldByName("textfield");
		
		// Only a null check here, so a control of any type named textfield gets the note, unlike
		// the caption steps below, which also check the type.
		if (control != null) {
		
			control.setNoteText("note text for text field");
			control.setNoteColor("#666666");
		}
	
	}

	private void customizeClassificationSchemeViewCaption() {
		IControl control = getkeyChangeDlg().getFieldByName("CS_caption");
		if (control instanceof IClassificationSchemeView) {

			IClassificationSchemeView csView = (IClassificationSchemeView) control;

			csView.setCaption("New Caption CSView");

		}
	}
	
	private void customizeMultiValueSelectionBoxCaption() {
		IControl control = getkeyChangeDlg().getFieldByName("mvs_caption");
		if (control instanceof IMultiValueSelectionBox) {

			IMultiValueSelectionBox mvs = (IMultiValueSelectionBox) control;

			mvs.setCaption(" ");

		}
	}
	
	private void customizeDBRSCaption() {
		IControl control = getkeyChangeDlg().getFieldByName("DB_caption");
		if (control instanceof IDBRecordSelector) {

			IDBRecordSelector dbrs = (IDBRecordSelector) control;

			dbrs.setCaption("New Caption DBRS");

		}
	}
	
	private void customizeMultiValueEditCaption() {
		IControl control = getkeyChangeDlg().getFieldByName("mve_caption");
		if (control instanceof IMultiValueEdit) {

			IMultiValueEdit mv = (IMultiValueEdit) control;

			mv.setCaption("Caption mve");

		}
	}
	
	private void customizeCategoryTreeCaption() {
		IControl control = getkeyChangeDlg().getFieldByName("ct_caption");
		if (control instanceof ICategoryTree) {

			ICategoryTree ct = (ICategoryTree) control;

			ct.setCaption("Category tree new caption");

		}
	}
	
	private void customizeButton() {
		IControl control = getkeyChangeDlg().getFieldByName("btn_icon");
		if (control instanceof IButton) {

			IButton btn = (IButton) control;
			
			btn.setAlignment(ButtonAlignment.CENTER);
			btn.setStyle(ButtonStyle.IMAGE_BELOW_TEXT);
			// The icon is referenced by a fixed ID string, not by a file or image.
			btn.setIconID("6035a56b-5333-450d-bbb5-5989b945e8cf");

		}
	}
	
	private void customizeDialogBackgroundAndMandatoryHandling() {
		
		IDialog dialog = getkeyChangeDlg();
		
		// The AWT Color is converted through the adapter factory into the colour type that the
		// dialog setters accept.
		dialog.setBackgroundColor(
				SEDNABluelineAdapterFactory.getInstance().createColor(new Color(245, 245, 230)));
		dialog.setOverrideBackgroundColor(true);
		
		// Required controls get their own background colour, separate from the dialog background
		// set above.
		dialog.setBackgroundColorForRequiredControls(
				SEDNABluelineAdapterFactory.getInstance().createColor(new Color(196, 233, 215)));
		dialog.setHighlightModeForRequiredControls(
				RequiredControlHighlightMode.INVALID_CONTROLS_AFTER_VALIDATION_FAILURE);
		
	}

}
