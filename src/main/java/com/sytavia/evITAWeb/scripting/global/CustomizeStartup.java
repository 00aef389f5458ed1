/*
 * Chooses the action the web client performs at startup. getStartUpAction switches on a local code
 * and delegates to one of several private builders, or to AddStartPage for case 8. The builders
 * either open a tab (overview, filing, search, workbasket, record class or process instance) or
 * open information objects by ID. The two builders that look objects up on the server return null
 * when nothing suitable is found. With the code set to 2, the documents overview is the action
 * returned.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;
import com.sytavia.evITAWeb.api.tabs.ISearchTab;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class CustomizeStartup extends GlobalScripting {

	@Override
	public IBasicAction getStartUpAction()
	{
		IBasicAction basicAction = null;
		// Selects the builder in the switch below. With 2 the documents overview opens, 6 would
		// open the workbasket tab, and any value outside 1 to 10 leaves the action null.
		int eAction = 2;
		switch (eAction) {
		case 1:
			basicAction = openInformationObjects();
			break;
		case 2:
			basicAction = openDocumentsOverview();
			break;
		case 3:
			basicAction = openFolderNode();
			break;
		case 4:
			basicAction = openFilingTab();
			break;
		case 5:
			basicAction = openSearchTab();
			break;
		case 6:
			basicAction = openWorkbasket();
			break;
		case 7:
			basicAction = openNewFolder();
			break;
		case 8:
			// The helper is given this script's server through setDoxisServer before openHomePage
			// is called.
			AddStartPage asp = new AddStartPage();
			asp.setDoxisServer(getDoxisServer());
			basicAction = asp.openHomePage();
			break;
		case 9:
			basicAction = openNewProcess();
			break;
		case 10:
			basicAction = searchAndOpenFolderNodeDirectly();
			break;
		default:
			break;
		}
		
		return basicAction;
	}

	 /**
	  * Opens one overview tab named Print docs that lists three documents by ID, shown with the
	  * WEBBROWSER viewer type.
	  */
	 private IBasicAction openDocumentsOverview()
	  {
	    IOverviewTab tab = Doxis4ClassFactory.createDocumentsOverviewTab();
	    tab.setName("Print docs");
	    tab.getDocumentIDs().add("SD08DMS_TEST24812f835c-c124-4b3c-92d3-91b0c9da622c182017-02-10T14:28:20.516Z011");
	    tab.getDocumentIDs().add("SD08DMS_TEST245f527cfc-5588-4561-a3aa-8f9bcfeff468182017-02-06T09:32:22.241Z011");
	    tab.getDocumentIDs().add("SD08DMS_TEST2435e74a48-8934-474c-9a37-731ba4427f80182017-01-30T09:09:03.977Z011");
	    tab.setViewerType(EnumViewerType.WEBBROWSER);
	    IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
	    action.setTab(tab);
	    return action;
	  }
	
	private IBasicAction openFilingTab() {
		
	

	    IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
	   
	    openTabAction.setTab(Doxis4ClassFactory.createFilingTab("29d8482d-f811-4f07-87bd-3d3853cb38be","94d74074-1d2f-4eff-9bf6-334d7c430961",ITab.FILING_ADD_DOC));
	    return openTabAction;
	}

	/**
	 * Runs the query against DMS_TEST and opens the first hit exclusively as a folder. An optional
	 * nodeid request parameter selects a node inside it.
	 */
	private IOpenInformationObjectsAction searchAndOpenFolderNodeDirectly() {
		String query = "KUNDENNAME LIKE 'AG14'";
	    
		ISerClassFactory serClassFactory = SEDNABluelineAdapterFactory.getInstance();
		
		IQueryExpression expression = serClassFactory.getExpressionInstance(query);
		
		IQueryParameter queryParameter = serClassFactory.getQueryParameterInstance(new String[] { "DMS_TEST" }, expression, null, null);
		// With a hit limit of 1, found holds at most one document, so found[0] is the only
		// candidate.
		queryParameter.setHitLimit(1);
	    
	    IDocument[] found = getDoxisServer().getDocumentServer().query(queryParameter, getDoxisServer().getSession()).getDocuments();
	    
	    if(found.length > 0)
	    {
	    	IDocument doc = found[0];
	    	IOpenInformationObjectsAction info = Doxis4ClassFactory.createOpenInformationObjectsAction();
	    	
	    	// The document returned by the query is opened by its ID as the FOLDER information
	    	// object type.
	    	IInformationObject io =  Doxis4ClassFactory.createInformationObject(IInformationObject.FOLDER, doc.getID());
	    	String nodeID = getDoxisServer().getRequestParameters().get("nodeid");
			
			// A missing or empty nodeid sets no node. Otherwise the node is selected with an empty
			// list, so no document inside it is preselected.
			if(nodeID != null && !nodeID.isEmpty())
			{
				io.setSelectedNode(nodeID, new ArrayList<>());
			}
	    	
	    	io.setOpenExclusive(true);
	    	
	    	info.add(io);
	    	
	    	return info;
	    }
	    else
	    {
	    	return null; //Objekt wurde nicht gefunden!
	    }
	}
	
	/**
	 * Opens a fixed folder exclusively, with a fixed node selected. It returns null when the
	 * folder or node lookup yields null, or when an FMException is thrown.
	 */
	private IOpenInformationObjectsAction openFolderNode() 
	{
		try
		{
			String informationObjectID = "SR02TD249225f1a3-6b56-4c76-9271-51af107c129a182012-10-10T15:14:55.881Z011";
			String nodeID = "6ad29f75-a1f5-4a98-8ebd-94fabb64a4e1";
			
			IFolder folder = getDoxisServer().getFolderConnnection().getFolder(informationObjectID);
			
			if(folder != null)
			{
				INode node = folder.getNodeByID(nodeID);
				
				if(node != null)
				{
					
					List<IInformationObject> iSelectedDocument = new ArrayList<IInformationObject>();
					
					// select only the first document linked in the node
					for (int i = 0; i < node.getElements().getCount2(); i++) {

						// Elements are read by index through getCount2 and getItem2. If no element
						// has link type DOCUMENT, the list stays empty and the node opens with
						// nothing preselected.
						IElement element = node.getElements().getItem2(i);
						
						if(element.getLinkType() == FMLinkType.DOCUMENT)
						{
							
							iSelectedDocument.add(Doxis4ClassFactory.createInformationObject(-1, element.getId()));
							
							break;
						}
						
					}
					IOpenInformationObjectsAction info = Doxis4ClassFactory.createOpenInformationObjectsAction();
					IInformationObject io = Doxis4ClassFactory.createInformationObject(IInformationObject.FOLDER, folder.getID());
					io.setSelectedNode(node.getID(), iSelectedDocument);
					io.setOpenExclusive(true);
					info.add(io);
					
					return info;
					
				}
				
			}
		}
		catch(FMException fmException)
		{
			// Only FMException is caught. It is logged and the method falls through to return
			// null.
			log.error("Folder not found!",fmException);
		}
		
		return null;
	}

	/**
	 * Opens three objects in one action: a task flagged exclusive, then a document and a folder
	 * added by type and ID without that flag.
	 */
	private IBasicAction openInformationObjects()
	{
		String wfTest1 =  "ST08WFL_TEST245f4626c0-2471-4d5e-a598-3184eede8cca182015-03-16T13:31:47.466Z014";
		
		IOpenInformationObjectsAction info = Doxis4ClassFactory.createOpenInformationObjectsAction();
		IInformationObject io = Doxis4ClassFactory.createInformationObject(IInformationObject.TASK, wfTest1);
		io.setOpenExclusive(true);
		
		info.add(io);
		info.add(IInformationObject.DOCUMENT,"SD08DMS_TEST243d8299b6-df4e-4668-a870-8106ff390bd6182015-01-30T14:08:05.187Z012");
		info.add(IInformationObject.FOLDER,"SR08DMS_TEST24f0dd37bc-d92a-41c6-b481-ad9dd4609002182015-02-25T13:30:15.543Z011");
		
		return info;
	}
	
	/**
	 * This and the remaining builders each wrap one tab, configured by a fixed ID, in a new
	 * open-tab action.
	 */
	private IBasicAction openNewFolder()
	{
		IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
		
		openTabAction.setTab(Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));
		
		return openTabAction;
	}
	
	private IBasicAction openSearchTab() {
	    IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
	    ISearchTab searchTab = Doxis4ClassFactory.createSearchTab();
	    searchTab.setSearchDialogId("641cb5ca-9f05-4380-a9b3-9d110a7f2f9f");
	    openTabAction.setTab(searchTab);
	    return openTabAction;
	}
	
	private IBasicAction openWorkbasket()
	{
		IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
		IWorkbasketTab workbasketTab = Doxis4ClassFactory.createWorkbasketTab();
		workbasketTab.setWorkbasketId("3e7cfd87-0163-4335-a1be-590b27fb370f");
		openTabAction.setTab(workbasketTab);
		return openTabAction;
	}
  
	private IBasicAction openNewProcess()
	{
		IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
		
		openTabAction.setTab(Doxis4ClassFactory.createProcessInstanceTab("0707dc00-296e-4eb8-b106-7b266f890574"));
		
		return openTabAction;
	}
	
}
