/*
 * Vetoes deletions by returning an error stop action for the first offending item, or null to let
 * the operation proceed. Physical deletes, privileged or not, are refused when the selection holds
 * any folder. Logical removes are refused for documents whose display name contains Standard. when
 * privileged, and for documents dated before a fixed reference date when not. Other operation
 * types are never blocked.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.options.EnumDeleteOperationType;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomizeDeletion extends GlobalScripting
{
	@Override
	public IBasicAction onInformationObjectDelete(List<IInformationObject> folderAndDocuments, EnumDeleteOperationType type) throws EvitaWebException
	{
		// A single folder anywhere in the list blocks the whole batch, even if every other item is
		// a document; the loop returns at the first folder found.
		if(type.equals(EnumDeleteOperationType.PRIVILEGED_DELETE_PHYSICALLY))
		{
			for(IInformationObject item : folderAndDocuments)
			{
				if(item.getInformationObjectType() == InformationObjectType.FOLDER){
					IStopFurtherAction doNotContinue = Doxis4ClassFactory.createStopFurtherAction();
					doNotContinue.setMessage("Privileged physical deletion of folders is not allowed. Operation would be aborted");
					doNotContinue.setType(IMessageAction.EnumMessageType.ERROR);
					return doNotContinue;
				}
			}
		}
		else
		{
			if(type.equals(EnumDeleteOperationType.DELETE_PHYSICALLY))
			{
				for(IInformationObject item : folderAndDocuments)
				{
					if(item.getInformationObjectType() == InformationObjectType.FOLDER){
						IStopFurtherAction doNotContinue = Doxis4ClassFactory.createStopFurtherAction();
						doNotContinue.setMessage("Physical deletion of folders is not allowed. Operation would be aborted");
						doNotContinue.setType(IMessageAction.EnumMessageType.ERROR);
						return doNotContinue;
					}
				}
			}
		}
		
		return null;
	}
	
	@Override
	public IBasicAction onInformationObjectRemove(List<IInformationObject> folderAndDocuments, EnumDeleteOperationType type) throws EvitaWebException
	{
		// Only documents are checked here; folders in the list never block a removal.
		if(type.equals(EnumDeleteOperationType.PRIVILEGED_DELETE_LOGICALLY))
		{
			for(IInformationObject item : folderAndDocuments)
			{
				if(item.getInformationObjectType() == InformationObjectType.DOCUMENT){
					if(item.getDisplayName().contains("Standard.")){
						IStopFurtherAction doNotContinue = Doxis4ClassFactory.createStopFurtherAction();
						doNotContinue.setMessage("This operation isn't allowed");
						doNotContinue.setType(IMessageAction.EnumMessageType.ERROR);
						return doNotContinue;
					}
				}
			}
		}
		else
		{
			if(type.equals(EnumDeleteOperationType.DELETE_LOGICALLY))
			{
				// The reference date is parsed once per call rather than once per item. With a
				// ParsePosition, parse returns null instead of throwing, so the literal must match
				// the dd.MM.yyyy pattern.
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
				Date refDate = sdf.parse("01.01.2015", new ParsePosition(0));
				
				for(IInformationObject item : folderAndDocuments)
				{
					if(item.getInformationObjectType() == InformationObjectType.DOCUMENT)
					{
						// Only strictly earlier document dates block; a document dated exactly on
						// the reference date passes.
						if(item.getDocumentID().getDocumentDate().before(refDate)){
							IStopFurtherAction doNotContinue = Doxis4ClassFactory.createStopFurtherAction();
							doNotContinue.setMessage("This operation isn't allowed");
							doNotContinue.setType(IMessageAction.EnumMessageType.ERROR);
							return doNotContinue;
						}
					}
				}
			}
		}
		
		return null;
	}
}
