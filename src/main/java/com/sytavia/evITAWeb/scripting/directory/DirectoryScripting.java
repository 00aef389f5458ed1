package com.sytavia.evITAWeb.scripting.directory;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.blueline.compoundentities.IDirectoryNodes;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the functionality for directory navigation and map it to the JSF2 core system
 */
public abstract class DirectoryScripting extends ScriptingBase {

	/**
	 * This is null until setDirectoryObject is called.
	 */
	protected IDirectoryObject directoryObject = null;

	/**
	 * @return The directory object
	 */
	public IDirectoryObject getDirectoryObject() {
		return this.directoryObject;
	}

	/**
	 * The event occurs when a user chooses a filing environment of the system in order to file a DMS document (related content)
	 * into the chosen node.
	 * 
	 * Note: A plugin has the possibility to replace the filing dialog which starts the filing in the script.
	 * The plug-in forwards a related document to the script and expects an action as a return. 
	 * This will do the filing to a specific filing environment and a specific directory node.
	 * 
	 * @param dialog This dialog submits the choice of the filing room <code>getSelectedFilingEnvironment</code>
	 * 				 and the choice of the filing room target folder <code>getSelectedFilingTarget</code>
	 * @param document This document is the document to be filed and comes to this script (related content)
	 * @return An action, which files the document to the chosen filing room and the filing room target folder
	 * @throws EvitaWebException e
	 */
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog dialog, IDocument document) throws EvitaWebException {
		// The default returns null, so no replacement filing action is given.
		return null;
	}

	/**
	 * The event occurs when a user creates a new directory.
	 * 
	 * @param directoryObject The new directory
	 * @throws EvitaWebException If something fails
	 */
	public void onDirectoryAdd(IDirectoryObject directoryObject) throws EvitaWebException {
		log.debug("onDirectoryAdd");
	}

	/**
	 * The event occurs after a user creates a new directory.
	 * 
	 * @param directoryObject The new directory
	 * @throws EvitaWebException If something fails
	 */
	public void onDirectoryAdded(IDirectoryObject directoryObject) throws EvitaWebException {
		log.debug("onDirectoryAdded");
	}

	/**
	 * The event occurs when a user wants to edit the knowledge node's name.
	 * 
	 * @param newDirectoryName The new directory's name
	 * @return A directory's name
	 * @throws EvitaWebException If something fails
	 */
	public String onDirectoryEdit(String newDirectoryName) throws EvitaWebException {
		log.debug("onDirectoryEdit");
		// The default returns the proposed name unchanged. A subclass can return a different name.
		return newDirectoryName;
	}

	/**
	 * The event occurs after a user changes a node's name and confirms the change.
	 * 
	 * @throws EvitaWebException If something fails
	 */
	public void onDirectoryEdited() throws EvitaWebException {
		log.debug("onDirectoryEdited");
	}

	/**
	 * The event occurs when a user removes a directory.
	 * 
	 * This event notifies that the directory is removed.
	 * 
	 * @throws EvitaWebException If something fails
	 */
	public void onDirectoryRemove() throws EvitaWebException {
		log.debug("onDirectoryRemove");
	}

	/**
	 * The event occurs after a user removes a directory.
	 * 
	 * @throws EvitaWebException If something fails
	 */
	public void onDirectoryRemoved() throws EvitaWebException {
		log.debug("onDirectoryRemoved");
	}

	/**
	 * The event occurs when the user adds a new DMS document to a directory.
	 * 
	 * This event can execute more than one document and can notify when a new 
	 * document is added via drag and drop to a particular directory.  
	 * 
	 * Note: A list of DMS document IDs for the data processing can be used.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjectIDs A list of IDs of information objects
	 * @throws EvitaWebException If something fails
	 */
	@Deprecated
	public void onDocumentsAdd(IDirectoryNode directoryNode, List<String> informationObjectIDs) throws EvitaWebException {
		log.debug("onDocumentsAdd");
	}

	/**
	 * The event occurs after a user drags a DMS document and drops it to a directory.
	 * 
	 * The event can execute more documents and notifies when the files have been filed.
	 * 
	 * Note: A list of DMS document IDs for the data processing is used.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjectIDs A list of IDs of information objects that were added
	 * @throws EvitaWebException If something fails
	 */
	@Deprecated
	public void onDocumentsAdded(IDirectoryNode directoryNode, List<String> informationObjectIDs) throws EvitaWebException {
		log.debug("onDocumentsAdded");
	}

	/**
	 * The event occurs when the user removes a DMS document from a directory.
	 * 
	 * The event can execute more documents and notifies when a linked DMS document is
	 * removed.
	 * 
	 * Note: A list of DMS document IDs for the data processing can be used as a parameter.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjectIDs A list of IDs of information objects
	 * @throws EvitaWebException If something fails
	 */
	@Deprecated
	public void onDocumentsRemove(IDirectoryNode directoryNode, List<String> informationObjectIDs) throws EvitaWebException {
		log.debug("onDocumentsDelete");
	}

	/**
	 * The event occurs when a user removes a document from a directory.
	 * 
	 * The event can execute more than one document and notifies when a document is removed.
	 * 
	 * Note: A list of DMS document IDs for the data processing can be used.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjectIDs A list of IDs of information objects that was removed
	 * @throws EvitaWebException If something fails
	 */
	@Deprecated
	public void onDocumentsRemoved(IDirectoryNode directoryNode, List<String> informationObjectIDs) throws EvitaWebException {
		log.debug("onDocumentsDeleted");
	}

	/**
	 * The event occurs when a user executes a relational SQL query.
	 * 
	 * This event fires before the execution of the SQL query so that a whole directory 
	 * hierarchy can be customized and linked to a SQL statement.
	 * 
	 * @param directoryNode The directory node
	 * @param queryParameter The query parameter
	 * @throws EvitaWebException If something fails
	 */
	public void onExecuteSQL(IDirectoryNode directoryNode, IQueryParameter queryParameter) throws EvitaWebException {
	}

	/**
	 * The event occurs when a user executes a relational SQL query.
	 * 
	 * This event fires before the execution of the SQL query so that a whole directory 
	 * hierarchy can be customized and linked to a SQL statement.
	 * All information objects are retained when this event returns null. 
	 * 
	 * Note: The empty string results in no information objects.
	 *       The event returns a list of information object IDs.
	 * 
	 * @param directoryNode The directory node
	 * @param queryParameter A SQL query string
	 * @throws EvitaWebException If something fails
	 * @return a list of information object IDs or null, if all information objects should be retained
	 */
	@Deprecated
	public String onExecuteSQL(IDirectoryNode directoryNode, String queryParameter) throws EvitaWebException {
		// The default returns null, so all information objects are kept. An empty string would
		// keep none.
		return null;
	}

	/**
	 * The event occurs when a user executes a relational SQL query for the Quick Search functionality.
	 * 
	 * This event fires before the execution of the SQL query so that a whole directory 
	 * hierarchy can be customized and linked to a SQL statement.
	 * 
	 * @param directoryNode The directory node
	 * @param quickSearchDefinition The definition of the quick search
	 * @param queryParameter The query parameter
	 * @throws EvitaWebException If something fails
	 */
	public void onExecuteSQLForQuickSearch(IDirectoryNode directoryNode, IQuickSearchShortcutDefinition quickSearchDefinition, IQueryParameter queryParameter) throws EvitaWebException {
		log.debug("onExecuteSQLForQuickSearch");
	}

	/**
	 * The event occurs when a user executes a relational SQL query for the Quick Search functionality.
	 * 
	 * This event fires before the execution of the SQL query so that a whole directory 
	 * hierarchy can be customized and linked to a SQL statement.
	 * All information objects are retained when this event returns null. 
	 * 
	 * Note: The empty string results in no information objects.
	 *       The event returns a list of information object IDs.
	 * 
	 * @param directoryNode The directory node
	 * @param queryParameter A SQL query string
	 * @throws EvitaWebException If something fails
	 * @return a list of information object IDs or null, if all information objects should be retained
	 */
	@Deprecated
	public String onExecuteSQLForQuickSearch(IDirectoryNode directoryNode, String queryParameter) throws EvitaWebException {
		// The default returns null, so all information objects are kept. An empty string would
		// keep none.
		return null;
	}

	/**
	 * The event occurs when a user adds a new DMS document to a directory.
	 * 
	 * The event can execute multiple documents and can notified when documents
	 * have been filed.
	 * 
	 * @param knowledgeType The knowledge level of the newly added information objects
	 * @param category The category of the newly added information objects.
	 * @param dateFormat If any of the informationObjects is a Workflow Object, you get the Date-Format here
	 * @param directoryNode The directory node
	 * @param informationObjects A list of information objects
	 * @throws EvitaWebException If something fails
	 * @return <code>null</code> or an action that defines the option to proceed with the system
	 * 		   <code>AddInfoToDirectoryAction</code> in order to continue with the
	 * 			Save action.
	 */
	public IBasicAction onInformationObjectAdd(String knowledgeType, String category, int dateFormat, IDirectoryNode directoryNode, List<IInformationObject> informationObjects) throws EvitaWebException {
		// By default this passes the IDs on to the deprecated onDocumentsAdd, so subclasses that
		// only override that method still get the event. A null list is passed on as an empty ID
		// list.
		onDocumentsAdd(directoryNode, getIdsOfInformationObjects(informationObjects));
		return null;
	}

	/**
	 * The event occurs after a user drags a DMS document and drops it to a directory.
	 * 
	 * The event can execute multiple documents and notifies when the file has been filed.
	 * 
	 * @param knowledgeType The knowledge level of the newly added information objects
	 * @param category The category of the newly added information objects.
	 * @param dateFormat If any of the informationObjects is a Workflow Object, you get the Date-Format here
	 * @param directoryNode The directory node
	 * @param informationObjects A list of information objects that were added
	 * @throws EvitaWebException If something fails
	 * @return <code>null</code> or an action that defines the option to proceed with the system
	 * 		   <code>AddInfoToDirectoryAction</code> in order to continue with the
	 * 			Save action.
	 */
	public IBasicAction onInformationObjectAdded(String knowledgeType, String category, int dateFormat, IDirectoryNode directoryNode, List<IInformationObject> informationObjects) throws EvitaWebException {
		// This passes the IDs on to the deprecated onDocumentsAdded in the same way, and then
		// returns null so no action is added.
		onDocumentsAdded(directoryNode, getIdsOfInformationObjects(informationObjects));
		return null;
	}

	/**
	 * The event occurs when an information object was archived.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObject This information object was archived
	 * @throws EvitaWebException If something fails
	 * @return <code>null</code> or an action that defines the option to proceed with system actions.
	 */
	public IBasicAction onInformationObjectArchived(IDirectoryNode directoryNode, IInformationObject informationObject) throws EvitaWebException {
		return null;
	}

	/**
	 * The event occurs when a user removes a document from a directory.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjects A list of information objects
	 * @throws EvitaWebException If something fails
	 * @return <code>null</code> or an action that defines the removal of the document from the directory
	 * 		   in order to continue with the current system action.
	 */
	public IBasicAction onInformationObjectRemove(IDirectoryNode directoryNode, List<IInformationObject> informationObjects) throws EvitaWebException {
		// This passes the IDs on to the deprecated onDocumentsRemove, so older overrides still
		// run.
		onDocumentsRemove(directoryNode, getIdsOfInformationObjects(informationObjects));
		return null;
	}

	/**
	 * The event occurs after a user removes a document from a directory.
	 * 
	 * The event can execute multiple documents and notifies when a document is removed.
	 * 
	 * @param directoryNode The directory node
	 * @param informationObjects A list of information objects that was removed
	 * @throws EvitaWebException If something fails
	 * @return <code>null</code> or an action that defines the removal of the document from the directory
	 * 		   in order to continue with the current system action.		
	 */
	public IBasicAction onInformationObjectRemoved(IDirectoryNode directoryNode, List<IInformationObject> informationObjects) throws EvitaWebException {
		// This passes the IDs on to the deprecated onDocumentsRemoved, so older overrides still
		// run.
		onDocumentsRemoved(directoryNode, getIdsOfInformationObjects(informationObjects));
		return null;
	}

	/**
	 * The event occurs once the base data are available.
	 * 
	 * @throws EvitaWebException If something fails
	 */
	@Override
	public abstract void onInit() throws EvitaWebException;

	/**
	 * The event occurs when a document list is shown.
	 * 
	 * The HitList can be changed within the JSF tab. 
	 * (For example: You can choose to color a line based on the goal date.
	 *  Or you can add a verification if there is no document access possible and return an alert.)
	 * 
	 * @param directoryNode The directory node
	 * @param hitList A hit list
	 * @return A toolbar to show additional buttons or null
	 * @throws EvitaWebException If something fails
	 */
	@Deprecated
	public Toolbar onInitDocumentList(IDirectoryNode directoryNode, IHitList hitList) throws EvitaWebException {
		log.debug("onInitDocumentView");
		return null;
	}

	/**
	 * The event occurs when a list is shown.
	 * 
	 * The list can be changed within the JSF tab. 
	 * (For example: You can choose to color a line based on the goal date.
	 *  Or you can add a verification if there is no document access possible and return an alert.)
	 *  
	 * The toolbar can contain additional buttons.
	 *  
	 * Note: The list has a type. You have the option to change the list or the toolbar in this event handler.
	 *       By default the list is handed on to {@link #onInitDocumentList(IDirectoryNode, IHitList)}.
	 * 
	 * @param directoryNode The directory node
	 * @param list The list
	 * @param toolbar A toolbar to show additional buttons or null
	 * @throws EvitaWebException If something fails
	 */
	public void onInitList(IDirectoryNode directoryNode, IList list, Toolbar toolbar) throws EvitaWebException {
		// Only a list that is an IHitList is handed on; any other list is left as it is.
		// The toolbar is not passed on.
		if (list instanceof IHitList) {
			onInitDocumentList(directoryNode, (IHitList) list);
		}
	}

	/**
	 * The event occurs when a user creates a new node.
	 * 
	 * @param directoryNode The directory node
	 * @throws EvitaWebException If something fails
	 */
	public void onNodeAdd(IDirectoryNode directoryNode) throws EvitaWebException {
		log.debug("onNodeAdd");
	}

	/**
	 * The event occurs after the node is added.
	 * 
	 * @param directoryNode The directory node
	 * @throws EvitaWebException If something fails
	 */
	public void onNodeAdded(IDirectoryNode directoryNode) throws EvitaWebException {
		log.debug("onNodeAdded");
	}

	/**
	 * The event occurs when a user should change the name of a node.
	 * 
	 * @param name The directory node name
	 * @param directoryNode The directory node
	 * @return The directory node name
	 * @throws EvitaWebException If something fails
	 */
	public String onNodeEdit(String name, IDirectoryNode directoryNode) throws EvitaWebException {
		log.debug("onNodeEdit");
		// The default returns the proposed name unchanged.
		return name;
	}

	/**
	 * The event occurs after the node has been renamed.
	 * 
	 * @param directoryNode The directory node
	 * @throws EvitaWebException If something fails
	 */
	public void onNodeEdited(IDirectoryNode directoryNode) throws EvitaWebException {
		log.debug("onNodeEdited");
	}

	/**
	 * The event occurs when a user should remove a node.
	 * 
	 * @param directoryNode The directory node
	 * @throws EvitaWebException If something fails
	 */
	public void onNodeRemove(IDirectoryNode directoryNode) throws EvitaWebException {
		log.debug("onNodeRemove");
	}

	/**
	 * The event occurs after a node is removed.
	 * 
	 * @throws EvitaWebException If something fails
	 */
	public void onNodeRemoved() throws EvitaWebException {
		log.debug("onNodeRemoved");
	}

	/**
	 * The event occurs before the node tree is shown, and the function allows 
	 * to change the content or the presentation of the tree.
	 * 
	 * @param directoryNode The directory node
	 * @param linkedNodes A list of nodes or linked nodes that will be shown
	 * @throws EvitaWebException If something fails
	 * @return A map of node IDs and names
	 */
	public Map<String, String> onShowNodesInNavigationTree(IDirectoryNode directoryNode, IDirectoryNodes linkedNodes) throws EvitaWebException {
		log.debug("onShowNodesInNavigationTree");
		// The default returns null, which gives no map of node IDs and names.
		return null;
	}

	/**
	 * The event occurs when the user says "Done".
	 * 
	 * @throws EvitaWebException If something fails
	 */
	@Override
	public void onSubmit() throws EvitaWebException {
		log.debug("onSubmit");
	}

	/**
	 * Set the directory object
	 * 
	 * @param directoryObject The directory object to set
	 */
	public void setDirectoryObject(IDirectoryObject directoryObject) {
		this.directoryObject = directoryObject;
	}

	/**
	 * @param informationObjects A list of {@link IInformationObject}.
	 * @return A <code>List<String></code> of informationObjects' IDs.
	 */
	private List<String> getIdsOfInformationObjects(List<IInformationObject> informationObjects) {
		// This always returns a new list that is never null. A null input gives an empty list, and
		// the IDs come out in the same order as the input list.
		List<String> ids = new ArrayList<String>();
		if (informationObjects != null) {
			for (IInformationObject informationObject : informationObjects) {
				ids.add(informationObject.getID());
			}
		}
		return ids;
	}
}
