package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

/**
 * After archiving, reports the new document ID and closes the filing tab.
 */
public class CloseFilingDialogAfterSave extends ArchiveScripting
{

	
	/**
	 * Called after the document is archived.
	 * This example code produces a message box which shows the document ID
	 * of the document created and closes the filing dialog tab without
	 * a dirty check.
	 * @param document
	 * @return an IBasicAction that shall be executed after the document is
	 *         archived.
	 * @throws EvitaWebException
	 */
	public IBasicAction onDocumentArchived(IDocument document)
			throws EvitaWebException
	{
		IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
		// The document and its ID are used without null checks, so a missing ID throws out of this
		// callback.
		String id = document.getDocumentID().getID();
		String msg = "The document ID is " + id;
		System.out.println(msg);
		// The tab closes without asking about unsaved changes once the message action is run.
		message.setCloseTab(IMessageAction.EnumCloseTabType.CLOSETAB_WITHOUT_DIRTYCHECK);
		message.setMessage(msg);
		message.setCaption("Document");
		message.setType(IMessageAction.EnumMessageType.INFO);
		return message;
	}
}
