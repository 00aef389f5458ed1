/*
 * When the script initialises, it gives the dialog field named textfield a note text and a grey
 * note color; submit does nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.workitem.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;

public class MetaDataScriptingControlPropertiesSample extends MetaDataScripting {

	@Override
	public void onInit() throws EvitaWebException {
		initTextfield();
		
	}

	@Override
	public void onSubmit() throws EvitaWebException {}
	
	private void initTextfield() {
		String noteText = "note text for text field";
		String noteColor = "#666666"; // grey color
		// The metadata dialog must be set before onInit runs, because it is used here without a
		// null check; the field lookup itself is checked.
		IControl control = getMetaDataDialog().getFieldByName("textfield");
		if(control!=null) {
			control.setNoteText(noteText);
			control.setNoteColor(noteColor);
		}
	}
}
