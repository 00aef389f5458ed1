package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;

/**
 * Demo class showing how to close the new RecordDialog after save.
 */
public class CloseRecordAfterSave extends RecordScripting {

	@Override
	public void onInit() throws EvitaWebException {
		// The button is looked up by field name, so renaming the field in the dialog turns this
		// off without any error.
		IControl btn = this.getRecordDlg().getFieldByName("src2");
		if (btn != null) {// this might be null, if not available in preset
			btn.setScripting(new ButtonScripting(this, btn) {
				
				@Override
				public IBasicAction onClick() throws EvitaWebException {

					// Clicking the button runs the ribbon's "Save" action, which in turn leads to
					// onRecordSaved.
					return Doxis4ClassFactory.createRibbonAction("Save");
				}
			});
		}
		
	}

	/**
	 * Called after the record dialog was saved. Opens the folder and closes the current tab.
	 */
	public IBasicAction onRecordSaved() throws EvitaWebException {
		// In both branches the folder is opened and the tab closed with no dirty check, so unsaved
		// changes in the tab are dropped. Only an existing record also sets dialog type "custom".
		if(isNew()){
			final IOpenInformationObjectsAction openInfoObjectsAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
			openInfoObjectsAction.add(IInformationObject.FOLDER, getFolder().getID());
			openInfoObjectsAction.setCloseTab(IMessageAction.EnumCloseTabType.CLOSETAB_WITHOUT_DIRTYCHECK);
			return openInfoObjectsAction;
		} else {
			final IOpenInformationObjectsAction openInfoObjectsAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
			openInfoObjectsAction.add(IInformationObject.FOLDER, getFolder().getID()).setDialogType("custom");
			openInfoObjectsAction.setCloseTab(IMessageAction.EnumCloseTabType.CLOSETAB_WITHOUT_DIRTYCHECK);
			return openInfoObjectsAction;
		}
	}

}
