/*
 * Archive-dialog scripting that logs the new document's id after archiving, and on init points the
 * "XControlContainer" control at a JSP under the server's request URL.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;

public class ExternalControlContainer extends ArchiveScripting
{
	public IBasicAction onDocumentArchived(IDocument document) throws EvitaWebException
    {
		String id = document.getDocumentID().getID();
        log.info("The docid is " + id);
        // No action object is returned; the log entry is the only effect.
        return null;
    }
	
    /**
     * Initializes the dialog
     * 
     *@exception EvitaWebException
     */
    public void onInit() throws EvitaWebException
    {     
    	
    	
    	IControl control = getArchiveDlg().getFieldByName("XControlContainer");
    	if (control instanceof IControlContainer)
		{    	
		  IControlContainer controlContainer = (IControlContainer)control;
		  // For a request URL ending in "/app", the result is
		  // "/app/customJsps/control/controldemo.jsp?action=saveDocument".
		  String actionURL = getDoxisServer().getRequestURL() + "/customJsps/control/controldemo.jsp?action="+"saveDocument";
		  controlContainer.setURL(actionURL,false);
		}
    }
    
}
