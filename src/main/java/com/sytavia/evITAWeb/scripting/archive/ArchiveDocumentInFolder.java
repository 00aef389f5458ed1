package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IControlContainer;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.list.IDocumentList;
import com.sytavia.evITAWeb.api.controls.tree.IRecordTree;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.ControlContainerScripting;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.foldermanager.IFolderDefinition;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.foldermanager.INode;
import com.sytavia.foldermanager.INodes;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

/**
 * Example archive scripting that files the archived document into
 * a new or an existing folder.
 */
public class ArchiveDocumentInFolder extends ArchiveScripting {


	/**
	 * Set when an existing folder is shown in the tree; null means a new folder is created when
	 * the document is archived.
	 */
	private IFolder targetFolder = null;
	private String selectedTreeNodeId = null;
	/**
	 * Values for a new folder; they are read only while targetFolder is null and are used when
	 * that folder is created.
	 */
	private String newFolderDesc1Value = null;
	private String newFolderDesc2Value = null;
	
	/**
	 * Depth-first search through the node tree, parents before their children; returns null when
	 * no node has the ID.
	 */
	public static INode findNode(INodes nodes, String id) throws EvitaWebException {
    for (int i = 0; i < nodes.getCount(); i++) {
        INode node = nodes.getItem(i);
        if (node.getID().equals(id)) {
            return node;
        }
        INode result = findNode(node.getChildNodes(), id);
        if (result != null) {
            return result;
        }
    }
    return null;
}

	
	
	/**
	 * Remembers the selected tree node and, if no existing folder is used,
	 * the descriptor values for the new folder.
	 */
	@Override
	@SuppressWarnings("javadoc")
	public IBasicAction onDescriptorValuesSave() throws EvitaWebException {
	    // for the moment we assume a record tree. 
		IControlContainer controlContainer = getControlContainer();
		if(controlContainer.getTree() == null)
			throw new EvitaWebException("No recort tree set in ControlContainer[FolderControlContainer]");
		// The control container's text holds the selected tree node ID. setLinkForArchivedDocument
		// uses it to find the node that receives the document link.
		this.selectedTreeNodeId = controlContainer.getText(); 	
		if(this.selectedTreeNodeId == null || this.selectedTreeNodeId.isEmpty())
			throw new EvitaWebException("No tree node is selected.");
		// The descriptor fields are required only when a new folder will be created; with an
		// existing folder they show its values and are disabled.
		if(this.targetFolder == null) {
		    IControl ctrlDesc1 = getArchiveDlg().getFieldByName("folderDemoDesc1");
		    if(ctrlDesc1 instanceof ITextField) {
		        ITextField txtDesc1 = (ITextField)ctrlDesc1;
		        if(txtDesc1.getText() == null || txtDesc1.getText().isEmpty())
		            throw new EvitaWebException("Field folderDemoDesc1 can't be empty.");
		        this.newFolderDesc1Value = txtDesc1.getText();
		    }
            IControl ctrlDesc2 = getArchiveDlg().getFieldByName("folderDemoDesc2");
            if(ctrlDesc2 instanceof ITextField) {
                ITextField txtDesc2 = (ITextField)ctrlDesc2;
                if(txtDesc2.getText() == null || txtDesc2.getText().isEmpty())
                    throw new EvitaWebException("Field folderDemoDesc2 can't be empty.");
                this.newFolderDesc2Value = txtDesc2.getText();
            }
		}
		
		return null;
	}

	@Override
	public IBasicAction onDocumentArchived(IDocument document) throws EvitaWebException {
		// The document is linked into the folder only after archiving, because the link needs the
		// stored document ID.
		setLinkForArchivedDocument(document.getDocumentID().toString());
		return null;
	}
	
	@Override
	public void onInit()
		throws EvitaWebException {
	    // do scripting
	    IControlContainer controlContainer = getControlContainer();
	    // set the action for tree selected nodes
        initControlContainerScripting(controlContainer);
        // set the action for button 'Create'
        initButtonScriptingForUsingNewFolder(controlContainer);
		// set the action for 'Search' button
        initButtonScriptingForSearchExistingFolder(controlContainer);
	}
	/**
	 * Returns the ControlContainer. The control container in this archive has name 'FolderControlContainer'. 
	 * This control container displays the tree for the selected record definition.
	 * @return container
	 * @throws EvitaWebException
	 */
	private IControlContainer getControlContainer() throws EvitaWebException {
	    IControl control = getArchiveDlg().getFieldByName("FolderControlContainer");
		if(control instanceof IControlContainer) {
		    return (IControlContainer)control;
		}
		throw new EvitaWebException("The control container FolderControlContainer was not found.");
	}
	
