/*
 * Record-dialog scripting that answers the framework's before and after events for attributes,
 * URLs, work items, information objects, nodes, saving and exclusive locking. The before hooks for
 * attributes, columns, URLs and work items, plus the deprecated information-object add and the
 * remove hook, first call isRegisterLocked; for a node named "Register4" they veto the change by
 * throwing or by returning a stop action, and their after hooks only log. onInit turns the stored
 * AttrRecord code into display text and onRecordSave turns it back, so the two mappings must stay
 * in step. onInit also wires named dialog controls to button scripts, adds ribbon buttons and
 * registers the nested quick-filing script. Query hooks add filters to dynamic-node queries, and
 * list hooks append computed columns and toolbar buttons.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.VersionIdentifier;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.ICloseTabBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.evITAWeb.api.components.IPreviewConfiguration;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.context.AddInformationObjectContext;
import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.controls.tree.INodeProperty;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.api.options.EnumViewMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.options.FileSystemDropMode;
import com.sytavia.evITAWeb.api.record.IAddRecordNodeDialog;
import com.sytavia.evITAWeb.api.record.IElementList;
import com.sytavia.evITAWeb.api.record.IRecordView;
import com.sytavia.evITAWeb.api.record.IWorkItemList;
import com.sytavia.evITAWeb.api.tabs.IFilingTab;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;
import com.sytavia.evITAWeb.api.tabs.IProcessClassTab;
import com.sytavia.evITAWeb.api.tabs.IRecordClassTab;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;
import com.sytavia.evITAWeb.scripting.toolbar.FolderToolbarButtonAction;
import com.sytavia.foldermanager.FMNodeType;
import com.sytavia.foldermanager.FMQueryType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.foldermanager.INodeGeneric;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import de.serac.bluelineimpl.interfaces.IInternalQueryParameter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class RecordScriptingExampleA extends RecordScripting {

	public RecordScriptingExampleA() {
		// Runs at construction, before any event handler, so the record view's links item is
		// read-only for every node, not only for locked ones.
		this.getRecordView()
				.setItemReadonlyMode(IRecordView.RecordDisplayItem.LINKS, EnumReadonlyMode.READONLY);
	}

	@Override
	public String onActivexViewSelected() throws EvitaWebException {
		// The returned string has the form <request
		// URL>/customJsps/DemoFolderActiveX.jsp?folderid=<folder ID>&nodeid=<node ID>, with the
		// current folder and node IDs appended as they are.
		log.debug("onActivexViewSelected");
		String folderId = getFolder().getID();
		String nodeId = getNode().getID();
		return getDoxisServer().getRequestURL() + "/customJsps/DemoFolderActiveX.jsp?folderid=" + folderId + "&nodeid="
				+ nodeId;
	}

	@Override
	public void onAttributeAdd(IElement element) throws EvitaWebException {
		// Throwing here aborts the add and carries the message to the caller; onAttributeAdded has
		// no check of its own and depends on this veto having run first.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Adding attributes to this folder is not allowed");
		}

		// Only logs; the element's link is read before the add takes place.
		log.info("The URL " + element.getLink() + " will be added to folder " + getNode().getName() + " of record "
				+ getFolder().getID());
	}

	@Override
	public void onAttributeAdded(IElement element) throws EvitaWebException {
		log.info("The URL " + element.getLink() + " has been added to folder " + getNode().getName() + " of record "
				+ getFolder().getID());
	}

	@Override
	public void onAttributeCellUpdate(IElement element, String columnName, String newValue, String listType)
			throws EvitaWebException {
		// Same lock rule as the other before hooks: on the "Register4" node no cell value may
		// change, whatever the column or list type.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Cell updates are not allowed for this folder");
		}

		log.info("Value of attribute " + columnName + " in list of type " + listType + " for "
				+ element.getLink() + " will be updated to " + newValue);
	}

	@Override
	public void onAttributeCellUpdated(IElement element, String columnName, String newValue, String listType) {
		// Runs after the update, so it only logs; it declares no exception and cannot veto
		// anything.
		log.info("Value of attribute " + columnName + " in list of type " + listType + " for "
				+ element.getLink() + " has been updated to " + newValue);
	}

	@Override
	public void onAttributeColumnDelete(String columnName, String listType)
			throws EvitaWebException {
		// Column deletion is vetoed before anything is logged, so a locked node produces only the
		// exception and no log line.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Deleting attribute columns is not allowed for this folder");
		}

		log.info("Attribute column " + columnName + " in list of type " + listType
				+ " will be deleted from folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeColumnDeleted(String columnName, String listType) throws EvitaWebException {
		log.info("Attribute column " + columnName + " in list of type " + listType
				+ " has been deleted from folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeColumnInsert(String columnName, String listType)
			throws EvitaWebException {
		// Column inserts follow the same veto-then-log order as deletes.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Adding attribute columns is not allowed for this folder");
		}

		log.info("Attribute column " + columnName + " in list of type " + listType + " will be added to folder "
				+ getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeColumnInserted(String columnName, String listType) throws EvitaWebException {
		log.info("Attribute column " + columnName + " in list of type " + listType
				+ " has been added to folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeColumnRename(String column, String newName, String listType)
			throws EvitaWebException {
		// The rename is refused on a locked node before the old or new name is used.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Renaming attribute columns is not allowed for this folder");
		}

		log.info("Attribute column " + column + " in list of type " + listType
				+ " will be renamed to " + newName + " in folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeColumnRenamed(String column, String newName, String listType) throws EvitaWebException {
		log.info("Attribute column " + column + " in list of type " + listType
				+ " has been renamed to " + newName + " in folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeDelete(IElement element) throws EvitaWebException {
		// Deleting a single attribute element is refused on the locked node; the link is logged
		// only when the delete may proceed.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Deleting attributes from this folder is not allowed");
		}

		log.info("The URL " + element.getLink() + " will be deleted from folder " + getNode().getName()
				+ " of record " + getFolder().getID());
	}

	@Override
	public void onAttributeDeleted() throws EvitaWebException {
		// The after-delete hook receives no element, so the log can name only the node and the
		// record.
		log.info("URL has been deleted from folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onExecuteSQL(INode node, IQueryParameter queryParameter)
			throws EvitaWebException {
		// The original query text is logged before the null check, so queries for a missing node
		// are logged too.
		log.info("SQL QUERY Original:" + queryParameter.getQueryText());

		// A null node leaves the query parameter untouched.
		if (node == null) {
			return;
		}

		// Only dynamic nodes get an extra filter; static nodes run their query unchanged.
		if (FMNodeType.DYNAMIC == node.getType()) {
			try {
				// Workflow queries are rewritten as text and parsed again. Internal queries
				// instead receive an extended where clause on the parameter object.
				if (node.getQueryDefinition().getType() == FMQueryType.WF) {
					String oldQueryText = queryParameter.getQueryText();
					// The appended filter starts with a space, so it stays separate from the last
					// token of the original query; the combined text replaces the whole
					// expression.
					String newQueryText = oldQueryText + " AND ca.PI_DEMODESCRIPTOR1 like 'Kunde*'";
					// The combined string is built by concatenation, so this check always passes
					// and the rewrite always runs for workflow queries.
					if (newQueryText != null) {
						// The adapter factory parses the combined text into a new expression
						// object; a parse failure surfaces as a runtime exception and is wrapped
						// below.
						IQueryExpression queryExpression = SEDNABluelineAdapterFactory.getInstance()
								.getExpressionInstance(newQueryText);
						// The separate order-by expression is cleared first, then the parsed text
						// replaces the where expression; the log line reads the query text back
						// after both changes.
						queryParameter.setOrderByExpression(null);
						queryParameter.setExpression(queryExpression);
						log.info("SQL QUERY modified:" + queryParameter.getQueryText());
					}
				} else if (node.getQueryDefinition().getType() == FMQueryType.ITA) {
					// Only the internal parameter implementation supports setExtendedWhere; any
					// other parameter type passes through with no filter and no message.
					if (queryParameter instanceof IInternalQueryParameter) {
						( (IInternalQueryParameter) queryParameter).setExtendedWhere("DEMODESCRIPTOR1 ilike 'Kunde*'");
					}
				}
			} catch (RuntimeException e) {
				// Runtime failures from node access or parsing are wrapped into the checked
				// exception type that the hook declares.
				throw new EvitaWebException(e);
			}
		}

	}

	@Override
	public void onExecuteSQLForQuickSearch(INode node, IQuickSearchShortcutDefinition shortcut, IQueryParameter queryParameter) throws EvitaWebException {
		// Quick search ignores the node type and the shortcut: for any non-null node with an
		// internal parameter it adds the same extended where clause on DEMODESCRIPTOR1.
		log.info("SQL QUERY Original:" + queryParameter.getQueryText());

		if (node == null) {
			return;
		}
		try {
			// A query parameter of another type is left unfiltered without notice.
			if (queryParameter instanceof IInternalQueryParameter) {
				( (IInternalQueryParameter) queryParameter).setExtendedWhere("DEMODESCRIPTOR1 ilike 'AG*'");
			}
		} catch (RuntimeException e) {
			throw new EvitaWebException(e);
		}
	}

	@Override
	public INodeProperty onFetchNodeProperties(INode node)
			throws EvitaWebException {

		// Returns null for a null node; otherwise a fresh property object that the framework
		// applies to that tree node.
		INodeProperty nodeProperty = null;
		try {
			if (node == null) {
				return null;
			}
			nodeProperty = Doxis4ClassFactory.createNodeProperty();
			
			// Dynamic workflow nodes are hidden; every other node keeps its visibility and gets a
			// prefixed display string, for example "Invoices" becomes "translated_Invoices".
			if (FMNodeType.DYNAMIC == node.getType()) {
				if (node.getQueryDefinition().getType() == FMQueryType.WF) {
					nodeProperty.setVisible(false);
				} else {
					nodeProperty.setTranslatedDisplayString("translated_" + node.getDisplayString());
				}
			} else {
				nodeProperty.setTranslatedDisplayString("translated_" + node.getDisplayString());
			}
					
			// A null node ID would throw a NullPointerException here, which the catch below wraps.
			String nodeId = node.getID();
			// Icon nachladen
			if (nodeId.equals("3c9072b4-aeb6-4a32-b4d6-88f0b4dd8dc9")) {
				nodeProperty.setIconID("8e6b3ba4-2fbf-4667-ae23-a82336f3a625");
			}
			// Applied to every non-null node, hidden workflow nodes included, so file-system drops
			// on any node accept documents only.
			nodeProperty.setFileSystemDropMode(FileSystemDropMode.DOCUMENTS_ONLY);
		} catch (RuntimeException e) {
			throw new EvitaWebException(e);
		}
		return nodeProperty;
	}

	@Deprecated
	@Override
	public IBasicAction onInformationObjectAdd(String dossierId, String recordId, int recordClassId, INode node, List<String> informationObjectIds) throws EvitaWebException {
		if (isRegisterLocked()) {
			IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
			action.setMessage("Adding information objects to this folder is not allowed");
			return action;
		}

		// Loads the information objects by ID only to log them. The node argument, not getNode(),
		// supplies the folder name, and null is returned so that the add proceeds.
		for (IInformationObject informationObject : getDoxisServer().getDocumentServer()
				.getInformationObjectsByIDs(getDoxisServer().getSession(), informationObjectIds, VersionIdentifier.EXACT_VERSION, 1, false).getInformationObjects()) {
			log.info("The information object with ID " + informationObject.getID()
					+ " will be added to folder " + node.getName() + " of record "
					+ getFolder().getID());
		}
		return null;
	}

	@Override
	public IBasicAction onInformationObjectRemove(List<String> informationObjectIds, INode node)
			throws EvitaWebException {
		// Removal on the locked node is blocked by a stop action; otherwise each ID is logged as
		// given, with no server lookup, and null lets the removal go ahead.
		if (isRegisterLocked()) {
			IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
			action.setMessage("Removing information objects from this folder is not allowed");
			return action;
		}

		for (String informationObjectId : informationObjectIds) {
			log.info("The information object with ID " + informationObjectId
					+ " will be removed from folder " + node.getName() + " of record "
					+ getFolder().getID());
		}
		return null;
	}

	@Override
	public void onInit() throws EvitaWebException {
		// Maps the stored AttrRecord code to display text: "N" gives "New", "B" gives "In
		// progress", and null or any other value gives "New". For example, a stored "X" is shown
		// as "New" and is saved back as "N".
		IControl fields = getRecordDlg().getFieldByName("AttrRecord");
		if (fields != null) {
			// Unlike the buttons below, which are skipped when their type does not match, an
			// AttrRecord control of the wrong type fails the whole init.
			if ( ! (fields instanceof ITextField)) {
				throw new EvitaWebException("Invalid instance");
			}
			ITextField textField = (ITextField) fields;
			String state = textField.getText();
			if (state != null) {
				if ("N".equals(state)) {
					textField.setText("New");
				} else if ("B".equals(state)) {
					textField.setText("In progress");
				} else {
					textField.setText("New");
				}
			} else {
				textField.setText("New");
			}
		}

		IControl control = getRecordDlg().getFieldByName("closeme");
		// Each button is looked up by field name; a missing field or a control of another type is
		// simply left without a script.
		if (control != null && control instanceof IButton) {
			IButton closeButton = (IButton) control;
			closeButton.setScripting(new ButtonScripting(this, control) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					ICloseTabBasicAction newAction = Doxis4ClassFactory.createCloseTabAction();
					// The cast assumes that the parent held by the button script is this record
					// scripting, which is what its constructor received; the message embeds the
					// current folder ID.
					newAction.setMessage("Record saved: " + ((RecordScripting) parent).getFolder().getID());
					newAction.setType(IMessageAction.EnumMessageType.INFO);
					return newAction;
				}
			});
		}

		// Opens a record-class tab at root tab level for the fixed class ID.
		control = getRecordDlg().getFieldByName("addrecord");
		if (control != null && control instanceof IButton) {
			IButton pushButton = (IButton) control;
			ButtonScripting buttonScripting = new ButtonScripting(this, pushButton) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
					IRecordClassTab tab = Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726");
					tab.setTabLevel(EnumOpenTabLevel.ROOT);
					action.setTab(tab);
					return action;
				}
			};
			pushButton.setScripting(buttonScripting);
		}

		// Opens a filing tab in add-document mode for a fixed pair of IDs, again at root tab
		// level.
		control = getRecordDlg().getFieldByName("adddocument");
		if (control != null && control instanceof IButton) {
			IButton pushButton = (IButton) control;
			ButtonScripting buttonScripting = new ButtonScripting(this, pushButton) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
					IFilingTab tab = Doxis4ClassFactory.createFilingTab("29d8482d-f811-4f07-87bd-3d3853cb38be", "94d74074-1d2f-4eff-9bf6-334d7c430961", ITab.FILING_ADD_DOC);
					tab.setTabLevel(EnumOpenTabLevel.ROOT);
					action.setTab(tab);
					return action;
				}

			};
			pushButton.setScripting(buttonScripting);
		}

		// Opens a process-instance tab at standard level. It uses the same process type ID that
		// onSelectProcessClass removes from the selectable process classes.
		control = getRecordDlg().getFieldByName("addnewpi");
		if (control != null && control instanceof IButton) {
			IButton pushButton = (IButton) control;
			ButtonScripting buttonScripting = new ButtonScripting(this, pushButton) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
					IProcessClassTab tab = Doxis4ClassFactory.createProcessInstanceTab("0707dc00-296e-4eb8-b106-7b266f890574");
					tab.setTabLevel(EnumOpenTabLevel.STANDARD);
					action.setTab(tab);
					return action;
				}

			};
			pushButton.setScripting(buttonScripting);
		}

		// do not refresh after opening an information object
		control = getRecordDlg().getFieldByName("reopen");
		if (control != null && control instanceof IButton) {
			IButton pushButton = (IButton) control;
			ButtonScripting buttonScripting = new ButtonScripting(this, pushButton) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					// The refresh flag is turned off before the open action is built. The action
					// is given 3 and the folder ID, with dialog type "custom", and closes the
					// current tab without the dirty check.
					setRefreshDialog(false);
					IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
					action.add(3, RecordScriptingExampleA.this.getFolder().getID()).setDialogType("custom");
					action.setCloseTab(IMessageAction.EnumCloseTabType.CLOSETAB_WITHOUT_DIRTYCHECK);
					return action;
				}
			};
			pushButton.setScripting(buttonScripting);
		}

		control = getRecordDlg().getFieldByName("resetdirty");
		if (control != null && control instanceof IButton) {
			IButton pushButton = (IButton) control;
			ButtonScripting buttonScripting = new ButtonScripting(this, pushButton) {

				@Override
				public IBasicAction onClick() throws EvitaWebException {
					// Clears the dirty state of every control in the record dialog, then shows a
					// plain message; the record itself is not saved.
					RecordScriptingExampleA.this.getRecordDlg().resetDirty();
					IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
					action.setMessage("The dirty state for all controls resetted.");
					return action;
				}
			};
			pushButton.setScripting(buttonScripting);
		}

		control = getRecordDlg().getFieldByName(
		"projectstate");
		// The instanceof test also covers a missing field, since null is never an instance; the
		// selection box then gets the nested project-state script.
		if (control instanceof ISelectionBox) {
			ISelectionBox selectionBox = (ISelectionBox) control;
			selectionBox.setScripting(new ProjectStateSelectionBoxScripting(
					this, control), false);
		}

		// Ribbon buttons are added once here; onRecordSave adds one more button on each successful
		// validation.
		this.addButtonsToRibbon();

		// Sets the node to use as the default, identified by a fixed node ID.
		setDefaultNodeId("aa27c6d3-2ff9-48c0-91ec-23deba7f59cf");

		// The nested quick-filing script is registered under "*" by its fully qualified class
		// name, so moving or renaming that class changes the registered string with it.
		addArchiveScriptingForQuickFiling("*", QuickFilingDocumentInRecordSample.class.getName());
	}

	@Override
	public void onInitAttributeList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitAttributeList");
		// The index column is appended only when rows exist. The cast assumes that attribute lists
		// are element lists, and each row's element index is stored boxed as an Integer.
		if (list.getNumberOfRows() > 0) {
			String columnId = "indexColumn";
			list.appendColumn(columnId, "Index", true);
			for (int i = 0; i < list.getNumberOfRows(); i++) {
				list.addValue(i, columnId, Integer.valueOf( ( (IElementList) list).getElement(i).getIndex()), false);
			}
		}
		// The toolbar button is added even to an empty list; its label embeds "attribute list".
		listToolbar.addButton(this.makeButtonSimpleURL("attribute list"));
	}

	@Override
	public void onInitDynamicNodeList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitDynamicNodeList");
		// Preview and hover settings are applied before the column is added, so they hold even
		// when the list is empty.
		handleResutListView(list);

		if (list.getNumberOfRows() > 0) {
			String columnId = "idColumn";
			list.appendColumn(columnId, "Document-ID", true);
			for (int i = 0; i < list.getNumberOfRows(); i++) {
				// Each row gets its document ID; a row without an information object or document
				// ID would throw here.
				list.addValue(i, columnId, list.getInformationObject(i).getDocumentID().getID(), false);
			}
		}
		listToolbar.addButton(this.makeButtonSimpleURL("dynamic list"));

		// The null check on the result dialog comes first; the context menu is hidden only when
		// that dialog's name matches "Dateiablage", ignoring case.
		if (list.getResultDlg() != null && "Dateiablage".equalsIgnoreCase(list.getResultDlg().getName())) {
			list.getConfiguration().setContextMenuVisibility(false);
		}
	}

	@Override
	public void onInitStaticNodeList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitStaticNodeList");
		handleResutListView(list);

		// Two version columns are filled from the same number: the first holds the formatted
		// string, the second the Double with the formatted string alongside.
		if (list.getNumberOfRows() > 0) {
			String columnId1 = "idVersion1";
			list.appendColumn(columnId1, "Version number 1", true);
			String columnId2 = "idVersion2";
			list.appendColumn(columnId2, "Version number 2", true);
			for (int i = 0; i < list.getNumberOfRows(); i++) {
				IInformationObject ia = list.getInformationObject(i);
				// Rows whose object is not a document get no value in either version column.
				if (ia instanceof IDocument) {
					// A version string that does not parse as a double throws
					// NumberFormatException, which is not caught. The pattern "#.##" keeps at most
					// two decimals and drops trailing zeros: "1.250" becomes "1.25" and "2.0"
					// becomes "2", using the default locale's decimal separator.
					double dv = Double.parseDouble( ( (IDocument) ia).getVersionNo());
					DecimalFormat df = new DecimalFormat("#.##");
					String formatted = df.format(dv);
					list.addValue(i, columnId1, formatted, formatted);
					list.addValue(i, columnId2, Double.valueOf(dv), formatted);
				}
			}
		}
		// Unlike the other lists, the static node list gets the print button rather than the
		// redirect button.
		listToolbar.addButton(this.createPrintButton());
	}

	/**
	 * Builds a toolbar button that runs PrintDocumentsAction by class name; the framework supplies
	 * the selected document IDs to its onClick.
	 */
	private Button createPrintButton() {
		Button button = Doxis4ClassFactory.getButton();
		button.setTitle("Print");
		button.setImagePath("images/custom/two.gif");
		button.setToolTip("Print the selected documents");
		button.setClassToExecute(PrintDocumentsAction.class.getName());
		return button;
	}

	@Override
	public void onInitURLList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitURLList");
		if (list.getNumberOfRows() > 0) {
			String columnId = "typeColumn";
			list.appendColumn(columnId, "Link-Type", true);
			for (int i = 0; i < list.getNumberOfRows(); i++) {
				String link = ( (IElementList) list).getElement(i).getLink();
				String type = "unknown";
				if (link != null) {
					if (link.startsWith("\\")) {
						type = "UNC";
					} else if (link.startsWith("http://")) {
						type = "Internet";
					}
				}
				list.addValue(i, columnId, type, false);
			}
		}
		listToolbar.addButton(this.makeButtonSimpleURL("url list"));
	}

	@Override
	public void onInitWFDynamicNodeList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitWFDynamicNodeList");
		// Workflow lists are cast to work-item lists, and getGUID can throw the checked workflow
		// exception, which is wrapped.
		if (list.getNumberOfRows() > 0) {
			try {
				String columnId = "idColumn";
				list.appendColumn(columnId, "WorkItem-ID", true);
				for (int i = 0; i < list.getNumberOfRows(); i++) {
					list.addValue(i, columnId, ( (IWorkItemList) list).getIWFWorkItem(i).getGUID(), false);
				}
			} catch (BpmLineException e) {
				throw new EvitaWebException(e);
			}
		}
		// This label differs from the static workflow list only in its text.
		listToolbar.addButton(this.makeButtonSimpleURL("dynamic wf list"));
	}

	@Override
	public void onInitWFStaticNodeList(INode node, IList list, Toolbar listToolbar) throws EvitaWebException {
		log.info("onInitWFStaticNodeList");
		if (list.getNumberOfRows() > 0) {
			try {
				String columnId = "idColumn";
				list.appendColumn(columnId, "WorkItem-ID", true);
				for (int i = 0; i < list.getNumberOfRows(); i++) {
					list.addValue(i, columnId, ( (IWorkItemList) list).getIWFWorkItem(i).getGUID(), false);
				}
			} catch (BpmLineException e) {
				throw new EvitaWebException(e);
			}
		}
		listToolbar.addButton(this.makeButtonSimpleURL("static workitem list"));
	}

	@Override
	public IBasicAction onRecordSave() throws EvitaWebException {
		// Reverses the onInit mapping before saving: "New" becomes "N" and "In progress" becomes
		// "B". "stop" in any letter case blocks the save, and any other text is saved unchanged.
		IControl fields = getRecordDlg().getFieldByName("AttrRecord");
		if (fields != null && fields instanceof ITextField) {
			ITextField textField = (ITextField) fields;
			String state = textField.getText();
			if ("New".equals(state)) {
				textField.setText("N");
			} else if ("In progress".equals(state)) {
				textField.setText("B");
			} else if ("stop".equalsIgnoreCase(state)) {
				// Returning the stop action cancels the save and shows the message as an error;
				// the cover-sheet button below is then not added.
				IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
				action.setMessage("Invalid state. Kindly re-check your inputs");
				action.setType(IMessageAction.EnumMessageType.ERROR);
				return action;
			}
		}

		// Reached only when the save is not blocked. Each such save adds another cover-sheet
		// button to the shared ribbon, and null lets the save continue.
		Button button = this.getCoverSheetButton();
		this.ribbon.addButton(button);
		return null;
	}

	@Override
	public IBasicAction onRecordSaved() throws EvitaWebException {
		// After every successful save the current tab is closed with an info message that names
		// the folder ID.
		ICloseTabBasicAction newAction = Doxis4ClassFactory.createCloseTabAction();
		newAction.setCaption("Info");
		newAction.setMessage("Record saved: " + getFolder().getID());
		newAction.setType(IMessageAction.EnumMessageType.INFO);
		return newAction;
	}

	@Override
	public void onSelectDocumentClass(List<IFilingEnvironment> possibleFilingEnvironments, List<IArchiveClass> possibleDocumentClasses, INode node)
			throws EvitaWebException {

		// With more than one candidate, the list is narrowed in place to the single class with the
		// fixed ID, or emptied if that ID is absent. For example, [A, B, target] becomes [target]
		// and [A, B] becomes []. Lists with zero or one entries are left as they are.
		IArchiveClass itemToKeep = null;
		if (possibleDocumentClasses != null && possibleDocumentClasses.size() > 1) {
			for (IArchiveClass item : possibleDocumentClasses) {
				if ("29a63e0b-88b4-4392-aae0-bde0c844ac37".equals(item.getID())) {
					itemToKeep = item;
				}
			}

			possibleDocumentClasses.clear();

			if (itemToKeep != null) {
				possibleDocumentClasses.add(itemToKeep);
			}
		}

		// Filing environments follow the same narrowing rule; note that environments expose getId
		// while archive classes expose getID.
		IFilingEnvironment itemToKeep2 = null;
		if (possibleFilingEnvironments != null && possibleFilingEnvironments.size() > 1) {
			for (IFilingEnvironment item : possibleFilingEnvironments) {
				if ("83b73b22-ebea-41ce-b408-3a7fe77bb8f1".equals(item.getId())) {
					itemToKeep2 = item;
				}
			}

			possibleFilingEnvironments.clear();

			if (itemToKeep2 != null) {
				possibleFilingEnvironments.add(itemToKeep2);
			}
		}
	}

	@Override
	public void onSelectFolderClass(List<IArchiveFolderClass> possibleFolderClasses, INode node)
			throws EvitaWebException {
		// For one fixed node ID no folder class can be chosen at all; every other node keeps the
		// full list.
		if (node != null && "50173628-d20a-4d17-9307-c2d86da0866f".equals(node.getID())) {
			possibleFolderClasses.clear();
		}
	}

	@Override
	public void onSelectProcessClass(List<IProcessType> possibleProcessClasses, INode node)
			throws EvitaWebException {
		// Removes the entry with the fixed process type ID from the caller's list in place; if it
		// is absent, the list is unchanged.
		IProcessType itemToRemove = null;
		for (IProcessType item : possibleProcessClasses) {
			if ("0707dc00-296e-4eb8-b106-7b266f890574".equals(item.getID())) {
				itemToRemove = item;
			}
		}
		if (itemToRemove != null) {
			possibleProcessClasses.remove(itemToRemove);
		}
	}

	@Override
	public Map<String, String> onShowNodesInNavigationTree(String folderId) throws EvitaWebException {

		log.info("onShowNodesInNavigationTree for folder " + folderId);

		// The map pairs node names with the titles to display; the folder ID is only logged, so
		// every folder gets the same two entries.
		Map<String, String> nodeTitleMapping = new HashMap<>();
		nodeTitleMapping.put("PayRegister", "All payments");
		nodeTitleMapping.put("Geloeschte PayRegister", "Deleted payments");
		return nodeTitleMapping;
	}

	@Override
	public void onUrlAdd(IElement element) throws EvitaWebException {
		// URL adds follow the attribute pattern: the lock check throws first, and logging happens
		// only when the add is allowed.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Adding URLs to this folder is not allowed");
		}

		log.info("The URL " + element.getLink() + " will be added to folder " + getNode().getName() + " of record "
				+ getFolder().getID());
	}

	@Override
	public void onUrlAdded(IElement element) {
		log.info("The URL " + element.getLink() + " has been added to folder " + getNode().getName() + " of record "
				+ getFolder().getID());
	}

	@Override
	public void onUrlDelete(IElement element) throws EvitaWebException {
		// On the locked node the delete is refused before the link is read.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Deleting URLs from this folder is not allowed");
		}

		log.info("The URL " + element.getLink() + " will be deleted from folder " + getNode().getName()
				+ " of record " + getFolder().getID());
	}

	@Override
	public void onUrlDeleted() {
		log.info("URL has been deleted from folder " + getNode().getName() + " of record " + getFolder().getID());
	}

	@Override
	public void onUrlUpdate(IElement element, String link) throws EvitaWebException {
		// The lock also blocks link edits; when allowed, only the current link is logged, not the
		// new one passed in.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Updating URL columns is not allowed for this folder");
		}

		log.info("update url" + element.getLink());
	}

	@Override
	public void onUrlUpdated(IElement element) {
		log.info("update url" + element.getLink());
	}

	@Override
	public void onWorkItemAdd(IWFWorkItem workItem, String processInstanceId)
			throws EvitaWebException {
		// Work-item adds are refused on the locked node; the log line needs the GUID, whose
		// checked workflow exception is wrapped.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Adding work items to this folder is not allowed");
		}

		try {
			log.info("The work item with ID " + workItem.getGUID() + " (PI: " + processInstanceId + ") will be added to folder "
					+ getNode().getName() + " of record " + getFolder().getID());
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onWorkItemAdded(IWFWorkItem workItem, String processInstanceId)
			throws EvitaWebException {
		try {
			// The after hook repeats the log with past-tense wording and the same exception
			// wrapping.
			log.info("The work item with ID " + workItem.getGUID() + " (PI: " + processInstanceId + ") has been added to folder "
					+ getNode().getName() + " of record " + getFolder().getID());
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onWorkItemDelete(IWFWorkItem workItem, String processInstanceId) throws EvitaWebException {
		// Work-item deletes use the same lock check as adds.
		if (isRegisterLocked()) {
			throw new EvitaWebException("Deleting work items from this folder is not allowed");
		}

		try {
			log.info("The work item with ID " + workItem.getGUID() + " (PI: " + processInstanceId + ") will be deleted from folder "
					+ getNode().getName() + " of record " + getFolder().getID());
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onWorkItemDeleted(IWFWorkItem workItem, String processInstanceId) throws EvitaWebException {
		try {
			log.info("The work item with ID " + workItem.getGUID() + " (PI: " + processInstanceId + ") has been deleted from folder "
					+ getNode().getName() + " of record " + getFolder().getID());
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}
	}

	/**
	 * Adds four buttons to the shared ribbon, each bound to a nested action class by name. Only
	 * the quick-filing import button asks for synchronized execution.
	 */
	private void addButtonsToRibbon() throws EvitaWebException {
		try {
			// add button to call a script for sending the node via URL
			Button sendNodeViaURL_button = Doxis4ClassFactory.getButton();
			sendNodeViaURL_button.setImagePath("images/custom/one.gif");
			sendNodeViaURL_button.setToolTip("Send node via URL");
			sendNodeViaURL_button.setTitle("Send node via URL");
			sendNodeViaURL_button.setClassToExecute(SendNodeViaURL.class.getName());
			this.ribbon.addButton(sendNodeViaURL_button);

			// add button to call the open action of all documents and subfolders of the current folder
			Button openAllInfoObjects_button = Doxis4ClassFactory.getButton();
			openAllInfoObjects_button.setImagePath("images/custom/two.gif");
			openAllInfoObjects_button.setToolTip("Open");
			openAllInfoObjects_button.setTitle("Open all documents/folders");
			openAllInfoObjects_button.setClassToExecute(OpenAllInfoObjects.class.getName());
			this.ribbon.addButton(openAllInfoObjects_button);

			Button directAddDocument_button = Doxis4ClassFactory.getButton();
			directAddDocument_button.setImagePath("images/icons2015/Import_16.png");
			directAddDocument_button.setToolTip("Add document");
			directAddDocument_button.setTitle("Add document");
			directAddDocument_button.setClassToExecute(OpenFilingEnvironmentButtonAction.class.getName());
			this.ribbon.addButton(directAddDocument_button);

			Button openQuickFiling_button = Doxis4ClassFactory.getButton();
			openQuickFiling_button.setImagePath("images/icons2015/Import_16.png");
			openQuickFiling_button.setToolTip("Import document");
			openQuickFiling_button.setTitle("Import document");
			openQuickFiling_button.setSynchronizedExecution(true);
			openQuickFiling_button.setClassToExecute(OpenQuickFilingButtonAction.class.getName());
			this.ribbon.addButton(openQuickFiling_button);

		} catch (RuntimeException e) {
			// Any runtime failure while building the buttons is logged with its stack trace and
			// then wrapped, so init stops at the first failing button.
			log.error("", e);
			throw new EvitaWebException(e);
		}
	}

	/**
	 * returns a button to open all documents/folders
	 */
	private Button getCoverSheetButton() {
		// Targets the same action class as the "Open all documents/folders" ribbon button but uses
		// a different image; onRecordSave adds it to the ribbon.
		Button openAllInfoObjects_button = Doxis4ClassFactory.getButton();
		openAllInfoObjects_button.setImagePath("images/custom/one.gif");
		openAllInfoObjects_button.setToolTip("Open");
		openAllInfoObjects_button.setTitle("Open all documents/folders");
		openAllInfoObjects_button.setClassToExecute(OpenAllInfoObjects.class.getName());
		return openAllInfoObjects_button;
	}

	private void handleResutListView(IList list) {
		// Shows shortcuts on hover and makes the preview a read-only document preview; both
		// list-init hooks for node lists call it first.
		IListConfiguration listConfig = list.getConfiguration();
		listConfig.setShortcutsVisibleOnHover(true);
		listConfig.getPreviewConfiguration().setType(IPreviewConfiguration.PreviewType.DOCUMENT);
		listConfig.getPreviewConfiguration().setMode(IPreviewConfiguration.PreviewMode.READONLY);
	}

	private boolean isRegisterLocked() {
		// The lock depends only on the current node's name, with a case-sensitive match:
		// "Register4" is locked and "register4" is not. A null node here would throw.
		return "Register4".equals(getNode().getName());
	}

	protected Button makeButtonSimpleURL(String buttonName) {
		Button tb = Doxis4ClassFactory.getButton();
		// Unlike the ribbon buttons, the image path is made absolute with the request URL.
		tb.setImagePath(getDoxisServer().getRequestURL() + "/images/custom/one.gif");
		tb.setToolTip("Scripting action for " + buttonName);
		tb.setTitle("Action for " + buttonName);
		tb.setRedirectionUrl("http://www.vendor.example");
		// The node name is captured when the button is built, so the message names the node that
		// was current during list init.
		String text = "Executing scripting action for " + buttonName + " of node [" + getNode().getName() + "]";
		tb.setMessageBeforeAction(text);
		return tb;
	}

	@Override
	public void onSelectDocumentClassForQuickFiling(List<IArchiveClass> possibleDocumentClasses, INode node)
			throws EvitaWebException {
		// Quick filing narrows its class list by the same rule as onSelectDocumentClass, but keeps
		// a different class ID.
		IArchiveClass itemToKeep = null;
		if (possibleDocumentClasses != null && possibleDocumentClasses.size() > 1) {
			for (IArchiveClass item : possibleDocumentClasses) {
				if (("33eb27d0-46eb-42ee-a285-603eeee1982e").equals(item.getID())) {
					itemToKeep = item;
				}
			}
			possibleDocumentClasses.clear();
			if (itemToKeep != null) {
				possibleDocumentClasses.add(itemToKeep);
			}
		}
	}

	@Override
	public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog filingEnvironmentSelectionDialog,
			IDocument document) throws EvitaWebException {
		// Only documents of one fixed archive class are affected; for all others the dialog is
		// left as offered, and the method returns null in every case.
		if (document.getArchiveClass().getID().equals("e8529cdc-fd22-4667-9c14-2a179fa09a52")) {
			List<IFilingEnvironment> newEnvironments = new ArrayList<>();
			// Environments whose IDs appear in this list are kept in the dialog's original order,
			// and the one matching the second ID is preselected when present.
			List<String> validIds = new ArrayList<>(Arrays.asList(
					"83b73b22-ebea-41ce-b408-3a7fe77bb8f1",
					"b60d9bdc-891d-47dd-8a87-c568fc7cd858",
					"283a1fbf-e97d-47bd-aca9-542f49cb7ad2"));
			for (IFilingEnvironment env : filingEnvironmentSelectionDialog.getPossibleFilingEnvironments()) {
				if (validIds.contains(env.getId())) {
					newEnvironments.add(env);
					if (env.getId().equals("b60d9bdc-891d-47dd-8a87-c568fc7cd858")) {
						filingEnvironmentSelectionDialog.setSelectedFilingEnvironment(env);
					}
				}
			}
			// The filtered list replaces the dialog's choices; if none of the IDs match, the
			// dialog is left with an empty list.
			filingEnvironmentSelectionDialog.setPossibleFilingEnvironments(newEnvironments);
		}
		return null;
	}

	/**
	 * This event is fired when information objects are moved, copied or archived to a folder.
	 * <p>
	 * By manipulating the <code>IBasicAction</code> it is possible to control which action(s) should be executed, for
	 * example to open tabs or show messages.
	 * </p>
	 *
	 * @param dossierId the current dossier ID
	 *
	 * @param recordId the current record ID
	 *
	 * @param recordClassId the current record class id
	 *
	 * @param node the current node where the information objects are added
	 *
	 * @param informationObjectIds List of information object IDs that will be added to the folder
	 * @param filingContext defines copy, move or archive
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 *
	 */
	@Override
	public IBasicAction onInformationObjectAdd(String dossierId, String recordId, int recordClassId, INode node, List<String> informationObjectIds, AddInformationObjectContext filingContext) throws EvitaWebException {
		// A null filing context would throw in the switch. Any context other than the three
		// handled returns null, meaning no message.
		IMessageAction action = null;
		String nodeName = node.getDisplayString();
		switch (filingContext) {

			case ARCHIVED:
				action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("Archived information object is added to " + nodeName);
				break;

			case COPIED:
				action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("Information object is copied to " + nodeName);
				break;

			case MOVED:
				action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("Information object is moved to " + nodeName);
				break;

			default:
				break;
		}
		return action;
	}

	/**
	 * This event is called directly before a node is added in record dialog.
	 *
	 * @param addRecordNodedialog a dialog to define the new node
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 */
	@Override
	public IBasicAction onNodeAdd(IAddRecordNodeDialog addRecordNodedialog) throws EvitaWebException {
		// With a current node, the add dialog is hidden and given the default name "New Register",
		// and a message is returned; without one, the dialog is left untouched and null is
		// returned.
		IMessageAction action = null;
		INode currentNode = getNode();
		if (currentNode != null) {
			action = Doxis4ClassFactory.createShowMessageAction();
			action.setMessage("add new node to " + currentNode.getDisplayString());
			addRecordNodedialog.setNodeName("New Register");
			addRecordNodedialog.setVisible(false);
		}
		return action;
	}

	/**
	 * This event is called when the node (including the subnodes) are added to a node in record dialog.
	 *
	 * @param addRecordNodedialog the dialog defining the added node
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 */
	@Override
	public IBasicAction onNodeAdded(IAddRecordNodeDialog addRecordNodedialog) throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();

		// The name is read before any renaming, so the message shows the name as entered.
		String nodeName = addRecordNodedialog.getNodeName();

		String message = "added node " + nodeName;
		INode currentNode = getNode();

		if (currentNode != null) {
			// Prefixes the new node name with the current node's display string unless it already
			// starts with it. For example, under "Contracts", "Q1" becomes "Contracts_Q1", while
			// "Contracts_Q1" stays as it is.
			String nodePrefix = currentNode.getDisplayString() + "_";
			if (!addRecordNodedialog.getNodeName().startsWith(nodePrefix)) {
				addRecordNodedialog.setNodeName(nodePrefix + nodeName);
			}
			action.setMessage(message + " to " + currentNode.getDisplayString());
		} else {
			action.setMessage(message + " at root level");
		}

		return action;
	}

	/**
	 * This event is called directly before a node is deleted.
	 *
	 * @param node the node to be deleted
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 */
	@Override
	public IBasicAction onNodeRemove(INode node)
			throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		// A node without a parent is reported as removed from the root level; otherwise the
		// parent's display string is named.
		INodeGeneric parentNode = node.getParent();
		String message = "remove node " + node.getDisplayString();
		if (parentNode == null) {
			action.setMessage(message + " from root level");
		} else {
			action.setMessage(message + " from " + parentNode.getDisplayString());
		}
		return action;
	}

	/**
	 * This event is called after a node is deleted.
	 *
	 * @param node the deleted node
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 */
	@Override
	public IBasicAction onNodeRemoved(INode node)
			throws EvitaWebException {
		// The message is built the same way as in onNodeRemove, differing only in its past-tense
		// wording.
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		INodeGeneric parentNode = node.getParent();

		String message = "removed node " + node.getDisplayString();
		if (parentNode == null) {
			action.setMessage(message + " from root level");
		} else {
			action.setMessage(message + " from " + parentNode.getDisplayString());
		}
		return action;
	}

	/**
	 * This event is called before the exclusiveness of a record will be toggled. For example, if you lock a record, this method is executed before the exclusiveness is
	 * changed.
	 * <p>
	 * If you don't want to bind the locking mechanism to a user session reenter action, just return null, otherwise you can check some preconditions and return a custom IReEnterPasswordAction.
	 *
	 * @param isExclusive a flag which defines which exclusiveness state is requested: true means that the record will be locked exclusive, false, that the record will be unlocked
	 * @param node the node
	 * @return An <code>IBasicAction</code> (optional) to control which action(s) should be executed, null otherwise
	 * @throws EvitaWebException General exception to describe any errors during processing
	 */
	@Override
	public IBasicAction onToggleExclusive(boolean isExclusive, INode node) throws EvitaWebException {
		// The decision depends only on the elapsed time the server reports since the last valid
		// password entry, for both locking and unlocking. Above 10, the user must re-enter the
		// password; otherwise null lets the toggle proceed.
		if (this.getDoxisServer().getTimeSinceValidReEnterPassword() > 10) {
			return Doxis4ClassFactory.createReEnterPasswordAction();
		} else {
			return null;
		}
	}

	@Override
	public Comparator<INode> getNodeComparator(INode node) {
		// Orders nodes by child count in descending order, breaking ties by display string in
		// natural, case-sensitive order. For example, A(3 children), B(1) and C(3) sort as A, C,
		// B. The cast gives the method reference an explicit target type for thenComparing.
		return (Comparator.<INode>comparingInt(n -> n.getChildNodes().getCount()) //Numbers of child nodes
				.reversed()) //REVERSED
				.thenComparing((Function<INode, String>) INodeGeneric::getDisplayString);
	}

	/**
	 * Opens the given documents/folders of the selected node.
	 */
	public static class OpenAllInfoObjects extends FolderToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] docIds) throws EvitaWebException {
			// The open action is created before the checks, but it is returned only when a node ID
			// is set and found in the folder.
			log.info("executing action OpenAllInfoObjects");
			IOpenInformationObjectsAction act = Doxis4ClassFactory.createOpenInformationObjectsAction();
			IFolder folder = this.getFolder(this.getDocId());
			// Both a null and an empty node ID give a "No node selected" message instead of
			// opening anything.
			if (this.getNodeId() == null || "".equals(this.getNodeId())) {
				IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("No node selected");
				return action;
			}
			// The node is looked up only to confirm that it exists in the folder; it is not used
			// afterwards.
			INode node = folder.getNodeByID(this.getNodeId());
			if (node == null) {
				IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
				action.setMessage("No node found");
				return action;
			}

			// Each selected ID is added with 2. A null array yields an empty open action rather
			// than a message.
			if (docIds != null) {
				for (int i = 0; i < docIds.length; i++) {
					act.add(2, docIds[i]);
				}
			}

			return act;
		}

		private IFolder getFolder(String docId) {
			// Resolves the folder through the server's folder connection using the document ID of
			// the toolbar context.
			return this.doxisServer.getFolderConnnection().getFolder(docId);
		}
	}

	public static class ProjectStateSelectionBoxScripting extends SelectionBoxScripting {
		public ProjectStateSelectionBoxScripting(final Scripting parent, final IControl control) {
			super(parent, control);
		}

		@Override
		public IBasicAction onSelect() throws EvitaWebException {
			// Looks the control up again by field name on the dialog instead of using the control
			// given to the constructor.
			IControl stateControl = getDialog().getFieldByName("projectstate");
			if (stateControl instanceof ISelectionBox) {
				ISelectionBox box = (ISelectionBox) stateControl;
				String item = box.getSelectedItem();
				// Only an exact "closed" selection fills the closed-by field with the session
				// user's name; other selections leave that field as it was.
				if ("closed".equals(item)) {
					IControl closedByControl = getDialog().getFieldByName(
					"projectclosedby");
					if (closedByControl instanceof ITextField) {
						ITextField field = (ITextField) closedByControl;
						field.setText(getDoxisServer().getSession().getUser().getName());
					}
				}
			}
			return null;
		}

	}

	public static class QuickFilingDocumentInRecordSample extends ArchiveScripting {
		@Override
		public IBasicAction onDescriptorValuesSave() throws EvitaWebException {

			// Runs its checks only inside quick filing and only when the source context is a
			// folder context; in every other case it returns null without touching the dialog.
			if (this.getSourceContext().isQuickFiling()) {
				// this script is executed within a quick filing action

				IScriptingContext sourceScriptingContext = this.getSourceContext().getSourceContext();
				if (sourceScriptingContext instanceof IFolderContext) {
					IFolderContext folderContext = (IFolderContext) sourceScriptingContext;
					IFolder folder = folderContext.getFolder();
					INode node = folderContext.getNode();

					IControl ic = null;

					// In automatic quick-filing mode, customerID is set to a fixed value and
					// parentID to the folder's ID; fields that are missing or not text fields are
					// skipped.
					if (folder != null && node != null && node.getQuickFilingMode() == QuickFilingMode.AUTOMATIC) {
						// fill customerID and parentID automatically from folder context
						ic = this.getArchiveDlg().getFieldByName("customerID");
						if (ic instanceof ITextField) {
							ITextField tf = (ITextField) ic;
							tf.setText("MyCustomerID");
						}

						ic = this.getArchiveDlg().getFieldByName("parentID");
						if (ic instanceof ITextField) {
							ITextField tf = (ITextField) ic;
							tf.setText(folder.getID());
						}
					} else {
						// check user inputs

						ic = this.getArchiveDlg().getFieldByName("customerID");
						if (ic instanceof ITextField) {
							ITextField tf = (ITextField) ic;
							if ("".equals(tf.getText())) {
								throw new EvitaWebException("CustomerID is empty!");
							}
						}
					}
				}
			}
			return null;
		}

		@Override
		public IBasicAction onDocumentArchived(IDocument document) throws EvitaWebException {

			// open the created document after successfully archiving
			IOpenInformationObjectsAction openTabAction = Doxis4ClassFactory.createOpenInformationObjectsAction();
			// After archiving, the new document is opened by adding its ID with 2 to an open
			// action.
			openTabAction.add(2, document.getID());
			return openTabAction;
		}

		@Override
		public void onInit() throws EvitaWebException {

			// At dialog init, only nodes in USE_DEFAULT mode get parentID filled; automatic mode
			// is handled at save time in onDescriptorValuesSave.
			IScriptingContext sc = this.getSourceContext().getSourceContext();
			if (sc instanceof IFolderContext) {
				IFolderContext folderContext = (IFolderContext) sc;
				IFolder folder = folderContext.getFolder();
				INode node = folderContext.getNode();

				if (folder != null && node != null) {
					IControl ic = null;

					if (node.getQuickFilingMode() == QuickFilingMode.USE_DEFAULT) {
						// fill parentID automatically from folder context,
						// other fields will be filled automatically by properties of this node
						// use this kind of script, if you want to let the user change for example the customerID in the archive dialog

						ic = this.getArchiveDlg().getFieldByName("parentID");
						if (ic instanceof ITextField) {
							ITextField tf = (ITextField) ic;
							tf.setText(folder.getID());
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the quick filing tab.
	 */
	public static class OpenQuickFilingButtonAction extends FolderToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] docIds) throws EvitaWebException {
			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
			// The quick-filing tab uses the same ID string that
			// onSelectDocumentClassForQuickFiling keeps.
			action.setTab(Doxis4ClassFactory.createQuickFilingTab("33eb27d0-46eb-42ee-a285-603eeee1982e"));
			return action;
		}
	}

	/**
	 * Opens a filing tab with a fixed filing environment.
	 */
	public static class OpenFilingEnvironmentButtonAction extends FolderToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] docIds) throws EvitaWebException {
			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
			// The tab opens in add-document mode with one fixed filing environment ID, whatever
			// documents are selected.
			IFilingTab tab = Doxis4ClassFactory.createFilingTab(ITab.FILING_ADD_DOC);
			tab.setFilingEnvironmentId("f166ca25-b776-46a8-8567-893940fd68c2");
			action.setTab(tab);
			return action;
		}
	}

	public static class PrintDocumentsAction extends FolderToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] docIds) throws EvitaWebException {
			// The selected IDs are added to the overview tab's own document list in place. The tab
			// uses the web-browser viewer, shows documents in a new window and displays
			// annotations.
			IOverviewTab otab = Doxis4ClassFactory.createDocumentsOverviewTab();
			otab.setName("Print docs");
			otab.getDocumentIDs().addAll(Arrays.asList(docIds));
			otab.setViewerType(EnumViewerType.WEBBROWSER);
			otab.setViewMode(EnumViewMode.SHOW_INFOOBJECT_IN_NEW_WINDOW);
			otab.setAnnotationsDisplay(EnumDisplayAnnotations.SHOW_ANNOTATIONS);

			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
			action.setTab(otab);
			return action;
		}
	}
}
