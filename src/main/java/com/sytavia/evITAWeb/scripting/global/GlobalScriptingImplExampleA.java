package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.DatabaseType;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.blueline.OrgaElementType;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.watermark.ITextWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IAssignDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.context.IQueryClassContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.api.context.IWorkbasketContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.documenttemplate.IDOMDocument;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplateProperties;
import com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplatePropertiesAfterSubmit;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.mail.ISendAsLink;
import com.sytavia.evITAWeb.api.mail.ISendDocumentDialogView;
import com.sytavia.evITAWeb.api.metadata.IDescriptorMappingProperties;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.api.search.IDescriptorQuery;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.search.SearchScriptingCustomizeRibbon;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class implements a global scripting example "setup A".
 */
public class GlobalScriptingImplExampleA extends GlobalScripting {

	/**
	 * defines a custom dialog depending on the scripting context
	 * webCube_DMS_ES: showes a tab with a label
	 * <seealso cref="com.sytavia.evITAWeb.api.IGlobalScripting#getCustomDialog(IScriptingContext)"/>
	 */
	@Override
	public String getCustomDialog(IScriptingContext context) throws EvitaWebException
	{
		if (context == null)
			return null;

    	//custom query class dialog
    	if(context instanceof IQueryClassContext)
    	{
    		if("webCube_DMS_ES".equals(((IQueryClassContext)context).getQueryClass().getName()))
        		return "tab1";
    	}
    	//custom document creation dialog
    	else if(context instanceof IDocumentCreationContext)
    	{
    		IScriptingContext sourceContext = ((IDocumentCreationContext)context).getSourceContext();
			if(sourceContext == null)
				return null;

    	    if(sourceContext instanceof ITaskContext)
    	    {
        		ITask task = ((ITaskContext)sourceContext).getTask();
        		IProcessType processType = task.getProcessInstance().getProcessType();
        		// Dialogs are only chosen for tasks of process type "LaunchBPM"; tasks of other
        		// types fall through to the final null.
        		if(processType != null && "LaunchBPM".equals(processType.getName()))
        			if (task.isArchived()){
        				// An archived task gets "custom" and a task that is not archived gets
        				// "custom_archive", the reverse of what the names suggest; keep this
        				// mapping as it stands.
        				return "custom";
        			}
        			else{
        				return "custom_archive";
        			}
    	    }
    	    else if (sourceContext instanceof IFolderContext){
    	    	IFolder folder = ((IFolderContext)sourceContext).getFolder();
    	    	// The same reversed mapping applies to folders: an archived folder gets "custom".
    	    	if (folder.isArchived()){
    	    		return "custom";
    	    	}
    	    	else{
    	    		return "custom_archive";
    	    	}	
    	    }
    	}
    	//custom task work dialog
		else if(context instanceof ITaskContext)
		{
    		ITaskContext taskContext = (ITaskContext)context;
			ITask task = taskContext.getTask();
			IProcessType processType = task.getProcessInstance().getProcessType();
			if(processType != null && "Test WebCube".equals(processType.getName()))
			{
				IScriptingContext sourceContext = taskContext.getSourceContext();
				// The more specific dialogs depend on where the task was opened from; an archived
				// task opened from a workbasket gets no custom dialog at all (null).
				if(sourceContext != null && (sourceContext instanceof ITaskContext))
					return task.isArchived() ? "custom" : "customTaskInTask";    				
				else if(sourceContext != null && (sourceContext instanceof IFolderContext))
					return task.isArchived() ? "custom" : "customTaskInFolder";    				
				else if(sourceContext != null && (sourceContext instanceof IWorkbasketContext))
					return task.isArchived() ? null : "customTaskInWorkbasket";    				
				
				// This is reached when there is no source context, or when it is of another type.
				return task.isArchived() ? "custom" : "custom_archive";    				
			}
		}
		//custom folder dialog
		else if(context instanceof IFolderContext)
		{
			IFolderContext folderContext = (IFolderContext)context;
			IFolder folder = folderContext.getFolder();
				
			// The object class base is read twice; the null check guards the first read only
			// against a missing class.
			if(folder.getObjectClassBase() != null && "Kundenakte".equals(folder.getObjectClassBase().getName()))
			{
    			IScriptingContext sourceContext = folderContext.getSourceContext();
				if(sourceContext != null && (sourceContext instanceof ITaskContext))
					return folder.isArchived() ? "custom" : "customFolderInTask";    				
				else if(sourceContext != null && (sourceContext instanceof IFolderContext))
					return folder.isArchived() ? "custom" : "customFolderInFolder";    				
				
				// A folder opened without a task or folder as its source falls back to
				// "webCube-Archive".
				return folder.isArchived() ? "custom" : "webCube-Archive";    				
			}
		}
		//key change context showing the document descriptors
		else if(context instanceof IKeyChangeContext)
		{
			// Other key change display modes keep the default dialog.
			if( ((IKeyChangeContext)context).getDisplayContext() == IKeyChangeContext.KeyChangeContext.SHOW_DOCUMENT_DESCRIPTORS )
				return "winCube-Archive";
		}
		//nothing custom
		return null;
	}
	
	/**
	 * lists only the standard databases in the wfl references dialog
	*/
	@Override
	public List<IDatabase> getDatabasesForReferencingRelationships(IInformationObject iObj) throws EvitaWebException 
	{
		// Only standard databases are kept. When the session has no databases, null is returned
		// instead of an empty list.
		IDatabase[] databases = this.doxisServer.getSession().getDatabases();
		List<IDatabase> filteredDatabases = new ArrayList<IDatabase>();
		if (databases != null && databases.length > 0)
		{
			for(int i = 0; i < databases.length; i++)
			{
				IDatabase database = databases[i];
				//show only standard databases
				if(database.getDatabaseType() == DatabaseType.STANDARD)
						filteredDatabases.add(database);
			}
			// The list may be empty if no database is of type STANDARD.
			return filteredDatabases;
		}
		return null;
	}