	/**
	 * Reads the given descriptor of existng folder object.
	 * The target folder must already set with 'setFolderTree'.
	 * @param descriptorName
	 * @return the first value of the descriptor, or an empty string
	 * @throws BlueLineException
	 */
	private String getRecordDescriptorValue(String descriptorName) throws BlueLineException {
	    IDescriptor descriptor = getDescriptor(descriptorName);
		// Must only run while targetFolder is set, or this line throws NullPointerException.
		IFolderDescriptor folderDescriptor = this.targetFolder.getDescriptors().getItemByID(descriptor.getId());
		if(folderDescriptor != null && folderDescriptor.getValues() != null && folderDescriptor.getValues().length > 0)
			return folderDescriptor.getValues()[0].toString();
		return "";
	}

	/**
	 * Sets the scripting for button click for button 'Search' for the search for existing record.
	 * @param controlContainer
	 * @throws EvitaWebException
	 */
	private void initButtonScriptingForSearchExistingFolder(final IControlContainer controlContainer) throws EvitaWebException {
        IControl control = getArchiveDlg().getFieldByName("searchFolderButton");
        if(!(control instanceof IButton))
        	return;
        control.setScripting(new ButtonScripting(this,control) {
        	@Override
        	public IBasicAction onClick()
    			throws EvitaWebException {
        	    // empty displayed tree
        		setFolderTree(controlContainer,null, IRecordTree.TreeType.UNKNOWN);
        		String fieldName = "searchFolderInput";
        		IControl control = getArchiveDlg().getFieldByName(fieldName);
        		ITextField txtField = control instanceof ITextField ? (ITextField)control : null;
        		if(txtField == null)
        			throw new EvitaWebException("The search input field " + fieldName + " not found.");
        		String itemName = txtField.getText();
        		if(itemName == null || itemName.isEmpty())
        			throw new EvitaWebException("The search input field value is empty.");
        		// The user text is escaped and wrapped in '*' wildcards, so "Smith" becomes
        		// "DEMODESCRIPTOR1 LIKE '*Smith*'".
        		String expressionString = " DEMODESCRIPTOR1 LIKE '*" + escapeQueryLiteral(itemName) + "*'";
        		// search the folder objects by descriptor DemoDescriptor1 in database 'TD'
        		ISerClassFactory instance = SEDNABluelineAdapterFactory.getInstance();
        		IQueryExpression expression = instance.getExpressionInstance(expressionString);
        		IQueryParameter param = instance.getQueryParameterInstance(new String []{"TD"}, expression, null, null);
        		// limit the number of hits
        		param.setHitLimit(20);
        		IDocumentHitList documentHitList = null;
        		try {
        			documentHitList = getDoxisServer().getDocumentServer().query(param, getDoxisServer().getSession());
                } catch (BlueLineException e) {
                	throw new EvitaWebException(e);
                }
        		IDocument [] documents = documentHitList.getDocuments();
        		// With no hits an error is raised; one hit opens its folder tree at once; several
        		// hits are shown as a list, and double-clicking a row opens that folder.
        		if(documents.length == 0)
        			throw new EvitaWebException("The folder search had no result.");
        		else if(documents.length == 1) 
        			setFolderTree(controlContainer, documents[0].getDocumentID().getID(), IRecordTree.TreeType.FOLDER); 
        		else
        		{
        			IDocumentList documentList = Doxis4ClassFactory.createDocumentHitList();
        			documentList.setDocumentHitList(documentHitList);
        			// result list definition with the visible columns
        			documentList.setResultListDefinitionId("20e3ece7-5b67-4334-9fae-627d2c0af010");
        			controlContainer.setDocumentList(documentList);
        		}
        		return super.onClick();
        	}
        });
	}
	
	
	/**
	 * Doubles single quotes so the value stays inside a quoted query literal.
	 * @param value the literal value
	 * @return the escaped value
	 */
	private static String escapeQueryLiteral(String value) {
		// Example: O'Neil becomes O''Neil, so the quote does not end the LIKE literal.
		return value.replace("'", "''");
	}
	
