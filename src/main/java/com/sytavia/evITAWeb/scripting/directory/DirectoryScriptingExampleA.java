/*
 * Implements directory scripting hooks for a document directory. It rejects new directory names
 * that lack a fixed prefix and adds a descriptor filter to node and quick-search queries. It
 * blocks adding to and removing from one fixed directory node, and returns message actions that
 * count linked objects or removed documents of one fixed archive class. It also sets up a node's
 * result list: a toolbar button that runs the nested button action, rows hidden by descriptor
 * value, and a narrowed result view. The last hook limits the filing environments offered for
 * related documents of one archive class and preselects one of them.
 */
package com.sytavia.evITAWeb.scripting.directory;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.compoundentities.DirectoryNodeType;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryNodes;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.compoundentities.IDocuments;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import de.serac.bluelineimpl.interfaces.IInternalQueryParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Demonstriert diverse Möglichkeiten, die DirectoryScripting-Schnittstellen zu verwenden.
 * 
 */
public class DirectoryScriptingExampleA extends DirectoryScripting
{

	@Override
	public void onDirectoryAdd(IDirectoryObject newDirectoryObject) throws EvitaWebException {
	  // The prefix test is case-sensitive, so "test_a" passes and "Test_a" is rejected; throwing
	  // is the only way this hook rejects a name.
	  if(!newDirectoryObject.getName().startsWith("test_")) {
	    throw new EvitaWebException("Directory name invalid");
	  } 
	}
	
	@Override
	public void onExecuteSQL(IDirectoryNode node, IQueryParameter parameter) throws EvitaWebException 
	{
		log.info("SQL QUERY Original:"+parameter.getQueryText());
		
		// The extended WHERE setter exists only on the internal parameter type, so with a null
		// node or any other implementation the query stays as it was.
		if (node != null && parameter instanceof IInternalQueryParameter) 
		{
			((IInternalQueryParameter) parameter).setExtendedWhere("DEMODESCRIPTOR1 ilike 'AG*'");
    }
  }
	
	
	@Override
	public void onExecuteSQLForQuickSearch(IDirectoryNode node, IQuickSearchShortcutDefinition quickSearchFilter, IQueryParameter parameter) throws EvitaWebException 
	{		
		log.info("SQL QUERY Original:"+parameter.getQueryText());
		
		// The filter is appended to the raw query text, so it relies on that text already ending
		// in a condition, e.g. "... WHERE X=1" becomes "... WHERE X=1 AND DEMODESCRIPTOR1 LIKE
		// 'AG*'".
		String afterwardsSQL = parameter.getQueryText();
		afterwardsSQL += " AND DEMODESCRIPTOR1 LIKE 'AG*'";	

		if (afterwardsSQL != null) 
		{
			// The combined text is parsed into a new expression by the SEDNA adapter factory and
			// replaces the parameter's expression, after the parameter's order-by expression is
			// set to null.
			IQueryExpression expressionInstance = SEDNABluelineAdapterFactory.getInstance().getExpressionInstance(afterwardsSQL);

			parameter.setOrderByExpression(null);		
			parameter.setExpression(expressionInstance);
			
			log.info("SQL QUERY modified:"+parameter.getQueryText());			
	  }
  }

	
	@Override
	public IBasicAction onInformationObjectAdd(String type, String id, int linkTypes, IDirectoryNode node, List<IInformationObject> informationObjects) throws EvitaWebException
	{
		//Check if node equals my quicksearch-node: is so stop futher on adding
		if (node != null)
		{
			// Only this one fixed directory object ID gets the stop action; a null node or any
			// other ID falls through to return null.
			String testNode = "SF0cFAVORITE_REP24393957cc-c4d2-405f-bbc0-5a00b317f339182013-10-18T08:10:41.670Z011";
			if ( testNode.equals(node.getDirectoryObject().getID())    )
			{
			 return Doxis4ClassFactory.createStopFurtherAction();	//All further is stopped!	
			}
		}
			
		return null;
	}	
	
	
	@Override
	public IBasicAction onInformationObjectAdded(String type, String id, int linkTypes, IDirectoryNode node, List<IInformationObject> informationObjects) throws EvitaWebException 
	{
    // An empty list yields no action; three objects yield the message "3 informations objecty
    // linked.".
    if (!informationObjects.isEmpty()) 
    {
      IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
      message.setMessage(informationObjects.size() + " informations objecty linked.");
      return message;
    }
    return null;    
  }


