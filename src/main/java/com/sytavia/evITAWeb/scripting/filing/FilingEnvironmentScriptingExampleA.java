/*
 * Example script that registers sample archive and metadata scripting under "*" and opens the
 * process-instance tab first. When a process instance is created, it stamps the current time into
 * the PI_WFDATE descriptor, commits, and returns an action that opens the first work item and
 * every filed document.
 */
package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.archive.FilingDocumentMetadataControlScriptingSample;
import com.sytavia.evITAWeb.scripting.filing.process.metadata.FilingWorkitemMetadataControlScriptingSample;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDescriptor;
import com.sytavia.wfl.bpmline.api.IWFDescriptors;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FilingEnvironmentScriptingExampleA extends
		FilingEnvironmentScripting {

	@Override
	public void onInit() throws EvitaWebException {
		log.info("onInit FilingEnvironmentScriptingExampleA");
		
		addArchiveScripting( "*", FilingDocumentMetadataControlScriptingSample.class.getName() );
		addMetaDataScripting( "*", FilingWorkitemMetadataControlScriptingSample.class.getName() );

		// Stored as given; SHOW_PI_TAB is 2.
		setDefaultTab( SHOW_PI_TAB ); // SHOW_DOC_CLASS_TAB or SHOW_WI_SEARCH_TAB

	}

	@Override
	public IBasicAction onProcessInstanceCreated( final IWFProcessInstance pi, final List<IDocument> arDocuments ) throws EvitaWebException {

		IOpenInformationObjectsAction openInformationObjectsAction = null;

		String workbasketId = "";
		String workItemId = "";

		if( pi != null ) {

			try {
				workbasketId = pi.getGUID();
				// Index 0 selects the first work item of the instance.
				workItemId = pi.getWorkItems().getItem( 0L ).getGUID();

				// write the current date into the PI_WFDATE descriptor
				IWFDescriptors descriptors = pi.getDescriptorsWF();
				if( descriptors != null ) {
					// A missing descriptor is created; an existing one is cleared so it keeps a
					// single value.
					IWFDescriptor descr = descriptors.getItemByGUIDWF( "PI_WFDATE" );
					if( descr == null ) {
						descr = descriptors.addNewByGUIDWF( "PI_WFDATE" );
					} else {
						descr.removeValues();
					}
					SimpleDateFormat sdf = new SimpleDateFormat( "dd.MM.yyyy HH:mm:ss" );
					String sNow = sdf.format( new Date() );
					descr.addValue( sNow );
					// Commit is needed for the descriptor change to be saved on the instance.
					// BpmLineException is rewrapped below with only its message, so the stack
					// trace is not passed on.
					pi.commit();
				}

			} catch( BpmLineException e ) {
				throw new EvitaWebException( e.getMessage() );
			}
		}

		openInformationObjectsAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
		// If pi was null, workItemId is still "" and is added anyway.
		openInformationObjectsAction.add( IInformationObject.WORKITEM, workItemId );

		// add the filed documents (1: document)
		if( arDocuments != null ) {
			for( int i = 0; i < arDocuments.size(); i++ ) {
				final IDocument doc = arDocuments.get( i );
				if( doc != null ) {
					// Null entries in the list are skipped; each document is added under type 1 by
					// its document ID.
					openInformationObjectsAction.add( 1, doc.getDocumentID().getID() );
				}
			}
		}

		return openInformationObjectsAction;

	}

}