	/**
	 * Sets the scripting for button click for button 'using folder'.
	 * @param controlContainer
	 * @throws EvitaWebException
	 */
	private void initButtonScriptingForUsingNewFolder(final IControlContainer controlContainer) throws EvitaWebException {
		IControl control = getArchiveDlg().getFieldByName("createNewFolderButton");
		if(!(control instanceof IButton))
			return;
		control.setScripting(new ButtonScripting(this,control) {
            @Override
            public IBasicAction onClick() throws EvitaWebException {
            	IFolderDefinition folderDefinition = getFolderDefinition();
            	String folderId = folderDefinition.getID();
            	// Shows the folder definition tree for the new record. Because the type is not
            	// FOLDER, targetFolder is cleared and the descriptor fields are emptied and
            	// enabled.
            	setFolderTree(controlContainer,folderId, IRecordTree.TreeType.FOLDERDEFINITION);
            	IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        		action.setMessage("New Record will created. Please set record data fields.");
        		return action;
        	}
		});
	}
	
	/**
	 * Sets the scriping methods for the given controlContainer
	 * @param controlContainer
	 * @throws EvitaWebException 
	 */
	private void initControlContainerScripting(IControlContainer controlContainer) throws EvitaWebException {
		controlContainer.setScripting(new ControlContainerScripting(this, controlContainer) {
			/**
			 *  For result list, if result list definition is set ie. documentList
			 *  Opens the tree with item selected in documentList
			 *  @return a message action
			 */
			@Override
			public IBasicAction onResultListRowDoubleClick() throws EvitaWebException {
				// For a result list row, the container text holds the ID of the folder in that
				// row.
				String folderId = controlContainer.getText();
				setFolderTree(controlContainer, folderId, IRecordTree.TreeType.FOLDER);
				IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("Displaying record tree");
				return action;
			}

			/**
			 * @return a message action
			 */
			@Override
			public IBasicAction onTreeItemSelection() throws EvitaWebException {
			    IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("Tree node " + controlContainer.getText() + " was clicked.");
				return action;
			}

		});
	}
	
	/**
	 * Sets the configured folder tree definition into given tree container.
	 * The given folderId and type defines the variant of the displayed tree.
	 * Without a folderId the tree is removed from the container.
	 * @param controlContainer      The tree container
	 * @param folderId              A record id. The variant of tree depends of this id.
	 * @param treeType     			Type of the tree
	 * @throws EvitaWebException
	 */
	private void setFolderTree(IControlContainer controlContainer, String folderId, IRecordTree.TreeType treeType) throws EvitaWebException {
		try {
			boolean bFolderIdValid  = folderId != null && !folderId.isEmpty();
		    // Only a FOLDER tree with a non-empty ID loads an existing folder; every other case
		    // clears targetFolder and enables the descriptor fields, except the UNKNOWN case,
		    // which disables them.
		    if(bFolderIdValid && treeType == IRecordTree.TreeType.FOLDER) {
		        this.targetFolder = getDoxisServer().getFolderConnnection().getFolder(folderId);
		        if(this.targetFolder == null) throw new EvitaWebException("Can't find folder width id: " + folderId);
		        setRecordInfo();		        
		    } else {
		        this.targetFolder = null;
		        setRecordInfo("","",treeType != IRecordTree.TreeType.UNKNOWN);
		    }
			// The tree is shown for any non-empty ID, whatever its type; with a null or empty ID
			// the tree is removed.
			if(bFolderIdValid) {
    			IRecordTree tree = Doxis4ClassFactory.getTree(treeType);
    			tree.setObjectId(folderId);
    			// some icon and visibility setting for demonstration
    			tree.setNodeImage(IRecordTree.NodeType.DYNAMIC_DOCS,"images/icons2015/folder_16.png");
    			tree.setNodeVisibility(IRecordTree.NodeType.DYNAMIC_WF,false);
    			tree.setNodeVisibility("77729f75-55f5-4a98-8ebd-94fabb64551", false);
    			controlContainer.setTree(tree);
    			// select a node; some demo values of an node.
    			controlContainer.setText("6ad29f75-a1f5-4a98-8ebd-94fabb64a4e1");
    			tree.setNodeImage("65529f75-55f5-4a98-8ebd-94fabb64551", "images/icons2015/folder_16.png");
			}
			else {
			    controlContainer.setTree(null);
			}
		} catch(RuntimeException e) {
			throw new EvitaWebException(e);
		}
	}
	
