/*
 * onInit gives the textfield field of the metadata dialog a note text and colour; any exception is
 * logged and wrapped in an EvitaWebException, and submit does nothing.
 */
package com.sytavia.evITAWeb.scripting.filing.process.metadata;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;

public class MetaDataScriptingControlPropertiesSample 
	extends MetaDataScripting{

	@Override
	public void onInit() throws EvitaWebException {
		try {
			initTextfield();
		} catch (Exception e) {
			log.error("", e);
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onSubmit() throws EvitaWebException {
	}
	
	private void initTextfield()
	{
		IControl control = getMetaDataDialog().getFieldByName("textfield");
		
		// A missing field is skipped silently; only null is checked, so any control type gets the
		// note.
		if (control!=null)
		{
			String notecolor="#666666";
			control.setNoteText("note text for text field");
			control.setNoteColor(notecolor);
		}
	}
}