	/**
	 * exclude all but a few of the default/possible filing environments
	 * <seealso cref="IGlobalScripting.onChooseFilingEnvironmentForRelatedDocument"/>
	 * 
	 */
	@Override
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog fesd, IDocument refDoc) throws EvitaWebException 
	{
		// limit the choice of filing environments only to some of them
		if (refDoc.getArchiveClass().getID().equals("e8529cdc-fd22-4667-9c14-2a179fa09a52"))
		{
			// The filter applies only to documents of one archive class; for all others the dialog
			// keeps its full list.
			List<IFilingEnvironment> filteredPossibleFilingEnvironments = new ArrayList<IFilingEnvironment>();
			String[] selected = {"83b73b22-ebea-41ce-b408-3a7fe77bb8f1", "b60d9bdc-891d-47dd-8a87-c568fc7cd858", "283a1fbf-e97d-47bd-aca9-542f49cb7ad2"};
			List<String> allowedFilingEnvironmentIDs = new ArrayList<String>(Arrays.asList(selected));
			
			for (IFilingEnvironment filingEnvironment : fesd.getPossibleFilingEnvironments())
				if (allowedFilingEnvironmentIDs.contains(filingEnvironment.getId()))
				{
					filteredPossibleFilingEnvironments.add(filingEnvironment);
					// The preselection is made only if this filing environment is among the
					// possible ones; otherwise the dialog keeps its own default.
					if (filingEnvironment.getId().equals("b60d9bdc-891d-47dd-8a87-c568fc7cd858")) //default is deliberately set
						fesd.setSelectedFilingEnvironment(filingEnvironment);
				}
			// The filtered list replaces the dialog's list, so it is empty if none of the allowed
			// IDs is offered.
			fesd.setPossibleFilingEnvironments(filteredPossibleFilingEnvironments);
		}
		return null;
	}

	/**
	* initiate the process start by choosing a process type from the list of your choice.
	* according to the possible interpretation given in the interface description the default 
	* list of process types may be empty. e.g=> remove all but a few process types from the list 
	* <seealso cref="IGlobalScripting.onChooseProcessType"/>
	*/	
	@Override
	public void onChooseProcessType(List<IProcessType> processTypes, IWorkbasket initWb) throws EvitaWebException
	{
		List<IProcessType> filteredProcessTypes = new LinkedList<IProcessType>();

		// While the flag is true, only the first process type is kept. Set to false, both listed
		// IDs are kept and all others are dropped.
		boolean selectivListing = true; //set to false to list the second process type as well
		if (selectivListing)
			for (IProcessType processType : processTypes)
			{
				if (selectivListing)
					if ("0707dc00-296e-4eb8-b106-7b266f890574".equals(processType.getID()))
						if (selectivListing) // add this entry in the list
							filteredProcessTypes.add(processType);
			}
		else
		{
			for (IProcessType processType : processTypes)
			{
				if (!"0707dc00-296e-4eb8-b106-7b266f890574".equals(processType.getID())
						&& !"80d49d3b-4a84-4d6f-94e5-e674abf7bf5e".equals(processType.getID()))
					continue;
				filteredProcessTypes.add(processType);
			}
		}
		
		// The caller's list is changed in place rather than replaced, so the filtering must write
		// back into the same list object.
		processTypes.clear();
		processTypes.addAll(filteredProcessTypes);
	}

	/**
	* initiate the process start by choosing a process type from the list of your choice.
	* according to the possible interpretation given in the interface description the default 
	* list of process types may be empty. e.g=> remove all but a few process types from the list 
	* <seealso cref="IGlobalScripting.onChooseProcessTypeForSelectedInformationObjects"/>
	*/
	@Override
	public void onChooseProcessTypeForSelectedInformationObjects( IScriptingContext context, List<IProcessType> processTypes, List<String> selectedInformationObjectIDs) throws EvitaWebException
	{
		//no process types are offered for the query class webCube_personal
		if ( context instanceof IQueryClassContext )
			if ("webCube_personal".equals(( (IQueryClassContext) context).getQueryClass().getName()))
        		processTypes.clear();
		
		//skip the process with id 0707dc00-296e-4eb8-b106-7b266f890574
		if (!processTypes.isEmpty())
		{
			// The matches are collected first and removed afterwards, because removing from the
			// list while iterating over it would throw a ConcurrentModificationException.
			List<IProcessType> procTypeToDeleteList = new ArrayList<IProcessType>();
			for (IProcessType processType : processTypes)
				if ("0707dc00-296e-4eb8-b106-7b266f890574".equals(processType.getID())) // remove this entry out of the list
					procTypeToDeleteList.add(processType);
			
			for (IProcessType processTypeToDelete: procTypeToDeleteList)
				processTypes.remove(processTypeToDelete);
		}
	}

	/**
	* modify the SQL query of a quick search shortcut by appending a fixed restriction.
	* Do not forget the blanks(" ") around the added "AND".
	*/
	@Override
	public void onExecuteSQLForQuickSearch(IQuickSearchShortcutDefinition quickSearchShortcutDefinition, IQueryParameter queryParameter) throws EvitaWebException
	{
        log.info("SQL QUERY Original:" + queryParameter.getQueryText());

        //modify the basic string query
        String origString = queryParameter.getQueryText();
        // The blanks around AND are required; without them the condition would be glued onto the
        // last token of the original query. For example, "X = 1" becomes "X = 1 AND
        // DEMODESCRIPTOR1 LIKE 'AG*'".
        String queryString = origString + " AND " + "DEMODESCRIPTOR1 LIKE 'AG*'";

    	if (queryString != null)
    	{
            // The whole extended string is parsed again into a new expression, so a query text
            // that already ends in ORDER BY would place the AND after it. This is why the order by
            // is cleared separately below.
            IQueryExpression expr = SEDNABluelineAdapterFactory.getInstance().getExpressionInstance(queryString);
            
          	//clear the ORDER BY clause
            queryParameter.setOrderByExpression(null);
            
            //set the new expression
            queryParameter.setExpression(expr);

        	log.info("SQL QUERY modified:" + queryParameter.getQueryText());
    	}
	}

	/**
	* init method for scripting.
	* <seealso cref="IGlobalScripting::onInit"/>
	*/
	@Override
	public void onInit() throws EvitaWebException 
	{
		//example: log the configuration directory
		log.debug("webCube conf-dir: " + this.getDoxisServer().getConfigurationDirectory());
	}
	
	/**
	* object access for implementing user rights utilizing the ribbon:
	* which action can be executed on a document
	* <seealso cref="IGlobalScripting.onObjectAccess"/>
	*/
	@Override
	public void onObjectAccess(IDocument document, IBasicConfiguration basicConfiguration) throws EvitaWebException 
	{
		// document context
		if (basicConfiguration.getContext() == IBasicConfiguration.Context.DOCUMENT)
		{
			//example: deactivate export for documents that belong to a certain doc. class
			String strArchiveClassName = document.getArchiveClass().getName();
			// The check is a substring match, so any class name containing "SK" anywhere is
			// affected, for example "ASKA".
			if (strArchiveClassName != null && strArchiveClassName.contains("SK"))
			{
				IRibbonElement basicRibbonElement = Doxis4ClassFactory.createRibbonElement("ID_ExportDocument");
				basicRibbonElement.setEnabled(false);
				basicConfiguration.getModifiedRibbonElements().add(basicRibbonElement);
			}
		}
		if (basicConfiguration.getContext() == IBasicConfiguration.Context.FOLDER)
		{
			//get the folder class
			IArchiveFolderClass folderClass = this.doxisServer.getDocumentServer().getArchiveFolderClass(document.getClassID(), this.doxisServer.getSession()); 
						
			//example: deactivate key change in case the record has a folder class with the name
			//containing the string SK
			if (folderClass != null)
			{
				String strFolderClassName = folderClass.getName();
				if (strFolderClassName != null && strFolderClassName.contains("SK"))
				{
					// disable the key change in the ribbon
		            IRibbonElement rE = Doxis4ClassFactory.createRibbonElement("keychange");
		            rE.setEnabled(false);
		            basicConfiguration.getModifiedRibbonElements().add(rE);
				}
			}
		}
	}
	
	/**
	* object access for implementing user rights utilizing the ribbon:
	* which action can be executed on a folder
	* <seealso cref="IGlobalScripting.onObjectAccess"/>
	*/
	@Override
	public void onObjectAccess(IFolder folder, INode node, IBasicConfiguration basicConfiguration) throws EvitaWebException 
	{
        // remove the URL_List-button from the NavigationTabRibbon
        IRibbonElement rE = Doxis4ClassFactory.createRibbonElement("tabRecordUrlList");
        rE.setVisible(false);
        basicConfiguration.getModifiedRibbonElements().add(rE);

	}

	/**
	* object access for implementing user rights utilizing the ribbon:
	* which action can be executed on a task
	* <seealso cref="IGlobalScripting.onObjectAccess"/>
	*/
	@Override
	public void onObjectAccess(ITask task, IBasicConfiguration basicConfiguration) throws EvitaWebException 
	{
        // remove the save-button from the NavigationTabRibbon
        IRibbonElement rE = Doxis4ClassFactory.createRibbonElement("Save");
        rE.setVisible(false);
        basicConfiguration.getModifiedRibbonElements().add(rE);

        // remove the assignTask-button from the NavigationTabRibbon
        rE = Doxis4ClassFactory.createRibbonElement("assignTask");
        rE.setVisible(false);
        basicConfiguration.getModifiedRibbonElements().add(rE);
	}
	
	/**
	* object access for implementing user rights utilizing the ribbon:
	* which action can be executed on a workitem. The workitem can be the selected workitem
	* of a task list, or the one to be shown in the workflow or swipe view.
	* <seealso cref="IGlobalScripting.onObjectAccess"/>
	*/
	@Override
	public void onObjectAccess(IWFWorkItem workitem, IBasicConfiguration basicConfiguration) throws EvitaWebException 
	{
		try
		{
		
			// Workitem Context - without the process instance rights button if process definition name contains "SK_"
			if (basicConfiguration.getContext() == IBasicConfiguration.Context.WORKITEM)
			{
				// The check looks for "SK_" with an underscore, unlike the plain "SK" used for
				// documents and folders.
				String strProcessDefinitionName = workitem.getProcessInstance().getProcessDefinition().getName();
				if (strProcessDefinitionName != null && strProcessDefinitionName.contains("SK_"))
				{
					// hide the process instance rights button
					IRibbonElement rE = Doxis4ClassFactory.createRibbonElement("ID_PIRights");
					rE.setVisible(false);
					basicConfiguration.getModifiedRibbonElements().add(rE);
				}
			}
	
			// List Context
			if (basicConfiguration.getContext() == IBasicConfiguration.Context.LIST)
			{
				String strProcessDefinitionName = workitem.getProcessInstance().getProcessDefinition().getName();
				if (strProcessDefinitionName != null && strProcessDefinitionName.contains("AG"))
				{
					// hide the process instance release button in the workflow search
					IRibbonElement rE = Doxis4ClassFactory.createRibbonElement("ID_PIRelease");
					rE.setVisible(false);
					// The release button is only hidden in the workflow search location, not
					// everywhere.
					rE.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKFLOW_SEARCH);
					basicConfiguration.getModifiedRibbonElements().add(rE);
				}
			}
		}
		catch (BpmLineException e)
		{
			// log the error and throw a new exception
			String strError = "Error in Scripting";
			// The BpmLineException is wrapped, so callers only ever see EvitaWebException.
			log.error(strError, e);
			throw new EvitaWebException(strError, e);			
		}
	}

	/**
	* an action evaluated at document open time, first trigger of the onOpen action
	* <seealso cref="IGlobalScripting.onOpenDocument"/>
	*/
	@Override
	public IBasicAction onOpenDocument(IDocument document) throws EvitaWebException 
	{		
		// deny open in case the document belongs to AG1
		IArchiveClass archiveClass = document.getArchiveClass();
		String className = archiveClass != null ? archiveClass.getName() : null;
		if(className != null && "AG1".equals(className))
		{
			IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
			stopFurtherAction.setMessage("No permissions");
			return stopFurtherAction;
		}
		
		return null;
	}

	/**
	* open the standard open or an URL for the record
	* <seealso cref="IGlobalScripting"/>
	*/
	@Override
	public IBasicAction onOpenRecord(IFolder folder) throws EvitaWebException 
	{
		IObjectClassBase objectClassBase = folder.getObjectClassBase();
		if(objectClassBase == null)
			return null;
		
		if("Kundenakte".equals(objectClassBase.getName()))
		{
			// deny open in case the record belongs to the class "Kundenakte"
			IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
			stopFurtherAction.setMessage("No permissions");
			return stopFurtherAction;
		}
		else if("Webakte".equals(objectClassBase.getName()))
		{
			//open an URL for record class "Webakte"
			IExternalConfiguration config = Doxis4ClassFactory.createOpenExternalConfiguration();	
			try 
			{
 				// The literal URL is well formed, so the catch block below cannot be reached with
 				// it; if it were, the configuration would be returned without a URL.
 				config.getOpenURLConfiguration().setURL(new URL("http://www.company.example"));
			} 
			catch (MalformedURLException e) 
			{
				log.error("", e);
			}
			return config;
		}
		
	 	return null;
	}

	/**
	* perform an action evaluated at task open time. 
	* <seealso cref="IGlobalScripting.onOpenTask"/>
	*/
	@Override
	public IBasicAction onOpenTask(ITask task) throws EvitaWebException {		
		IBasicAction action = null;

		// This check uses the task's object class, not its process type as getCustomDialog does.
		IObjectClassBase objectClassBase = task.getObjectClassBase();
		
		if(objectClassBase == null)
		{
			return action;
		}
		else if("LaunchBPM".equals(objectClassBase.getName()))
		{
			IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
			stopFurtherAction.setMessage("No permissions");
			return stopFurtherAction;
		}

		return action;
	}

	/**
	* create / influence any watermark in the generated PDF.
	* This is a programmatic watermark, the watermark container only has to be filled - with all watermarks.
	* <seealso cref="IGlobalScripting::onPDFGenerate"/>
	*/
	@Override
	public void onPDFGenerate(IDocument document, IDocumentPart documentPart, IWatermarkContainer container) throws EvitaWebException 
	{
		//test if a container is available
		if (container == null) 
			return;

		ISerClassFactory classFactory = this.getDoxisServer().getDocumentServer().getClassFactory();                 

		// erste text sample erzeugen
		ITextWatermark watermark = (ITextWatermark)classFactory.getWatermarkInstance(1);
		// Both watermarks are red Courier 48 at the same position; only the rotation and text
		// differ.
		watermark.setColor(255, 0, 0);
		watermark.setRotation(0);
		watermark.setFont("Courier");
		watermark.setFontsize(48);
		watermark.setPosition(100, 100);
		watermark.setText("S e i t e 1");
		// The range (1,1) is meant to place this watermark on page 1 only.
		container.addWatermark(watermark,1,1);

		// zweite text sample erzeugen
		ITextWatermark wm_second = (ITextWatermark)classFactory.getWatermarkInstance(1);			
		wm_second.setColor(255, 0, 0);
		wm_second.setRotation(45);
		wm_second.setFont("Courier");
		wm_second.setFontsize(48);
		wm_second.setPosition(100, 100);
		wm_second.setText("F o l g e s e i t e");
		// The range (2,0) is meant to place this watermark from page 2 onward; the 0 here is read
		// as an open end.
		container.addWatermark(wm_second,2,0);
	}

	/**
	* modify the mail inputs after the dialog has been called. Because the dialog will be shown
	* with the subject and text from the ancestor, you can overwrite them at this point.
	* For the documents you can set the property you like in the list of documents
	* <seealso cref="IGlobalScripting.onPreSendDocument"/>
	*/
	@Override
	public void onPreSendDocument(List<IDocument> documentList,ISendDocumentDialogView sendDocumentDialogView) throws EvitaWebException 
	{
		// set subject and mailtext templates
		sendDocumentDialogView.setSubject("copie of " + documentList.size() + " document(s)");
		sendDocumentDialogView.setMailText("Dear sir or madam, you have just received a document copy by email with automatically generated mail information.");
		
		//insert a receiver in the list		
		List<String> receivers = new ArrayList<String>();
		receivers.add("<email1>");
		receivers.add("<email2>");
		sendDocumentDialogView.setReceivers(receivers);
		
		//insert additional receivers in the list being "CC"
		List<String> ccReceivers = new ArrayList<String>();
		ccReceivers.add("<cc email>");
		sendDocumentDialogView.setCcReceivers(ccReceivers);

		//ensure that BCC receivers are displayed, BCC receivers may be changed with 
		// onSendDocument(final List<IDocument> documentList, ISendDocumentDialogView sendDocumentDialogView) 
		sendDocumentDialogView.setBccReceiversVisible(true);
	}

	/**
	* a restart target is preset via scripting to support the interactive selection.
	* <seealso cref="com.sytavia.evITAWeb.api.IGlobalScripting.onProcessInstanceRestart"/>
	*/
	@Override
	public IBasicAction onProcessInstanceRestart (final ITask task, final IInformationObject informationObject, 
												  final String message, IRestartProcessInstanceDialog dialog) throws EvitaWebException
	{
		try 
		{
			IBpmService bpmService = this.getDoxisServer().getSession().getBpmService();
			// The dialog is preselected with one fixed workbasket as the restart target; the user
			// can still change it, and onProcessInstanceRestarted checks the final choice.
			dialog.setSelectedReceiver(
							bpmService.createReceivers(
							bpmService.getWorkbasket("de20b164-52f7-47f4-9937-0577ac32b449")));

		} 
		catch (BlueLineException e) 
		{
			log.error("", e);
			throw new EvitaWebException(e);
		}
		return null;
	}
	
	/**
	* checks the restart target chosen in the dialog.
	* In case dialog.getSelectedReceiver() is an excluded receiver the action is stopped.
	* <seealso cref="com.sytavia.evITAWeb.api.IGlobalScripting.onProcessInstanceRestarted"/>
	*/
	@Override
	public IBasicAction onProcessInstanceRestarted (final ITask task, final IInformationObject informationObject, 
												    final String message, IRestartProcessInstanceDialog dialog) throws EvitaWebException
	{
		// This assumes a receiver was selected; a null receiver would fail here.
		if ("ba82c4a7-a3e6-4d20-9f97-1e37fc733536".equals(dialog.getSelectedReceiver().getWorkbasketID() ))
		{
			// check for excluded restart target(user)
			IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
			stopFurtherAction.setMessage("Invalid receiver");
			stopFurtherAction.setType(IMessageAction.EnumMessageType.ERROR);
			return stopFurtherAction;
		}
		else
			return null;
	}
	
	/**
	* Modify the query for attribute values: for a certain descriptor the start date
	* is not used as a filter condition.
	* <seealso cref="IGlobalScripting#onSearchAttributeValues(IDescriptorQuery)"/>
	*/
	@Override
	public void onSearchAttributeValues(final IDescriptorQuery descriptorQuery) throws EvitaWebException 
	{
		//for a certain descriptor, a date should not be used
		if ( descriptorQuery.getDescriptor() != null && "Kundenname".equals(descriptorQuery.getDescriptor().getName()) )
			descriptorQuery.setStartDate(null);
	}
	
	/**
	* send the selected document, either as a hard copy, an email, or any other electronical version.
	* For the documents you can set the property you like in the list of documents
	* <seealso cref="IGlobalScripting#onSendDocument(List<IDocument>, ISendDocumentDialogView)"/>
	*/
	@Override
	public void onSendDocument(List<IDocument> documentList,ISendDocumentDialogView view) throws EvitaWebException {

		//set a bcc-receiver in the list if not exists
		if (view.getBccReceivers().isEmpty())
			view.getBccReceivers().add("<bcc email>");
	}

	/**
	* perform customized modifications to the "email to reference". onSendReference is called
	* for a record and addtionally to the recordURLList according to the list of documents
	* <seealso cref="IGlobalScripting#onSendReference(IInformationObject, ISendAsLink)"/>
	*/
	@Override
	public void onSendReference(final IInformationObject informationObject, final ISendAsLink sendAsLink) throws EvitaWebException 
	{
		// modify the link parameters
		Map<String, String> urlParameters = sendAsLink.getUrlParameters();
		if (urlParameters != null) 
		{			
			// The map returned by the link is changed in place, so the added parameters end up in
			// the generated link.
			urlParameters.put("vu", "3");
			urlParameters.put("customer", "Acme");
		}

		// modify the subject for documents
		if (informationObject.getInformationObjectType() == InformationObjectType.DOCUMENT)
		{	
			// The subject is only prefixed when it already exists, so a null subject stays null.
			if (sendAsLink.getSubject() != null)
				sendAsLink.setSubject("Share " + sendAsLink.getSubject());
		}
	}

	/**
	* perform customized modifications to the "email to reference": onSendReference is called
	* for the task and additionally to the complete list of documents
	* <seealso cref="IGlobalScripting#onSendReference(IWFWorkItem, ISendAsLink)"/>
	*/
	@Override
	public void onSendReference(final IWFWorkItem wfWorkItem, final ISendAsLink sendAsLink) throws EvitaWebException 
	{
		// modify the link parameters
		Map<String, String> urlParameters = sendAsLink.getUrlParameters();
		if (urlParameters != null) 
		{			
			urlParameters.put("customer", "Acme");
		}

		// modify the subject
		if (sendAsLink.getSubject() != null)
			sendAsLink.setSubject("Share " + sendAsLink.getSubject());
	}
	
	/**
	* perform customized modifications to the "email to reference". onSendReference is called
	* for a record and additionally to the recordURLList according to the list of documents
	* <seealso cref="IGlobalScripting#onSendReference(List<IDocument>, Map<String, String>)"/>
	*/
	@Override
	public void onSendReference(final List<IDocument> documentList, final Map<String, String> recordURLList) throws EvitaWebException 
	{	
		// add parameters to the link
		if (recordURLList != null) 
		{	
			recordURLList.put("vu" , "3");
			recordURLList.put("vt" , "1");
			recordURLList.put("customer", "Acme");
		}
	}
	
	/**
	* modify the list of document classes in the user interface. All classes can be reused in the list
	* but pay attention to show the correct translation in the map.
	* <seealso cref="IGlobalScripting#onShowDocumentClasses()"/>
	*/	
	@Override
	public Map<String, String> onShowDocumentClasses() throws EvitaWebException
	{
		Map<String, String> classList = new HashMap<String, String>();
		//modify list by an additional class
		classList.put("Dokumente", "documents");
		classList.put("Vorgaenge", "Process instances");
		
		// selecting and access right
		IArchiveClass[] archiveClasses = this.getDoxisServer().getDocumentServer().getArchiveClasses(getDoxisServer().getSession());
		if (archiveClasses != null)
		{
			for (IArchiveClass objectClass: archiveClasses)
			{
				// list of object classes keeping "DateiAblage"
				if (!"DateiAblage".equalsIgnoreCase(objectClass.getName()))
					// deny right 4 for the document class
					this.getDoxisServer().getDocumentServer().getSecurityManager().denyRight(getDoxisServer().getSession(), objectClass, 4L);
			}
		}
		IArchiveFolderClass[] archiveFolderClasses = this.getDoxisServer().getDocumentServer().getArchiveFolderClasses(getDoxisServer().getSession());
		if (archiveFolderClasses != null)
		{
			for (IArchiveFolderClass objectClass: archiveFolderClasses)
			{
				// list of object classes keeping "KundenAkte"
				if (!"KundenAkte".equalsIgnoreCase(objectClass.getName()))
					// deny right 4 for the folder class
					this.getDoxisServer().getDocumentServer().getSecurityManager().denyRight(getDoxisServer().getSession(), objectClass, 4L);
			}
		}

	    return classList;	
	}
	
	/**
	* modify the list of filing environments / filing masks in the user interface.
	* <seealso cref="IGlobalScripting#onShowFilingsMasksInNavigationTree()"/>
	*/	
	@Override
	public Map<String, String> onShowFilingsMasksInNavigationTree() throws EvitaWebException
	{
		Map<String, String> filingsOrMasks = new HashMap<String, String>();

		// example key "default"
		filingsOrMasks.put("default", "DEFAULTX");

		// example key mapping for filing environment
		filingsOrMasks.put("Waehrung", "CurrencyX");
		// The key is the literal text "null", not a null key.
		filingsOrMasks.put("null", "ZeroX");

		filingsOrMasks.put("Akten", "Records");
		filingsOrMasks.put("Dokumente", "Documents");
		filingsOrMasks.put("Dokumentstapel", "Document batch");
		filingsOrMasks.put("Standard", "Default");
		filingsOrMasks.put("Vorgaenge", "Process instances");
				    
		return filingsOrMasks;
	   }
	
	/**
	* modify the list of search masks in the user interface.
	* <seealso cref="IGlobalScripting#onShowSearchMasksInNavigationTree()"/>
	*/	
	@Override
	public Map<String, String> onShowSearchMasksInNavigationTree() throws EvitaWebException
	{
		Map<String, String> searchMasks = new HashMap<String, String>();
		searchMasks.put("Rechnungspruefung", "Invoice verification");

		// selecting and access right
		IQueryClass[] queryClasses = this.getDoxisServer().getDocumentServer().getQueryClasses(getDoxisServer().getSession());
		if (queryClasses != null)
		{
			for (IQueryClass objectClass: queryClasses)
			{
				// deny right 4 for the query class "Dateiablage"
				if ("Dateiablage".equalsIgnoreCase(objectClass.getName()))
					this.getDoxisServer().getDocumentServer().getSecurityManager().denyRight(getDoxisServer().getSession(), objectClass, 4L);
			}
		}

		return searchMasks;
	}
	
	/**
	* perform any taskList related dialog preparation
	* <seealso cref="IGlobalScripting#onTaskAssign"/>;
	*/
	@Override
	public IBasicAction onTaskAssign(final List<ITask> tasks, final IInformationObject targetOrgaElement, final String subject, 
									 IAssignDialog dialog) throws EvitaWebException{

		dialog.setInformation("info text overwritten by scripting");

		// example - hide the send copy option
		dialog.setSendCopyVisible(false);
		
		return null;
	}

	/**
	* perform any taskList related processing after the taskList was 
	* displayed to the client.
	* <seealso cref="IGlobalScripting#onTaskAssigned"/>
	*/	 
	@Override
	public IBasicAction onTaskAssigned(List<ITask> tasks, IInformationObject targetOrgaElement, String strMessage, IAssignDialog assignDialog) throws EvitaWebException 
	{
		// example - don't allow to assign a task to a workbasket
        IWorkbasket wb = assignDialog.getSelectedReceiver().getWorkbasket();
        IOrgaElement oe = wb.getAssociatedOrgaElement();
        // A workbasket without an orga element, or one that belongs to a user, is allowed; all
        // group or role workbaskets are refused.
        if (oe != null && oe.getOrgaElementType() != OrgaElementType.USER)
        {
            IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
            stopFurtherAction.setCaption("Operation prohibited");
            stopFurtherAction.setMessage("You are not allowed to assign tasks to the Workbasket: "
                    + wb.getDisplayString(this.doxisServer.getSession()));
            return stopFurtherAction;
        }

        IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
        messageAction.setCaption("message action");
        messageAction.setMessage("task assignment to " + assignDialog.getSelectedReceiver().getDisplayString(this.doxisServer.getSession()));
        return messageAction;		
	}
	
	/* (non-Javadoc)
	 * @see com.sytavia.evITAWeb.api.IGlobalScripting#onTransferDocumentTemplateProperties(com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplateProperties)
	 */
	@Override
	public boolean onTransferDocumentTemplateProperties(IDocumentTemplateProperties transferDocumentTemplateProperties) throws EvitaWebException {
				
		IDOMDocument domDocument = transferDocumentTemplateProperties.getDOMDocument();

		/*
		 * example: perform some validations with the context
		 */
		IDocumentCreationContext documentCreationContext;
		// Without a source context, the validations and the customer ID fill are skipped, while
		// the mapping steps below still run.
		documentCreationContext = transferDocumentTemplateProperties.getSourceContext();
		
		if(documentCreationContext != null){
			IDocumentTemplate template = transferDocumentTemplateProperties.getDocumentTemplate();

			//validation of source node and template name
			validateSourceContext(documentCreationContext, template);

			//validation of document class for contract document
			validateDocumentClass(documentCreationContext, template);

			fillCustomerIDFromSourceObject(domDocument, documentCreationContext);
		}

		/*
		 * example: explicitly set a core property of the template
		 * here: core property 'description' below 'cp:coreProperties'
		 */
		List<String> namespaces = new ArrayList<String>();

		namespaces.add("xmlns:dc='http://purl.org/dc/elements/1.1/'");
		namespaces.add("xmlns:cp='http://schemas.openxmlformats.org/package/2006/metadata/core-properties'");
		String xPath = "/cp:coreProperties/dc:description";

		/*
		 * example: exchange descriptor values between the dialog and the document
		 */

        IDialog dialog = transferDocumentTemplateProperties.getDialog();
        
        IControl field = dialog.getFieldByName("ExtendedCompany");

		IDescriptorMappingTable mappingTable = transferDocumentTemplateProperties.getMappingTable();

        // Only the two mapping directions are handled; for any other direction the method returns
        // true right away without touching the document.
        if ( transferDocumentTemplateProperties.getMappingDirection() == IDocumentTemplateProperties.MappingDirection.DATA_TO_TEMPLATE )
        {
        	// Only a text field bound to a descriptor in the mapping table gets a value; the loop
        	// stops at the first matching mapping.
        	if ( field instanceof ITextField && mappingTable != null )
        		for (int i = 0; i < mappingTable.getCount(); i++) 
        		{
    				IDescriptorMapping item = mappingTable.getItem(i);
    				// fill the mapping of the field's descriptor with a fixed value
    				if( item.getDescriptorId().equals(field.getDescriptorId()) )
					{
    					String strValue = "Acme";
    					try 
    					{
							// A missing target node is only logged, so the remaining steps still
							// run.
							domDocument.setValue(strValue, item);
						} 
    					catch (NodeNotFoundException e)
						{
                            log.error(e);
						}
						break;
					}
    			}
        	
            // The current user name is written into the core property 'description' of the
            // template.
            String value = this.doxisServer.getUserName();
			try
			{
				domDocument.setValue(value, xPath, namespaces);
			}
			catch (NodeNotFoundException e1)
			{
                log.error(e1);
			}
        }
        else if ( transferDocumentTemplateProperties.getMappingDirection() == IDocumentTemplateProperties.MappingDirection.DATA_FROM_TEMPLATE )
        {
            if ( field instanceof ITextField && mappingTable != null )
    			for (int i = 0; i < mappingTable.getCount(); i++) 
    			{
    				IDescriptorMapping item = mappingTable.getItem(i);
    				// fill the field from the mapping of its descriptor
    				if( item.getDescriptorId().equals(field.getDescriptorId()) )
					{
    					// The cast is guarded by the instanceof test in the loop condition.
    					ITextField textField = (ITextField)field;
						try
						{
							textField.setText(domDocument.getValue(item));
						}
						catch (NodeNotFoundException e)
						{
                            log.error(e);
						}
						break;
					}
    			}

            // The variable is reused for a second field, so the "ExtendedCompany" field is no
            // longer reachable after this line.
            field = dialog.getFieldByName("CoreCreator");
            if (field instanceof ITextField)
			{
				ITextField textField = (ITextField) field;
				try
				{
					textField.setText(domDocument.getValue(xPath, namespaces));
				}
				catch (NodeNotFoundException e)
				{
                    log.error(e);
				}
			}
        }
        else
        	return true;

		//example: stop further processing
		return false;
	}

	
	/* (non-Javadoc)
	 * @see com.sytavia.evITAWeb.api.IGlobalScripting#onTransferDocumentTemplatePropertiesAfterSubmit(com.sytavia.evITAWeb.api.documenttemplate.IDocumentTemplatePropertiesAfterSubmit)
	 */
	@Override
	public void onTransferDocumentTemplatePropertiesAfterSubmit(IDocumentTemplatePropertiesAfterSubmit transferDocumentTemplatePropertiesAfterSubmit) throws EvitaWebException {

		transferDocumentTemplatePropertiesAfterSubmit.setShowConfirmDialogForRefreshDocument(false);
	}

	/* (non-Javadoc)
	 * @see com.sytavia.evITAWeb.api.IGlobalScripting#onWikiDocumentArchived(com.sytavia.blueline.IDocument)
	 */
	@Override
	public void onWikiDocumentArchived(IDocument wikiDocument) {
		String strDocId = wikiDocument.getDocumentID().getID();
		log.debug("wiki document archived:" + strDocId);
	}

	/**
	 * here we decide to deny the possibility for the logout-interaction
	 * <seealso cref="IGlobalScripting::showLogoutDialog()"/>
	 */
	@Override
	public boolean showLogoutDialog()
	{
		// Returning false means the logout dialog is not shown.
		return false;
	}
	
	/**
	 * fills the customerID from the source object
	 * @param domDocument
	 * @param documentCreationContext
	 * @throws EvitaWebException 
	 */
	private void fillCustomerIDFromSourceObject(IDOMDocument domDocument,
			IDocumentCreationContext documentCreationContext) throws EvitaWebException {

		
		IInformationObject iObj = getContextInformationObject(documentCreationContext);
		
		
        if (iObj != null)
        { 
            IValueDescriptor vd = iObj.getDescriptor(this.getDoxisServer()
    				.getDocumentServer()
    				.getDescriptor("customerID", this.getDoxisServer().getSession()));
            
            // Only the first value of the descriptor is written; a descriptor without values leaves
            // the customer ID unfilled.
            if (vd != null && vd.getStringValues().length > 0)
            { 
            	String strDescriptorValue = vd.getStringValues()[0]; 
            	
        		List<String> namespaces = new ArrayList<String>();

        		namespaces.add("xmlns:ns0='http://customer.contract.example'");
        		String xPath = "/ns0:contract/ns0:customerid";

				try
				{
					domDocument.setValue(strDescriptorValue, xPath, namespaces);
				}
				catch (NodeNotFoundException e1)
				{
                    log.error(e1);
				}
            }
        }		
	}

	/**
	 * gets the the activated object of an document-creation- context
	 * @param documentCreationContext
	 * @return the folder or task of the source context, or null
	 */
	private IInformationObject getContextInformationObject(IDocumentCreationContext documentCreationContext) {
		IInformationObject iObj = null;
		
		// Only folder and task source contexts yield an object; any other source context, or none,
		// gives null and the customer ID is left unfilled.
		if(documentCreationContext.getSourceContext() instanceof IFolderContext){
			IFolder folder = ((IFolderContext)documentCreationContext.getSourceContext()).getFolder();
			iObj = folder;
		}
		else if(documentCreationContext.getSourceContext() instanceof ITaskContext){
			ITask task = ((ITaskContext)documentCreationContext.getSourceContext()).getTask();
			iObj = task;
		}
		return iObj;
	}

	/**
	 * valiates the document class before creating a contract document
	 * @param documentCreationContext
	 * @param template
	 * @throws EvitaWebException
	 */
	private void validateDocumentClass(
			IDocumentCreationContext documentCreationContext,
			IDocumentTemplate template) throws EvitaWebException {
		if("ContractTemplate".equals(template.getName())){
			// Throwing here aborts the template transfer before the customer ID is filled in.
			if(!"ContractArchiveClass".equals(documentCreationContext.getDocumentClass().getName())){
				throw new EvitaWebException("This archive class does not allow contract templates.");
			}
		}
	}

	/**
	 * validates the source context in which a document should be created
	 * @param documentCreationContext
	 * @param template
	 * @throws EvitaWebException
	 */
	private void validateSourceContext(IDocumentCreationContext documentCreationContext, IDocumentTemplate template) throws EvitaWebException {
		if(documentCreationContext.getSourceContext() instanceof IFolderContext){
			INode folderNode = ((IFolderContext)documentCreationContext.getSourceContext()).getNode();
			if(folderNode != null){
				// The rule only applies to the "ContractTemplate" template; other templates may be
				// placed in any node, and a null node skips the check.
				if( (! "contracts".equals(folderNode.getName())) && "ContractTemplate".equals(template.getName())){
					throw new EvitaWebException("Contracts can only be placed in the \"contracts\" node.");
				}				
			}
		}
		else if(documentCreationContext.getSourceContext() instanceof ITaskContext){
			ITask task = ((ITaskContext)documentCreationContext.getSourceContext()).getTask();
			
			// A task whose process instance has no process type is not of the process type contracts.
			IProcessType processType = task.getProcessInstance().getProcessType();
			if((processType == null || ! "contracts".equals(processType.getName())) && "ContractTemplate".equals(template.getName())){
				throw new EvitaWebException("Contracts can only be placed in tasks of the process type contracts.");
			}
		}
	}

	/**
	 * <seealso cref="Services::Implementation::MapDescriptors"/>
	 * <seealso cref="IGlobalScripting::onDescriptorsMapped"/>
	 */
	@Override
	public IBasicAction onDescriptorsMapped(IDescriptorMappingProperties createDocumentDialogView) throws EvitaWebException {

		File file = createDocumentDialogView.getFile();
		
		IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
        messageAction.setCaption("Information");
        // The file is assumed to be non-null; there is no check for it.
        messageAction.setMessage("The descriptors are modified automatically with properties of the file:" + file.getName() + "! Please check for correctness!");
		return messageAction;
	}

	/**
	 * asks for the password again before publishing a version of a certain document class
	 * <seealso cref="IGlobalScripting::onPublishVersion"/>
	 */
	@Override
	public IBasicAction onPublishVersion(IDocument document) throws EvitaWebException {
		
		// A new password is only required for one document class, and only when the last
		// successful entry was more than 300 time units ago. All other cases go to the default
		// handling.
		if(this.getDoxisServer().getTimeSinceValidReEnterPassword() > 300
				&& "991ad068-70b3-49b0-976c-299874b38d3f" 
					.equals(document.getClassID())){
			return Doxis4ClassFactory.createReEnterPasswordAction();
		}
		
		return super.onPublishVersion(document);
	}

	/* (non-Javadoc)
	 * @see com.sytavia.evITAWeb.api.IGlobalScripting#onInitDocumentVersionsList(com.sytavia.blueline.IDocument, com.sytavia.evITAWeb.api.components.IList, com.sytavia.evITAWeb.api.toolbar.Toolbar)
	 */
	@Override
	public void onInitDocumentVersionsList(IDocument document, IList list, Toolbar toolbar) throws EvitaWebException {
		Button button = Doxis4ClassFactory.getButton();
		
		button.setTitle("Print");
		button.setImagePath("images/custom/one.gif");
		button.setToolTip("Print the selected documents");
		// The button runs an action class from the search scripting, referenced by its class name.
		button.setClassToExecute(SearchScriptingCustomizeRibbon.PrintDocumentsAction.class.getName());
		
		toolbar.addButton(button);
	}
}