	@Override
	public IBasicAction onInformationObjectArchived(IDirectoryNode node, IInformationObject informationObject) throws EvitaWebException 
	{
		//Document is archived and linked to directory node...
		if (informationObject instanceof IDocument)
		{
			IDocument doc = (IDocument) informationObject;
			
			// Only documents reach this check, and the message appears only for the one fixed
			// archive class ID; any other object returns null.
			String archiveClassID = doc.getArchiveClass().getID();
			if ("d71a09ad-e621-482f-9116-afc8ab4abca6".equals(archiveClassID)) 
			{
				IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
				message.setMessage("Document of type IMPORTANTED archived and linked in directory node");
				return message;
      }
		}
		return null;
	}


	@Override
	public IBasicAction onInformationObjectRemove(IDirectoryNode node, List<IInformationObject> informationObjects) throws EvitaWebException 
	{
		//Check if node equals my quicksearch-node: is so stop removing
		if (node != null)
		{
			// Same node ID check as in onInformationObjectAdd, so that node can neither receive
			// nor lose objects.
			String testNode = "SF0cFAVORITE_REP24393957cc-c4d2-405f-bbc0-5a00b317f339182013-10-18T08:10:41.670Z011";
			if ( testNode.equals(node.getDirectoryObject().getID())    )
			{
			 return Doxis4ClassFactory.createStopFurtherAction();	//All further is stopped!	
			}
		}
		
		return null;
	}


	@Override
	public IBasicAction onInformationObjectRemoved(IDirectoryNode node, List<IInformationObject> informationObjects) throws EvitaWebException 
	{
		// Counts removed documents of the fixed archive class, skipping objects that are not
		// documents; e.g. five removed objects with two matching produce a warning naming 2.
		int removedIMPDocs = 0;			
		String archiveClassID = "d71a09ad-e621-482f-9116-afc8ab4abca6";			
		
		Iterator<IInformationObject> iterator = informationObjects.iterator();
		while (iterator.hasNext()) 
		{
			IInformationObject informationObject  = iterator.next();
			if (informationObject instanceof IDocument  )
			{				
			  IDocument doc = (IDocument) informationObject;
			  				
			  if (archiveClassID.equals(doc.getArchiveClass().getID())) 
			  {
			  	removedIMPDocs++;
        }
			}
		}
		
		if (removedIMPDocs>0)
		{
			IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
			message.setMessage("ATTENTION: You have remove " + removedIMPDocs + " important document/s from directory node!");
			// The warning type sets this message apart from the plain messages the add and archive
			// hooks return.
			message.setType(IMessageAction.EnumMessageType.WARNING);
			return message;				
		}
		
		
		return null;
	}


	@Override
	public void onInit() throws EvitaWebException 
	{
	}
	
	
	/**
	 * The button created in onInitList points at this nested class, not at the top-level class of
	 * the same simple name in this package.
	 */
	public static class OpenAllObjectsFromDirectoryNode extends DirectoryRibbonButtonAction 
	{
		
