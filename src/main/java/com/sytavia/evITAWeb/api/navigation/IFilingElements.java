/*
 * Holds the string IDs for the filing area: its tab, ribbon and three ribbon groups, buttons for
 * saving documents and process instances, choosing a process definition or workbasket, batch
 * archiving and upload, and the tabs for document import, process instances and process search.
 * Extending IBasicRibbonElements puts those constants in scope too.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IFilingElements extends IBasicRibbonElements {
	
	// Tabs
	public static final String TAB_FILING = "tabFiling";
	
	// Filing ribbon
	public static final String RBN_FILING = "rbnFiling";
	
	// Filing ribbon groups
	public static final String RBN_GROUP_FILING = "rbnGroupFiling";
	public static final String RBN_GROUP_FILING_IMPORT = "rbnGroupFilingImport";
	public static final String RBN_GROUP_FILING_ENV = "rbnGroupFilingEnv";
	
	// Filing ribbon buttons
	public static final String SAVE_DOCUMENT_BUTTON = "saveDocument";
	public static final String SAVE_PI_BUTTON = "SavePI";
	public static final String SELECT_PROCESSDEFINITION_BUTTON = "selectProcessDefinition";
	public static final String SELECT_WORKBASKET_BUTTON = "selectWorkbasktet";
	public static final String LOAD_WORKBASKET_BUTTON = "loadWorkbasket";	
	public static final String SET_MAIN_DOCUMENT_BUTTON = "ID_PISetMainDocument";
	/**
	 * These two button IDs start with rbn, the prefix otherwise used here for ribbon and group
	 * IDs.
	 */
	public static final String RBN_BATCH_ARCHIVE_BUTTON = "rbnBatchArchive";
	public static final String RBN_START_UPLOAD_BUTTON = "rbnStartUpload";

	// Document import
	public static final String TAB_FILING_DOC_IMPORT = "tabFilingDocImport";
	
	// Process instance ribbon
	public static final String TAB_FILING_PROCESS_INSTANCE = "tabFilingProcessInstance";
	
	// Process search ribbon
	public static final String TAB_FILING_PROCESS_SEARCH = "tabFilingProcessSearch";
}
