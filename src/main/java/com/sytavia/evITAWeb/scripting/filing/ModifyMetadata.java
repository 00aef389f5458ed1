/*
 * Script that registers no scripting classes in onInit. Permitted classes are still seeded with ""
 * and no "*" entry exists, so the base lookups return null for them. After a process instance is
 * created, it writes the current time into PI_WFDATE, commits, and returns an action opening the
 * first work item. It requests opening the instance only in the environment named DemoFilingEnv.
 */
package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDescriptor;
import com.sytavia.wfl.bpmline.api.IWFDescriptors;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ModifyMetadata extends FilingEnvironmentScripting {

	public ModifyMetadata() {
		log = Logger.getLogger(this.getClass());
	}

	/**
	 * Left empty, so only entries made by setFilingEnvironment exist.
	 */
	@Override
	public void onInit() throws EvitaWebException {

	}

	@Override
	public IBasicAction onProcessInstanceCreated( final IWFProcessInstance pi, final List<IDocument> arDocuments ) throws EvitaWebException {

		IOpenInformationObjectsAction openInformationObjectsAction = null;

		String workItemId = "";

		if( pi != null ) {

			try {
				// Takes the GUID of work item 0. If pi is null, the ID stays "" and is still added
				// to the action.
				workItemId = pi.getWorkItems().getItem( 0L ).getGUID();

				// write the current date into the PI_WFDATE descriptor
				IWFDescriptors descriptors = pi.getDescriptorsWF();
				if( descriptors != null ) {
					IWFDescriptor descr = descriptors.getItemByGUIDWF( "PI_WFDATE" );
					if( descr == null ) {
						descr = descriptors.addNewByGUIDWF( "PI_WFDATE" );
					} else {
						descr.removeValues();
					}
					SimpleDateFormat sdf = new SimpleDateFormat( "dd.MM.yyyy HH:mm:ss" );
					String sNow = sdf.format( new Date() );
					descr.addValue( sNow );
					// Commit saves the replaced descriptor value on the instance. Any
					// BpmLineException becomes an EvitaWebException carrying only its message.
					pi.commit();
				}

			} catch( BpmLineException e ) {
				throw new EvitaWebException( e.getMessage() );
			}
		}

		openInformationObjectsAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
		// Filed documents are not added here, unlike in FilingEnvironmentScriptingExampleA.
		openInformationObjectsAction.add( IInformationObject.WORKITEM, workItemId );

		return openInformationObjectsAction;

	}

	@Override
	public boolean openProcessInstanceAfterCreation() {
		// The name comparison ignores case, so "demofilingenv" also returns true. Without an
		// environment the result is false.
		if (this.getFilingEnvironment() != null && this.getFilingEnvironment().getName().equalsIgnoreCase("DemoFilingEnv")) {
			return true;
		} else return false;
	}



}