	/**
	 * Links the document with given id into the selected node of the target folder.
	 * A new folder is created if no target folder is set.
	 * @param linkedObjectId         document id to link
	 * @throws EvitaWebException
	 */
	private void setLinkForArchivedDocument(String linkedObjectId) throws EvitaWebException {
		try {
			IFolderConnection connection = getDoxisServer().getFolderConnnection();
			// A missing target folder means "create new": it is built from the folder definition,
			// given the entered descriptor values, and stored in database "TD".
			if(this.targetFolder == null) { // create new
			    this.targetFolder = connection.createFolder();
			    IFolderDefinition definition = getFolderDefinition();
			    this.targetFolder.init(definition);
			    // for demo: setting 2 descriptors:
		        if(this.newFolderDesc1Value != null && !this.newFolderDesc1Value.isEmpty()) {
		            IFolderDescriptor folderDesc1 = this.targetFolder.getDescriptors().addNew();
		            IDescriptor desc1 = getDescriptor("DemoDescriptor1");
		            folderDesc1.setID(desc1.getId());
		            folderDesc1.addValue(this.newFolderDesc1Value);
		        }
		        if(this.newFolderDesc2Value != null && !this.newFolderDesc2Value.isEmpty()) {
                    IFolderDescriptor folderDesc2 = this.targetFolder.getDescriptors().addNew();
                    IDescriptor desc2 = getDescriptor("DemoDescriptor2");
                    folderDesc2.setID(desc2.getId());
                    folderDesc2.addValue(this.newFolderDesc2Value);
                }
		        this.targetFolder.setDatabase("TD");
		        // default view (optionally)
		        this.targetFolder.setFilingView("09a99496-1d2c-4336-88ae-ad633930b29e");
			}
			// Throws NullPointerException when the selected node ID is not found in the folder's
			// node tree; that exception is then wrapped below.
			findNode(this.targetFolder.getNodes(), this.selectedTreeNodeId).getElements().addNew(FMLinkType.DOCUMENT).setLink(linkedObjectId);
			// This single commit saves both the new folder, if one was created, and the new
			// document link.
			this.targetFolder.commit();
		} catch(RuntimeException e) {
			throw new EvitaWebException(e);
		}
	}
	
	
	/**
	 * Reads some descriptor values for displaying Folder object
	 * @throws EvitaWebException
	 */
	private void setRecordInfo() throws EvitaWebException {
		try {
			// BlueLineException from the descriptor lookup is wrapped, so callers only deal with
			// EvitaWebException.
			String desc1 = getRecordDescriptorValue("DemoDescriptor1");
			String desc2 = getRecordDescriptorValue("DemoDescriptor2");
			setRecordInfo(desc1,desc2,false);
		} catch(BlueLineException exc) {
			throw new EvitaWebException(exc);
		}
	}
	
	
	/**
	 * Sets two values on screen for the demo descriptors (demoDescriptor1 and demoDescriptor2).
	 * @param demoDescriptor1Value  First descriptor value
	 * @param demoDescriptor2Value  Second descriptor value
	 */
	private void setRecordInfo(String demoDescriptor1Value, String demoDescriptor2Value, boolean enabe){
		IControl control = getArchiveDlg().getFieldByName("folderDemoDesc1");
		if(control instanceof ITextField) {
			ITextField txtField = (ITextField)control;
			txtField.setText(demoDescriptor1Value);
			txtField.setEnabled(enabe);
		}
		control = getArchiveDlg().getFieldByName("folderDemoDesc2");
		if(control instanceof ITextField) {
			ITextField txtField = (ITextField)control;
			txtField.setText(demoDescriptor2Value);
			txtField.setEnabled(enabe);
		}
	}
	
	/**
	 * Retrieves the IDescriptor instance for given descriptor name from Doxis4.
	 * 
	 * @param descriptorName the name of descriptor to retrieve
	 * @return the IDescriptor as referenced by name
	 * @throws BlueLineException if any error occurs
	 */
	protected IDescriptor getDescriptor(String descriptorName) throws BlueLineException {
		return getDoxisServer().getDocumentServer().getDescriptorForName(getDoxisServer().getSession(), descriptorName);
	}
	/**
	 * Returns the folder definition with ID 'c134c404-1558-4b81-839c-f4b830e72fec'. The folder defintion should be created in system!
	 * @return the demo definition.
	 * @throws EvitaWebException
	 */
	protected IFolderDefinition getFolderDefinition() throws EvitaWebException {
	    IFolderDefinition result = null;
	    try {
            result = getDoxisServer().getFolderConnnection().getFolderDefinitions().getItemByID("c134c404-1558-4b81-839c-f4b830e72fec");
        } catch (RuntimeException e) {
            throw new EvitaWebException(e);
        }
        // A missing definition is reported as an error here, so callers never get null.
        if(result == null) throw new EvitaWebException("Folder definition c134c404-1558-4b81-839c-f4b830e72fec was not found.");
	    return result;
	}
	
	

}
