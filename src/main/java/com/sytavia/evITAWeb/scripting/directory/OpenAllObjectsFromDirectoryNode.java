/*
 * Button action that fills an open-objects action from a directory node. For a dynamic node it
 * adds every selected ID. For a static node it ignores the selection and adds the document IDs of
 * the node's first three objects. Any other node type returns the action with nothing added.
 */
package com.sytavia.evITAWeb.scripting.directory;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.compoundentities.DirectoryNodeType;
import com.sytavia.blueline.compoundentities.IDocuments;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class OpenAllObjectsFromDirectoryNode extends DirectoryRibbonButtonAction 
{
	
	@Override
  public IBasicAction onClick(String[] selectedDocsIDs) throws EvitaWebException 
	{
  	log.info("executing action OpenAllInfoObjects");

    IOpenInformationObjectsAction openAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
    
    if(getNode().getNodeType() == DirectoryNodeType.DYNAMIC) 
    {
    	// A null selection on a dynamic node yields an empty action rather than an error.
    	if (selectedDocsIDs != null)
    	{
	    	for (int iSelected=0; iSelected<selectedDocsIDs.length; iSelected++)
	    	{
	    		String docID = selectedDocsIDs[iSelected];
	    		
	    		openAction.add(2, docID);
	    	}
    	}	    	
    }	    	
    else if (getNode().getNodeType() == DirectoryNodeType.STATIC) 
    {
    	int kk=0;
    	IDocuments docs = getNode().getDocuments();
    	for (kk=0; kk< docs.getCount(); kk++)
    	{
    		IInformationObject info = docs.getInformationObject(kk);
    		// Each object is added by its document ID with code 2, whatever kind of object it is.
    		openAction.add(2, info.getDocumentID().getID() );
    		
    		//Maximal 3 Stück
    		if (kk==2)
    		{
    			return openAction;
    		}
    	}	    	
    }	    	
    
    return openAction;
	}
}
