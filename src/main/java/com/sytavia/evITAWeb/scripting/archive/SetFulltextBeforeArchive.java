/*
 * Decides at archive time whether archiving goes on, based on the selection box field src1 of the
 * archive dialog. When that box shows TIFF, compared ignoring case, the document's first
 * representation is flagged for full-text and a message action is returned. In every other case
 * the caller's stop flag is set and a stop action is returned. That includes a missing field or a
 * field that is not a selection box.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import org.apache.commons.lang.mutable.MutableBoolean;

public class SetFulltextBeforeArchive extends ArchiveScripting{

	@Override
	public IBasicAction onDocumentArchive(IDocument newDocument, MutableBoolean stopFurtherClosingOfArchiveDialog) throws EvitaWebException {
		try {
			boolean bContinue = false;
			IControl control = getArchiveDlg().getFieldByName("src1");
			IBasicAction retval = null;
			if (control instanceof ISelectionBox) {
				ISelectionBox box = (ISelectionBox) control;
				String selItem = box.getSelectedItem();
				if (selItem.equalsIgnoreCase("TIFF")) {
					newDocument.getRepresentation(0).setFulltext(true);
					bContinue = false;
					IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
					action.setMessage("Document being indexed.........");
					return action;
				}
			}
			if (bContinue) return null;
			// The flag is an out-parameter shared with the caller and is set only on this path;
			// the TIFF path leaves it untouched.
			stopFurtherClosingOfArchiveDialog.setValue(true);
			retval = Doxis4ClassFactory.createStopFurtherAction();	
			return retval;
		} catch (BlueLineException ex) {
			// A checked BlueLineException raised inside the try is rethrown wrapped, so the method
			// only declares EvitaWebException.
			throw new EvitaWebException(ex);
		}
		}
}