		@Override
    public IBasicAction onClick(String[] selectedDocsIDs) throws EvitaWebException 
		{
    	log.info("executing action OpenAllInfoObjects");

	    IOpenInformationObjectsAction openAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
	    
	    // Dynamic nodes open only the selected IDs, and a null selection opens nothing; static
	    // nodes ignore the selection and read the node's own documents.
	    if(getNode().getNodeType() == DirectoryNodeType.DYNAMIC && selectedDocsIDs != null) 
	    {
	    	for (int iSelected=0; iSelected<selectedDocsIDs.length; iSelected++)
	    	{
	    		String ifId = selectedDocsIDs[iSelected];
	    		
	    		openAction.add(1, ifId);
	    	}	    	
	    }	    	
	    else if (getNode().getNodeType() == DirectoryNodeType.STATIC) 
	    {
	    	int kk=0;
	    	IDocuments docs = getNode().getDocuments();
	    	for (kk=0; kk< docs.getCount(); kk++)
	    	{
	    		IInformationObject info = docs.getInformationObject(kk);
	    		
	    		// The task check runs first, so an object that is both a task and a document is
	    		// added with code 6; objects of neither type are skipped but still count toward
	    		// the limit.
	    		if (info instanceof ITask)
	    		{
	    			openAction.add(6, info.getID() );	    			
	    		}
	    		else if (info instanceof IDocument)
	    		{
	    			openAction.add(2, info.getID() );
	    		}
	    		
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
	
	
	@Override
	public void onInitList(IDirectoryNode node, IList list, Toolbar toolbar) throws EvitaWebException 
	{	
		
		//Add a button on directory tree ribbon
		com.sytavia.evITAWeb.api.toolbar.Button button = Doxis4ClassFactory.getButton();

		button.setImagePath("images/custom/one.gif");
		button.setToolTip("Open");
		button.setTitle("Open selected documents/folders");
		// Inside this class the simple name resolves to the nested action, so the stored value is
		// its binary name ending in "$OpenAllObjectsFromDirectoryNode".
		button.setClassToExecute(OpenAllObjectsFromDirectoryNode.class.getName());
		
		toolbar.addButton(button);

		//Hide all files with certain index		
		int kk=0;
		// The loop starts at 0, so every row is checked for hiding.
		for (kk=0; kk< list.getNumberOfRows(); kk++)
		{
    	IInformationObject informationObject = list.getInformationObject(kk);
	   	// The descriptor definition is looked up on the document server for each row and then
	   	// resolved against the row's object; a null result leaves the row visible.
	   	IValueDescriptor vd = getDoxisServer().getDocumentServer().getDescriptor("DemoDescriptor1", getDoxisServer().getSession());	   	
	   	vd = informationObject.getDescriptor(vd);
	   	String[] stringValues = null;
      if (null != vd) 
      {
        stringValues = vd.getStringValues();
      }	      
      if (stringValues != null) 
      {
      	for (int ll=0; ll< stringValues.length; ll++)
      	{
      		String value = stringValues[ll];
      		if (value!=null)
      		{
	      		// A row is hidden if any non-null value lacks the "test" prefix, e.g. ["test1",
	      		// "x"] hides the row and ["test1"] keeps it; null values are ignored.
	      		if (! value.startsWith("test"))
	      		{
	      			list.setRowVisibility(kk , false);
	      		}
      		}			    
      	}
      }			    
		}
		
		handleResutListView(list);
	}


	@Override
	public Map<String, String> onShowNodesInNavigationTree(IDirectoryNode node, IDirectoryNodes subNodes) throws EvitaWebException 
	{
		// The same three fixed entries are returned for every call; neither node nor subNodes is
		// read.
		Map<String, String> hiddenNodes = new HashMap<String, String>();
		hiddenNodes.put("QuickSearch", "Overview");
		hiddenNodes.put("PayRegister", "All payments");
		hiddenNodes.put("Deleted PayRegister",  "Deleted payments");
		
		return hiddenNodes;
	}
	
	
	  /**
	   * This method defines some properties of the grid view
	   */
	  private void handleResutListView(IList list) 
	  {	  	
	    IListConfiguration configuration = list.getConfiguration();
	    configuration.getPossibleResultListViews().remove(IListConfiguration.ResultListView.LIST_VIEW);  //Remove link to LIST view
	    configuration.setShortcutsVisibleOnHover(true);
	  }		
	  
	  
	  @Override
	  public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog dialog, IDocument parent) throws EvitaWebException 
			{
				// Only parent documents of this one fixed archive class change the dialog; for all
				// others it is left untouched.
				if (parent.getArchiveClass().getID().equals("e8529cdc-fd22-4667-9c14-2a179fa09a52"))
				{
					List<IFilingEnvironment> idsToPut = new ArrayList<IFilingEnvironment>();
					
					//set allowed IDs here
					List<String> allowedIDs = new ArrayList<String>(Arrays.asList(
								"83b73b22-ebea-41ce-b408-3a7fe77bb8f1",
								"b60d9bdc-891d-47dd-8a87-c568fc7cd858",
								"283a1fbf-e97d-47bd-aca9-542f49cb7ad2"
							));
					
					//keep only the allowed ones of the possible filing environments
					Iterator<IFilingEnvironment> iterator = dialog.getPossibleFilingEnvironments().iterator();
					while (iterator.hasNext()) 
					{
						IFilingEnvironment filingEnvironment = iterator.next();
						String currentID = filingEnvironment.getId();
						// Allowed environments keep the dialog's order, e.g. possible [A, B, C]
						// with B and C allowed becomes [B, C].
						if(allowedIDs.contains(currentID))
						{
							idsToPut.add( filingEnvironment);
							
							//check this is a preselected one?
							if (currentID.equals("b60d9bdc-891d-47dd-8a87-c568fc7cd858") )
							{
								dialog.setSelectedFilingEnvironment(filingEnvironment);
							}							
						}						
					}
					
					dialog.setPossibleFilingEnvironments(idsToPut);					
				}
					  
			  // Null is returned whether or not the dialog was narrowed.
			  return null;
		  }

	
}
