/*
 * Customizes navigation-tile dashboards. At init it toggles the visibility of two tile actions. It
 * narrows the process types, record classes and document classes offered by three specific tile
 * actions to one fixed ID each. Tile clicks and drops are routed through executeAction by action
 * type. Non-null results come only from the webCube_scripting script action and from drops of
 * invalid files onto process-type or filing-environment actions; those drops are checked by the
 * isFileValid overloads, which pick a name prefix and size limit by target name and hand them to
 * checkFiles.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.dashboards.INavigationTileAction;
import com.sytavia.blueline.dashboards.INavigationTileDefinition;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.archive.IFileObject;
import com.sytavia.evITAWeb.api.archive.IFileObjects;
import com.sytavia.evITAWeb.api.objects.INavigationTileActionState;
import com.sytavia.evITAWeb.api.objects.INavigationTileDefinitionState;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.util.ArrayList;
import java.util.List;

public class CustomizeDashboards extends GlobalScripting
{

	@Override
	public void onInit() throws EvitaWebException
	{
		// Hides the SYSTEM_WB action on one tile and shows webCube_scripting on another;
		// setActionVisibility silently skips either call if that tile or action is not configured.
		setActionVisibility("de6c102d-8899-4fed-b04a-40df12177053","SYSTEM_WB",false);
		setActionVisibility("3c6527dc-ca28-4651-88a3-1bda0d74df41","webCube_scripting",true);
		
	}
	
	@Override
	public void onChooseProcessType(List<IProcessType> processTypes, INavigationTileDefinition tile, INavigationTileAction action) throws EvitaWebException
	{
		// Keeps only the process type with the fixed ID, and only for the new_pi_webcube action;
		// any other action leaves the list exactly as passed.
		if (!processTypes.isEmpty() && "new_pi_webcube".equals(action.getCode()))
		{
			// Non-matching entries are collected first and removed in a second loop, because
			// removing from processTypes while iterating over it would throw
			// ConcurrentModificationException.
			List<IProcessType> types = new ArrayList<IProcessType>();
			for (IProcessType iProcessType : processTypes)
			{
				if(!"0707dc00-296e-4eb8-b106-7b266f890574".equals(iProcessType.getID()))
					types.add(iProcessType);
			}
			for (IProcessType iProcessType : types)
			{
				processTypes.remove(iProcessType);
			}
		}
	}

	@Override
	public void onSelectRecordClass(List<IArchiveFolderClass> folderClasses, INavigationTileDefinition tile, INavigationTileAction action) throws EvitaWebException
	{
		// Same two-pass removal as onChooseProcessType, narrowing the record classes of
		// webcube_create_record to the one folder class with the fixed ID.
		if (!folderClasses.isEmpty() && "webcube_create_record".equals(action.getCode()))
		{
			List<IArchiveFolderClass> types = new ArrayList<IArchiveFolderClass>();
			for (IArchiveFolderClass iFolderClasses : folderClasses)
			{
				if(!"3fe982b4-9f72-4d14-9047-86df4a236a26".equals(iFolderClasses.getID()))
					types.add(iFolderClasses);
			}
			
			for (IArchiveFolderClass iFolderClasses : types)
			{
				folderClasses.remove(iFolderClasses);
			}
		}
	}
	
	@Override
	public void onSelectDocumentClass(List<IFilingEnvironment> filingEnvironments, List<IArchiveClass> documentClasses, INavigationTileDefinition tile, INavigationTileAction action) throws EvitaWebException
	{
		// Same two-pass removal again, keeping only the document class with the fixed ID for
		// webcube_create_document; filingEnvironments is left untouched.
		if (!documentClasses.isEmpty() && "webcube_create_document".equals(action.getCode()))
		{
			List<IArchiveClass> types = new ArrayList<IArchiveClass>();
			for (IArchiveClass iDocClasses : documentClasses)
			{
				if(!"e8529cdc-fd22-4667-9c14-2a179fa09a52".equals(iDocClasses.getID()))
					types.add(iDocClasses);
			}
			
			for (IArchiveClass iDocClasses : types)
			{
				documentClasses.remove(iDocClasses);
			}
		}
	}
	
	@Override
	public IBasicAction onNavigationTileActionClickEvent(INavigationTileAction action, INavigationTileDefinition tile)
	{
		return executeAction(action,true,null);
	}

	@Override
	public IBasicAction onNavigationTileActionDropEvent(INavigationTileAction action, INavigationTileDefinition tile, IFileObjects files)
	{
		return executeAction(action,false,files);
	}
	
	/**
	 * Dispatches on the action's type. isClickAction and files matter only to the process-instance
	 * and filing-environment branches, where a drop (false plus the dropped files) triggers
	 * validation. QUICK_SEARCH, unlisted types and the stub handlers all yield null.
	 */
	private IBasicAction executeAction(INavigationTileAction action,boolean isClickAction, IFileObjects files)
	{
		IBasicAction result = null;
		
		switch (action.getType())
		{
		case EXECUTE_SCRIPT:
			result = executeScriptingAction(action);
			break;
		case NEW_PROCESS_INSTANCE:
			result = executeNewProcessInstanceAction(action,isClickAction,files);
			break;
		case NEW_RECORD:
			result = executeNewRecordAction();
			break;
		case OPEN_FILING_ENVIRONMENT:
			result = executeNewFilingEnvironmentAction(action,isClickAction,files);
			break;
		case OPEN_PERSONAL_WORKBASKET:
			result = openPersonalWorkbasketAction();
			break;
		case OPEN_QUERY:
			result = openQueryAction();
			break;
		case OPEN_REPORT:
			result = openReportAction();
			break;
		case OPEN_WORKBASKET:
			result = openWorkbasketAction();
			break;
		case QUICK_SEARCH:
			result = null;
			break;
		default:
			result = null;
			break;
		}
		
		return result;
	}
	
	/**
	 * Returns null for clicks and for drops whose files all pass. An invalid drop returns a stop
	 * action whose message names the filing environment, which is resolved from the action's item
	 * ID.
	 */
	private IBasicAction executeNewFilingEnvironmentAction(INavigationTileAction action, boolean isClickAction, IFileObjects files)
	{
		IStopFurtherAction result = null;
		
		ISession sess = doxisServer.getSession();
		IFilingEnvironment filingEnv = doxisServer.getDocumentServer().getEvitaFilingEnvironment(action.getItemID(), sess);
		
		if(!isClickAction)
		{
			boolean isFileValid = isFileValid(files, filingEnv);
			if(!isFileValid){
				result = Doxis4ClassFactory.createStopFurtherAction();
				result.setMessage("Action not possible. The dropped files are invalid for filing environment " + filingEnv.getDisplayString(sess));
			}
		}
		
		return result;
	}

	private IBasicAction executeScriptingAction(INavigationTileAction action)
	{
		// Any other script action code returns null. For webCube_scripting, each action parameter
		// becomes a document ID in a new documents overview tab, which the returned open-tab
		// action shows.
		if ("webCube_scripting".equals(action.getCode()))
		{
			IOpenTabAction openTab = Doxis4ClassFactory.createOpenTabAction();
			
			IOverviewTab overview = Doxis4ClassFactory.createDocumentsOverviewTab();
			
			// The tile action parameters hold the document IDs to show
			List<String> docIDs = (List<String>) (List) action.getParameters();
			for (String docID : docIDs)
			{
				overview.getDocumentIDs().add(docID);
			}
			
			openTab.setTab(overview);
			
			return openTab;
		}
		
		return null;
	}
	
	/**
	 * Mirrors executeNewFilingEnvironmentAction, but resolves the action's item ID as a process
	 * type through the session's BPM service.
	 */
	private IBasicAction executeNewProcessInstanceAction(INavigationTileAction action, boolean isClickAction, IFileObjects files)
	{
		IStopFurtherAction result = null;
		
		ISession session = doxisServer.getSession();
		IProcessType processType = session.getBpmService().getProcessType(action.getItemID());
		
		if(!isClickAction)
		{
			boolean isFileValid = isFileValid(files, processType);
			if(!isFileValid){
				result = Doxis4ClassFactory.createStopFurtherAction();
				result.setMessage("Action not possible. The dropped files are invalid for process type " + processType.getDisplayString(session));
			}
		}
		
		return result;
	}
	
	/**
	 * Names not listed leave the prefix empty, so checkFiles accepts every drop. Example: for
	 * Dateiablage, a file PERSONAL_x.pdf of size 1500000 fails because it exceeds 1000000.
	 */
	private boolean isFileValid(IFileObjects files, IFilingEnvironment filingEnvironment)
	{
		String desiredPrefix = "";
		long maxSize = 0;
		
		if(filingEnvironment.getName().equals("Dateiablage")){
			desiredPrefix = "PERSONAL_";
			maxSize = 1000000;
		}
		else if(filingEnvironment.getName().equals("Buchhaltungsablage")){
			desiredPrefix = "RECHNUNG_";
			maxSize = 2000000;
		}
		
		return checkFiles(desiredPrefix, maxSize, files);
	}
	
	/**
	 * Same scheme keyed by process type name; the limits differ from the filing-environment
	 * overload, with Rechnungseingang allowing 1000000 and Personal 2000000.
	 */
	private boolean isFileValid(IFileObjects files, IProcessType processType)
	{
		String desiredPrefix = "";
		long maxSize = 0;

		if(processType.getName().equals("Rechnungseingang")){
			desiredPrefix = "RECHNUNG_";
			maxSize = 1000000;
		}
		else if(processType.getName().equals("Personal")){
			desiredPrefix = "PERSONAL_";
			maxSize = 2000000;
		}

		return checkFiles(desiredPrefix, maxSize, files);
	}
	
	/**
	 * Fails on the first file that lacks the prefix or whose size exceeds maxSize. A size equal to
	 * maxSize passes, and an empty file list stays true.
	 */
	private boolean checkFiles(String desiredPrefix, long maxSize, IFileObjects files)
	{
		boolean result = true;
		
		// Without a prefix rule every file is accepted
		if(!desiredPrefix.isEmpty()){
    		List<IFileObject> droppedFiles = files.getFiles();

    		for(IFileObject file : droppedFiles){
    			if(!file.getName().startsWith(desiredPrefix) || file.getSize() > maxSize){
    				result = false;
    				break;
    			}
    		}
    	}
		
		return result;
	}

	/**
	 * These handlers take no action and return null, which executeAction passes on for their
	 * action types.
	 */
	private IBasicAction executeNewRecordAction()
	{
		return null;
	}

	private IBasicAction openPersonalWorkbasketAction()
	{
		return null;
	}

	private IBasicAction openQueryAction()
	{
		return null;
	}

	private IBasicAction openReportAction()
	{
		return null;
	}

	private IBasicAction openWorkbasketAction()
	{
		return null;
	}
	
	/**
	 * Looks up the tile state by tile ID in the global settings, then the action state by code; a
	 * missing tile or action is skipped instead of failing init.
	 */
	private void setActionVisibility(String tileId, String actionCode,boolean isVisible)
	{
		INavigationTileDefinitionState state =
				getGlobalSettings().getNavigationTileDefinitions().get(tileId);
		
		if(state != null)
		{
			INavigationTileActionState actionDef =
					state.getNavigationTileActions().get(actionCode);
			
			if(actionDef != null)
				actionDef.setVisible(isVisible);		
		}
	}
	
}
