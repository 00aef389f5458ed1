/*
 * Base class for filing-environment scripts. In onInit, subclasses map document class IDs to the
 * class names of archive and metadata scripting, with "*" as the fallback key, and callers read
 * these back through getArchiveScripting and getMetaDataScripting. setFilingEnvironment puts every
 * permitted document class into the archive map with an empty name, so those classes resolve to
 * the "*" entry, and it copies the environment's batch flag into the filing view. Source
 * information and context are stored as given. The hooks return null or false unless a subclass
 * overrides them.
 */
package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.api.filing.IFilingView;
import com.sytavia.evITAWeb.api.filing.process.IProcessView;
import com.sytavia.evITAWeb.components.archive.objects.FilingEnvironmentView;
import com.sytavia.evITAWeb.components.archive.objects.dms.ArchiveMasks;
import com.sytavia.evITAWeb.components.archive.objects.workflow.ProcessView;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FilingEnvironmentScripting extends ScriptingBase {

	/**
	 * These tab codes are mutable public ints, not constants, and setDefaultTab stores any int
	 * without checking it against them.
	 */
	public static int SHOW_DOC_CLASS_TAB = 1;
	public static int SHOW_PI_TAB = 2;
	public static int SHOW_WI_SEARCH_TAB = 3;

	/**
	 * Maps each numeric code to a named operation type. The codes 7, 8 and 12 have no constant and
	 * resolve to UNKNOWN.
	 */
	public enum FilingOperationType {
		DOCUMENT_IN_DIRECTORY( 9 ),
		DOCUMENT_IN_RECORDNODE( 2 ),
		DOCUMENT_IN_TASK( 10 ),
		DOCUMENT_IN_WORKITEM( 1 ),
		RECORD_IN_RECORDNODE( 5 ),
		RECORD_IN_TASK( 11 ),
		RECORD_IN_WORKITEM( 6 ),
		UNKNOWN( 0 ),
		WORKITEM_IN_RECORDNODE( 4 ),
		WORKITEM_IN_WORKBASKET( 3 ),
		RECORD_ARCHIVE_FROM_DASHBOARD( 13 ),
		DOCUMENT_ARCHIVE_FROM_DASHBOARD( 14 );

		private int val;

		private FilingOperationType( int val ) {
			this.val = val;
		}

		/**
		 * Returns the operation type for the given int value. If the provided value is not found the UNKNOWN representation is returned.
		 * 
		 * @param val
		 *            Value of the FilingOperationType.
		 * @return
		 */
		public static FilingOperationType getFilingOperationType( int val ) {
			// Linear scan over all constants: 13 yields RECORD_ARCHIVE_FROM_DASHBOARD, while 7
			// yields UNKNOWN, just like 0.
			for( FilingOperationType opType : values() ) {
				if( opType.val == val ) {
					return opType;
				}
			}
			return UNKNOWN;
		}
	};

	@Deprecated
	protected IProcessView processView = new ProcessView();
	protected IFilingEnvironment filingEnvironment;
	private int defaultTab = SHOW_DOC_CLASS_TAB; 
	/**
	 * Keys are document class IDs or "*". An empty value means the class is known but uses the "*"
	 * default.
	 */
	private final Map<String,String> documentClasses = new HashMap<String, String>();
	private IFilingView filingView = new FilingEnvironmentView();
	private Map<String, String> metaDataScriptingClasses = new HashMap<String, String>();

	private IDocumentCreationContext sourceContext = null;
	private String sourceInformationObjectId;
	private int sourceInformationObjectType;
	private String sourceNodeId;
	private FilingOperationType sourceOperationType = FilingOperationType.UNKNOWN;

	/**
	 * A null document class is ignored. A repeated key replaces the earlier class name, and a null
	 * implementation is later treated like an empty one.
	 */
	public void addArchiveScripting( String documentClass, String implementationClass ) throws EvitaWebException {
		if( documentClass != null ) {
			documentClasses.put( documentClass, implementationClass );
		}
	}
	
	public void addMetaDataScripting( String documentClass, String implementationClass ) throws EvitaWebException {
		if( documentClass != null ) {
			metaDataScriptingClasses.put( documentClass, implementationClass );
		}
	}

	/**
	 * Example: with {"A":"", "*":"X"}, both "A" and an unmapped ID return "X". If there is no "*"
	 * entry, both return null.
	 */
	public String getArchiveScripting( String documentClass ) throws EvitaWebException {
		String scriptingClass = "";
		if (documentClasses.containsKey( documentClass ) ) {
			scriptingClass = documentClasses.get( documentClass );
		}
		if( scriptingClass == null || scriptingClass.isEmpty() ) {
			// Try the defaults
			scriptingClass = documentClasses.get( "*" );
		}
		return scriptingClass;
	}

	/**
	 * 
	 * @return one of SHOW_DOC_CLASS_TAB, SHOW_PI_TAB or SHOW_WI_SEARCH_TAB
	 */
	public int getDefaultTab() {
		return defaultTab;
	}

	public IFilingEnvironment getFilingEnvironment() {
		return filingEnvironment;
	}

	public IFilingView getFilingView() {
		return filingView;
	}

	/**
	 * Same lookup rules as getArchiveScripting. setFilingEnvironment never fills this map, so only
	 * explicit entries and "*" count.
	 */
	public String getMetaDataScripting( String documentClass ) throws EvitaWebException {
		String scriptingClass = "";
		if (metaDataScriptingClasses.containsKey( documentClass ) ) {
			scriptingClass = metaDataScriptingClasses.get( documentClass );
		}
		if( scriptingClass == null || scriptingClass.isEmpty() ) {
			// Try the defaults
			scriptingClass = metaDataScriptingClasses.get( "*" );
		}
		return scriptingClass;
	}

	

	
	@Deprecated
	public IProcessView getProcessView() {
		return processView;
	}
	
	public IDocumentCreationContext getSourceContext() {
		return sourceContext;
	}

	public String getSourceInformationObjectId() {
		return sourceInformationObjectId;
	}

	public int getSourceInformationObjectType() {
		return sourceInformationObjectType;
	}

	public String getSourceNodeId() {
		return sourceNodeId;
	}
	
	public FilingOperationType  getSourceOperationType() {
		return sourceOperationType;
	}

	/**
	 * 
	 * @param pi
	 * @throws EvitaWebException
	 * @Deprecated Use onProcessInstanceCreated( IWFProcessInstance pi , List<IDocument> arDocuments )
	 */
	@Deprecated
	public void onExecuted( final IWFProcessInstance pi  ) throws EvitaWebException {
		
	}

	@Override
	public abstract void onInit() throws EvitaWebException;

	/**
	 * This method is fired if the process was started. You can add actions here.
	 * 
	 * @param pi
	 *            IWFProcessInstance
	 * @param arDocuments
	 *            List<IDocument>
	 * @return
	 * @throws EvitaWebException 
	 */
	public IBasicAction onProcessInstanceCreated( final IWFProcessInstance pi, final List<IDocument> arDocuments ) throws EvitaWebException {
		log.debug( "onDocumentArchived" );
		// Forwards to the deprecated onExecuted, so subclasses that override only onExecuted still
		// run. The base hook then returns null.
		onExecuted(pi);
		return null;
		
	}

	@Override
	public void onSubmit() throws EvitaWebException {
		
	}
	
	public boolean openProcessInstanceAfterCreation() {
		return false;
	}

	
	/**
	 * Removing "*" drops the fallback, so classes mapped to "" then resolve to null.
	 */
	public void removeArchiveScripting( String documentClass ) throws EvitaWebException {
		if( documentClasses.containsKey( documentClass ) ) {
			documentClasses.remove( documentClass );
		}
	}

	public void removeMetaDataScripting( String documentClass ) throws EvitaWebException {
		if( metaDataScriptingClasses.containsKey( documentClass ) ) {
			metaDataScriptingClasses.remove( documentClass );
		}
	}
	
	/**
	 * 
	 * @param defaultTab one of SHOW_DOC_CLASS_TAB, SHOW_PI_TAB or SHOW_WI_SEARCH_TAB
	 */
	public void setDefaultTab( int defaultTab ) {
		this.defaultTab = defaultTab;
	}

	/**
	 * A null environment is stored, but the maps and the filing view are left unchanged.
	 */
	public void setFilingEnvironment( IFilingEnvironment filingEnvironment ) throws EvitaWebException {
		this.filingEnvironment = filingEnvironment;
		// archive document classes
		if (this.filingEnvironment != null) {
			IArchiveClass[] archiveClasses = null;
			DoxisServer server = ( DoxisServer ) getDoxisServer();
			// The classes come either from the environment's own list or from every archive class
			// on the document server, queried with the server session.
			if( !filingEnvironment.isUseAllArchiveDocClasses() ) {
				archiveClasses = filingEnvironment.getArchiveClasses();
			} else {
				ISession session = server.getSession();
				try {
					archiveClasses = server.getDocumentServer().getArchiveClasses( session );
				} catch( MetaDataException e ) {
					// On MetaDataException the array stays null, so no class is registered, but
					// the batch flag below is still copied.
					log.error( "", e );
				}
			}
			if( archiveClasses != null ) {
				// Only classes that pass the rights check for the current web session are
				// registered.
				List<IArchiveClass> filtered = ArchiveMasks.checkRights( archiveClasses, server.getWebSession() );
				if( filtered != null ) {
					for( IArchiveClass documentClass : filtered ) {
						String id = documentClass.getID();
						// Putting "" overwrites any mapping added earlier for the same ID. A
						// specific addArchiveScripting call therefore keeps its effect only if it
						// runs after this method.
						documentClasses.put( id, "" );
					}
				}
			}
			// batch archiving enabled?
			filingView.setBatchArchivingEnabled( this.filingEnvironment.isBatchEnvironment() );
		}
	}

	public void setSourceContext( IDocumentCreationContext sourceContext ) {
		this.sourceContext = sourceContext;
	}

	/**
	 * The parameter order (node ID second, type third) differs from the field order, so check
	 * callers when editing.
	 */
	public void setSourceInformation( String sourceInformationObjectId, String sourceNodeId, int sourceInformationObjectType,
			FilingOperationType sourceOperationType ) {
		this.sourceInformationObjectId = sourceInformationObjectId;
		this.sourceInformationObjectType = sourceInformationObjectType;
		this.sourceNodeId = sourceNodeId;
		this.sourceOperationType = sourceOperationType;
	}
	

}
