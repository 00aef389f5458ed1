/*
 * Finds, instantiates and prepares the customer scripting classes for the web client's dialogs,
 * documents, hit lists, records, BPM tasks and workflow work items. Script definitions are read
 * from the database into two static lists, one for DMS and BPM definitions and one for workflow
 * definitions, which every instance shares and reloadScriptings replaces. Each public find method
 * chooses a reference (a mask, dialog, class or work basket ID) and asks a private search method
 * for the best matching definition. It then loads that class from an extension class loader or the
 * main class path, creates it and injects the server and the dialog or object it scripts. Matching
 * is done by scoring each definition against server profile, system, reference and, for tasks and
 * work items, process details; any non-empty field that differs disqualifies the definition.
 */
package com.sytavia.evITAWeb.scripting;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.bpm.IProcessDefinition;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.ITaskDefinition;
import com.sytavia.blueline.compoundentities.IDirectoryObject;
import com.sytavia.blueline.compoundentities.IDirectoryType;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.cube.server.dms.keychange.CubeKeyChangeComponent;
import com.sytavia.cube.server.recordsmanagement.CubeFolder;
import com.sytavia.cube.server.scripting.ScriptingHelper;
import com.sytavia.cube.server.scripting.context.CreationContextFactory;
import com.sytavia.cube.server.scripting.context.DocumentCreationContext;
import com.sytavia.cube.server.scripting.context.FolderContext;
import com.sytavia.cube.server.scripting.context.TaskContext;
import com.sytavia.cube.server.scripting.impl.GlobalScriptingCache;
import com.sytavia.cube.server.scripting.impl.GlobalScriptingInterceptor;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.cubeHelper.client.transfer.scripting.DmsScriptDefinition;
import com.sytavia.cubeHelper.client.transfer.scripting.ScriptDefinitionBase;
import com.sytavia.cubeHelper.client.transfer.scripting.ScriptingTypes;
import com.sytavia.cubeHelper.client.transfer.scripting.WorkflowScriptDefinition;
import com.sytavia.doxis4.ScriptingHelperForExtensions;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.bpmservice.ITaskList;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.api.workflow.ISearchResult;
import com.sytavia.evITAWeb.api.workflow.IWorkItemsList;
import com.sytavia.evITAWeb.api.workflow.WorkBasket;
import com.sytavia.evITAWeb.api.workflow.WorkItem;
import com.sytavia.evITAWeb.components.archive.ArchiveComponent;
import com.sytavia.evITAWeb.components.archive.objects.ArchiveGlobalObject;
import com.sytavia.evITAWeb.components.checkinout.CheckInComponent;
import com.sytavia.evITAWeb.components.recordmanager.RecordDialogComponent;
import com.sytavia.evITAWeb.components.task.CubeTaskObject;
import com.sytavia.evITAWeb.components.workflow.workbasket.WorkBasketComponent;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.EvitaWebSession;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting;
import com.sytavia.evITAWeb.scripting.directory.DirectoryScripting;
import com.sytavia.evITAWeb.scripting.display.DisplayScripting;
import com.sytavia.evITAWeb.scripting.document.DocumentScripting;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.evITAWeb.scripting.global.GlobalScripting;
import com.sytavia.evITAWeb.scripting.hitlist.HitListScripting;
import com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting;
import com.sytavia.evITAWeb.scripting.login.LoginScripting;
import com.sytavia.evITAWeb.scripting.password.PasswordScripting;
import com.sytavia.evITAWeb.scripting.passwordmenu.PasswordMenuScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.role.RoleScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.WorkItemToolbarScripting;
import com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.workflow.searchresult.WorkItemSearchResultScripting;
import com.sytavia.evITAWeb.scripting.workflow.workbasket.WorkBasketScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScripting;
import com.sytavia.evITAWeb.workflow.WorkBasketObject;
import com.sytavia.evITAWeb.workflow.WorkItemObject;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFProcessCreationContext;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinitionVersion;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinitionVersions;
import com.sytavia.wfl.bpmline.api.IWFProcessSteps;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

public class ScriptingConfig
{
	public static final String SCRIPTING_CONFIG_SESSION_PARAMETER_NAME = "scripting_config";
	private static final Logger LOG = Logger.getLogger(ScriptingConfig.class);
	/**
	 * Only reloadScriptings reads this session, to fetch the definitions from the database.
	 */
	private EvitaWebSession evitaWebSession;

	/**
	 * Static, so every ScriptingConfig shares one list; a reload through any instance replaces it
	 * for all of them.
	 */
	private static List<WorkflowScriptDefinition> workflowScriptings;

	/**
	 * Also shared statically; it holds the DMS definitions and also the BPM task and BPM work
	 * basket definitions that findTaskScripting and findWorkbasketBPMScripting search.
	 */
	private static List<DmsScriptDefinition> dmsScriptings;

	/**
	 * The definitions are loaded at once, so a database failure surfaces as an SQLException here
	 * and creating an instance also refreshes the shared lists for existing ones.
	 */
	public ScriptingConfig(EvitaWebSession evitaWebSession) throws SQLException
	{
		this.evitaWebSession = evitaWebSession;
		reloadScriptings();
	}

	/**
	 * Appends the location details of the scripting class to the given builder
	 * 
	 * @param cls
	 * @param stringBuilder
	 */
	public static void logScriptingClassInfo(Class<?> cls, StringBuilder stringBuilder)
	{
		// With a null builder a local one is created, so the caller only gets the text back when
		// it passes its own builder.
		if (null == stringBuilder)
		{
			stringBuilder = new StringBuilder();
		}

		try
		{
			if (null != cls)
			{
				// The class name is turned into a resource path, for example a.b.C becomes
				// "/a/b/C.class", and the URL shows which jar or directory the class was loaded
				// from.
				URL resource = cls.getResource('/' + cls.getName().replace('.', '/') + ".class");

				stringBuilder.append("\n").append("Class details=[").append(null != resource ? resource.toString() : "")
						.append("]");
			} else
			{
				stringBuilder.append("\n").append("Class details=[").append(" Class not found]");
			}
		} catch (NullPointerException exception)
		{
			LOG.error("", exception);
		}
	}

	/**
	 * Looks up an archive scripting by the dialog's mask ID; if none is found it falls back to a
	 * class name supplied by the scripting of the folder, task or filing environment the filing
	 * started from, and finally wires the dialog and server into the result.
	 */
	public ArchiveScripting findArchiveScripting(DoxisServer server, ArchiveComponent dlg) throws EvitaWebException
	{
		String maskId = dlg.getMaskId();

		StringBuilder stringBuilder = new StringBuilder();

		// Walks three parent levels up from the dialog to reach the archive object, so each level
		// is expected to exist.
		ArchiveGlobalObject archiveObject = dlg.getParent().getParent().getParent();

		boolean isQuickFiling = archiveObject.isQuickFiling();

		ArchiveScripting scripting = null;

		// For quick filing the database lookup by mask is skipped entirely and only the
		// source-context fallback below is used.
		if (!isQuickFiling)
		{
			// This lookup is outside the try below, so an EvitaWebException from it propagates to
			// the caller instead of being logged.
			scripting = (ArchiveScripting) searchDMSScriptingByReferenceAndBuildInstance(
					ScriptingTypes.TYPE_DMS_ARCHIVE.getId(), server, maskId);
		}

		String scriptingExtensionName = null;

		// The fallback runs both when quick filing is active and when no definition matched the
		// mask ID.
		if (scripting == null)
		{
			try
			{
				String fullQualifiedArchiveScripting = null;

				if (isQuickFiling)
				{
					DocumentCreationContext context = archiveObject.getSourceContext();

					if (context != null)
					{
						if (context.getSourceContext() instanceof FolderContext)
						{

							FolderContext sourceContext = (FolderContext) context.getSourceContext();

							// The folder is first taken from the session; only when it is not
							// there is it looked up through the folder class.
							CubeFolder folder = dlg.getWebSession().getFolderById(sourceContext.getFolder().getID());

							if (folder == null)
							{
								folder = CubeFolder.findCubeFolder(dlg.getWebSession(), sourceContext.getFolder());
							}

							if (folder != null && folder.getRecordScripting() != null)
							{
								scriptingExtensionName = folder.getRecordScripting().getExtensionName();
								// The folder's record scripting supplies both the extension to
								// load from and the archive class name for this mask.
								fullQualifiedArchiveScripting = folder.getRecordScripting()
										.getArchiveScriptingForQuickFiling(maskId);
							}
						} else if (context.getSourceContext() instanceof TaskContext)
						{

							TaskContext sourceContext = (TaskContext) context.getSourceContext();

							CubeTaskObject cubeTask = CubeTaskObject.getTaskSessionObject(dlg.getWebSession(),
									sourceContext.getTask().getID());

							if (cubeTask != null && cubeTask.getScripting() != null)
							{
								scriptingExtensionName = cubeTask.getScripting().getExtensionName();
								fullQualifiedArchiveScripting = cubeTask.getScripting()
										.getArchiveScriptingForQuickFiling(maskId);
							}
						}
					}

				} else
				{
					// Without quick filing, the filing environment's scripting supplies the class
					// name; a null scripting leaves the class name null and the method returns
					// null.
					FilingEnvironmentScripting filingScripting = archiveObject.getFilingEnvironmentScripting();

					if (filingScripting != null)
					{
						scriptingExtensionName = filingScripting.getExtensionName();
						fullQualifiedArchiveScripting = filingScripting.getArchiveScripting(maskId);
					}
				}

				if (fullQualifiedArchiveScripting != null)
				{
					LOG.debug("Archive scripting  [" + fullQualifiedArchiveScripting + "] ");
					Class archiveScriptingClass = null;
					try
					{
						// The extension lookup may return null, in which case the class is loaded
						// from the main class path below.
						archiveScriptingClass = ScriptingHelperForExtensions.findScriptingClassInExtension(server,
								scriptingExtensionName, fullQualifiedArchiveScripting, stringBuilder);
					} catch (ClassNotFoundException exception)
					{
						stringBuilder.append("\nException in loading from extension class loader" + exception);
						LOG.error("", exception);
						// The rethrown exception is caught by the outer multi-catch, logged, and
						// the method then returns null rather than failing.
						throw exception;
					}

					finally
					{
						LOG.debug(stringBuilder.toString());
					}

					if (archiveScriptingClass == null)
					{

						archiveScriptingClass = Class.forName(fullQualifiedArchiveScripting);
					}

					if (archiveScriptingClass != null)
					{
						// Archive scripting classes need a public no-argument constructor.
						scripting = (ArchiveScripting) archiveScriptingClass.newInstance();
					}
				}

			} catch (ClassNotFoundException | EvitaWebException | InstantiationException | IllegalAccessException e)
			{
				// Failures on the fallback path are only logged, so callers see a null scripting
				// as if none were configured.
				LOG.error("", e);
			}
		}

		if (scripting != null)
		{
			// A definition found in the database already received its extension name when it was
			// built, so the name is only set here when the fallback path found one.
			if (scriptingExtensionName != null)
			{
				scripting.setExtensionName(scriptingExtensionName);
			}

			scripting.setArchiveDlg(dlg);
			scripting.setDoxisServer(server);
		}
		return scripting;
	}

	public CheckinScripting findCheckinScripting(DoxisServer server, CheckInComponent dlg) throws EvitaWebException
	{

		// A null dialog gives the reference "", which only matches definitions whose reference is
		// empty.
		CheckinScripting script = (CheckinScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_CHECKIN.getId(), server, getIdFromDialog(dlg));

		if (script != null)
		{
			script.setDoxisServer(server);
			script.setCheckinDlg(dlg);
		} else
		{
			return null;
		}

		return script;
	}

	public DirectoryScripting findDirectoryScripting(WebSession webSession, IDirectoryObject directoryDlg,
			final IDirectoryType folderType) throws EvitaWebException
	{
		DoxisServer server = webSession.getDoxisServer();

		// Directory scriptings are keyed by the folder type ID, not by the dialog.
		DirectoryScripting recordScripting = (DirectoryScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_DIRECTORY.getId(), server, folderType.getID());

		if (recordScripting != null)
		{
			recordScripting.setDoxisServer(server);
			recordScripting.setDirectoryObject(directoryDlg);
		} else
		{
			return null;
		}
		return recordScripting;
	}

	public DisplayScripting findDisplayScripting(DoxisServer server, IDocument document) throws EvitaWebException
	{

		// Unarchived documents and documents without an archive class have no display scripting.
		if (document == null || !document.isArchived() || document.getArchiveClass() == null)
		{
			return null;
		}

		String documentClassID = document.getArchiveClass().getID();

		DisplayScripting script = (DisplayScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_DISPLAY.getId(), server, documentClassID);

		// When no definition matches the document class, the document's own ID is tried as the
		// reference, so a definition for a single document can be found.
		if (script == null)
		{
			script = (DisplayScripting) searchDMSScriptingByReferenceAndBuildInstance(
					ScriptingTypes.TYPE_DMS_DISPLAY.getId(), server, document.getDocumentID().getID());
		}

		if (script != null)
		{
			script.setDoxisServer(server);
		}

		return script;
	}

	public DocumentScripting findDocumentScripting(DoxisServer server, IDocument document) throws EvitaWebException
	{

		if (document == null || !document.isArchived() || document.getArchiveClass() == null)
		{
			return null;
		}

		String documentClassID = document.getArchiveClass().getID();

		DocumentScripting script = (DocumentScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_DOCUMENT.getId(), server, documentClassID);

		if (script == null)
		{
			// Same two-step lookup as for display scripting: document class first, then the
			// document ID.
			script = (DocumentScripting) searchDMSScriptingByReferenceAndBuildInstance(
					ScriptingTypes.TYPE_DMS_DOCUMENT.getId(), server, document.getDocumentID().getID());
		}

		if (script != null)
		{
			script.setDoxisServer(server);
		}

		return script;
	}

	public FilingEnvironmentScripting findFilingScripting(DoxisServer server, IFilingEnvironment filingEnvironment)
			throws EvitaWebException
	{
		// A null filing environment yields null without searching.
		if (filingEnvironment != null)
		{
			FilingEnvironmentScripting script = (FilingEnvironmentScripting) searchDMSScriptingByReferenceAndBuildInstance(
					ScriptingTypes.TYPE_DMS_FILING.getId(), server, filingEnvironment.getId());

			if (script != null)
			{
				script.setDoxisServer(server);
				script.setFilingEnvironment(filingEnvironment);
			} else
			{
				return null;
			}

			return script;
		}

		return null;
	}

	public GlobalScripting findGlobalScripting(WebSession evitaWebSession) throws EvitaWebException
	{
		// Unlike the other lookups this collects every matching global definition, already ordered
		// by score and then by their order value, with a null reference so only definitions with
		// an empty reference qualify.
		List<GlobalScripting> globalScriptings = (List<GlobalScripting>) searchScriptingsByReferenceAndGetClasses(
				dmsScriptings, ScriptingTypes.TYPE_DMS_GLOBAL.getId(), evitaWebSession.getDoxisServer(), null);

		if (globalScriptings == null)
		{
			return null;
		}

		int numOfScripts = globalScriptings.size();

		if (numOfScripts > 1)
		{
			// With several global scriptings a proxy built from all of them is returned so callers
			// still handle a single GlobalScripting.
			return (GlobalScripting) GlobalScriptingInterceptor.createProxy(new GlobalScriptingCache(globalScriptings),
					globalScriptings);
		} else if (numOfScripts == 1)
		{
			return globalScriptings.get(0);
		}
		return null;
	}

	public HitListScripting findHitListScripting(DoxisServer server, ISearchDlg hitListDlg, IHitList hitList)
			throws EvitaWebException
	{
		// The dialog ID serves both as the lookup reference and, below, as the query class ID for
		// the source context.
		HitListScripting hitListScripting = (HitListScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_HITLIST.getId(), server, getIdFromDialog(hitListDlg));

		String queryClassId = null;
		if (null != hitListDlg)
		{
			queryClassId = hitListDlg.getId();
		}

		setHitlistScriptingInformation(server, hitList, hitListScripting, queryClassId);
		return hitListScripting;
	}

	private void setHitlistScriptingInformation(DoxisServer server, IHitList hitList, HitListScripting hitListScripting,
			String queryClassId)
	{
		// Attach the hit list, the server and the query class of the search dialog as source context
		if (hitListScripting != null)
		{
			hitListScripting.setHitList(hitList);
			hitListScripting.setDoxisServer(server);
			IQueryClass queryClass = null;
			// An empty or null ID skips the query class lookup, so no source context is set.
			if (null != queryClassId && !queryClassId.isEmpty())
			{
				queryClass = server.getDocumentServer().getQueryClass(queryClassId, server.getSession());
			}

			if (queryClass != null)
			{
				hitListScripting.setSourceContext(CreationContextFactory.createQueryClassContext(queryClass));
			}
		}
	}

	/**
	 * Takes the query class ID directly instead of reading it from a dialog.
	 */
	@Deprecated
	public HitListScripting findHitListScripting(DoxisServer server, String queryClassId, IHitList hitList)
			throws EvitaWebException
	{
		HitListScripting hitListScripting = (HitListScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_HITLIST.getId(), server, queryClassId);

		setHitlistScriptingInformation(server, hitList, hitListScripting, queryClassId);
		return hitListScripting;
	}

	@Deprecated
	public ToolbarScripting findHitlistToolbarScripting(DoxisServer server, ISearchDlg hitListDlg, Toolbar toolbar)
			throws EvitaWebException
	{
		// Delegates with the dialog ID as query ID; a null dialog becomes "".
		return findHitlistToolbarScripting(server, getIdFromDialog(hitListDlg), toolbar);
	}

	public ToolbarScripting findHitlistToolbarScripting(DoxisServer server, String queryId, Toolbar toolbar)
			throws EvitaWebException
	{
		// The toolbar is injected as the ribbon only when a definition matched.
		ToolbarScripting script = (ToolbarScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_HITLIST_TOOLBAR.getId(), server, queryId);

		if (script != null)
		{
			script.setDoxisServer(server);
			script.setRibbon(toolbar);
		} else
		{
			return null;
		}
		return script;
	}

	public KeyChangeScripting findKeyChangeScripting(DoxisServer server, CubeKeyChangeComponent dlg)
			throws EvitaWebException
	{
		KeyChangeScripting keyChangeScripting = (KeyChangeScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_KEYCHANGE.getId(), server, dlg == null ? "" : dlg.getId());
		if (keyChangeScripting != null)
		{
			keyChangeScripting.setkeyChangeDlg(dlg);
			keyChangeScripting.setDoxisServer(server);
		} else
		{
			return null;
		}
		return keyChangeScripting;
	}

	public LoginScripting findLoginScripting() throws EvitaWebException
	{
		// With a null server and reference, the scoring adopts a login definition's own profile
		// and system, so login definitions match on any server; only those with an empty reference
		// qualify.
		return (LoginScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_LOGIN.getId(), null, null);
	}

	public PasswordMenuScripting findPasswordMenuScripting(DoxisServer server) throws EvitaWebException
	{
		PasswordMenuScripting passwordMenuScripting = (PasswordMenuScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_PASSWORDMENU.getId(), server, null);

		if (passwordMenuScripting != null)
		{
			passwordMenuScripting.setDoxisServer(server);
		} else
		{
			return null;
		}
		return passwordMenuScripting;
	}

	public PasswordScripting findPasswordScripting(DoxisServer server) throws EvitaWebException
	{
		PasswordScripting passwordScripting = (PasswordScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_PASSWORD.getId(), server, null);

		if (passwordScripting != null)
		{
			passwordScripting.setDoxisServer(server);
		} else
		{
			return null;
		}
		return passwordScripting;
	}

	public RecordScripting findRecordScripting(DoxisServer server, IArchiveFolderClass activeArchiveFolderClass)
			throws EvitaWebException
	{
		// A null folder class becomes "", so only record definitions with an empty reference
		// match.
		String folderClassId = getIdFromArchiveFolderClass(activeArchiveFolderClass);

		RecordScripting recordScripting = (RecordScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_RECORD.getId(), server, folderClassId);

		if (recordScripting != null)
		{
			recordScripting.setDoxisServer(server);
		} else
		{
			return null;
		}
		return recordScripting;
	}

	public RecordScripting findRecordScripting(DoxisServer server, RecordDialogComponent dlg) throws EvitaWebException
	{
		// Keyed by the dialog's ID; the dialog itself is also injected into the scripting.
		String folderClassId = getIdFromDialog(dlg);

		RecordScripting recordScripting = (RecordScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_RECORD.getId(), server, folderClassId);

		if (recordScripting != null)
		{
			recordScripting.setDoxisServer(server);
			recordScripting.setRecordDlg(dlg);
		} else
		{
			return null;
		}
		return recordScripting;
	}

	public RoleScripting findRoleScripting(DoxisServer server) throws EvitaWebException
	{
		RoleScripting roleScripting = (RoleScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_ROLE.getId(), server, null);
		if (roleScripting != null)
		{
			roleScripting.setDoxisServer(server);
		} else
		{
			return null;
		}
		return roleScripting;
	}

	public SearchScripting findSearchScripting(DoxisServer server, com.sytavia.evITAWeb.api.workflow.ISearchDlg dlg)
			throws EvitaWebException
	{
		// This overload searches the workflow definitions, while the one below searches the DMS
		// definitions for a DMS search dialog.
		SearchScripting script = (SearchScripting) searchWorkflowScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_WF_SEARCH.getId(), server, getIdFromDialog(dlg));

		if (script != null)
		{
			script.setDoxisServer(server);
			script.setSearchDlg(dlg);
		} else
		{
			return null;
		}

		return script;
	}

	public com.sytavia.evITAWeb.scripting.search.SearchScripting findSearchScripting(DoxisServer server, ISearchDlg dlg)
			throws EvitaWebException
	{
		com.sytavia.evITAWeb.scripting.search.SearchScripting script = (com.sytavia.evITAWeb.scripting.search.SearchScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_DMS_SEARCH.getId(), server, getIdFromDialog(dlg));

		if (script != null)
		{
			script.setSearchDlg(dlg);
			script.setDoxisServer(server);

		} else
		{
			return null;
		}

		return script;
	}

	public TaskScripting findTaskScripting(WebSession webSession, ITask task) throws EvitaWebException
	{
		// Task definitions are selected by process type, process definition and task definition
		// instead of a single reference.
		ScriptDefinitionBase taskScript = findClassNameByTaskData(webSession, task,
				ScriptingTypes.TYPE_BPMSERVICE_TASK.getId());

		String classReference = null;
		String scriptingOriginReference = null;

		try
		{
			if (taskScript != null)
			{
				LOG.debug("Script definition found: " + taskScript);

				classReference = taskScript.getClassname();

				// Only extension-based definitions carry an origin reference; the others are
				// loaded from the main class path.
				if (taskScript.isExtensionBasedScript())
				{
					scriptingOriginReference = taskScript.getScriptOriginReference();
				}
			}

			// No definition, or one without a class name, means no task scripting.
			if (classReference == null)
			{
				return null;
			}

			Class<?> scriptClass = null;

			StringBuilder stringBuilder = new StringBuilder();
			try
			{

				if (scriptingOriginReference != null && !scriptingOriginReference.isEmpty())
				{
					scriptClass = ScriptingHelperForExtensions.findScriptingClassInExtension(
							webSession.getDoxisServer(), scriptingOriginReference, classReference,
							stringBuilder);
				}

				if (scriptClass == null)
				{

					// Also the fallback when the extension did not provide the class.
					scriptClass = Class.forName(classReference);
					logScriptingClassInfo(scriptClass, stringBuilder);
				}

			} finally
			{
				LOG.debug(stringBuilder.toString());
			}

			Constructor<?> declaredConstructor = null;

			if (scriptClass != null)
			{

				// Task scripting classes must expose a public constructor taking an ITask; without
				// it a NoSuchMethodException is wrapped below.
				declaredConstructor = scriptClass.getConstructor(ITask.class);
			}

			if (declaredConstructor == null)
				return null;

			TaskScripting script = (TaskScripting) declaredConstructor.newInstance(task);

			if (script == null)
				return null;

			if (scriptingOriginReference != null)
			{
				// The extension name is only set for extension-based definitions.
				script.setExtensionName(scriptingOriginReference);
			}

			script.setDoxisServer(webSession.getDoxisServer());

			return script;
		} catch (NoSuchMethodException | InvocationTargetException | ClassNotFoundException | InstantiationException
				| IllegalAccessException e)
		{
			// Every reflection failure is logged and rethrown as EvitaWebException, unlike the
			// archive fallback which returns null.
			LOG.error("", e);
			throw new EvitaWebException(e);
		}
	}

	@Deprecated
	public ToolbarScripting findWFSearchResultToolbarScripting(DoxisServer server, com.sytavia.evITAWeb.api.workflow.ISearchDlg dlg,
			Toolbar toolbar) throws EvitaWebException
	{
		// Looks in the workflow definitions, keyed by the search dialog's ID.
		ToolbarScripting script = (ToolbarScripting) searchWorkflowScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_WF_WORKITEMSEARCHRESULTTOOLBAR.getId(), server, getIdFromDialog(dlg));

		if (script != null)
		{
			script.setDoxisServer(server);
			script.setRibbon(toolbar);
		} else
		{
			return null;
		}

		return script;
	}

	public WorkbasketScripting findWorkbasketBPMScripting(DoxisServer server, ITaskList myWorkbasketDlg)
			throws EvitaWebException
	{
		// The task list must be a WorkBasketComponent, otherwise the cast fails with a
		// ClassCastException.
		String workbasketName = ((WorkBasketComponent) myWorkbasketDlg).getWorkBasketId();

		WorkbasketScripting workbasketScripting = (WorkbasketScripting) searchDMSScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_BPMSERVICE_WORKBASKET.getId(), server, workbasketName);

		// A null server returns null even when a definition matched, because the work basket has
		// to be fetched from the server's BPM service.
		if (workbasketScripting != null && server != null)
		{
			workbasketScripting.setDoxisServer(server);
			workbasketScripting.setInternalObjects(
					server.getBpmWfService().getWorkbasket(workbasketName), myWorkbasketDlg);
		} else
		{
			return null;
		}

		return workbasketScripting;
	}

	public WorkBasketScripting findWorkbasketScripting(DoxisServer server, IWorkItemsList myWorkbasketDlg)
			throws EvitaWebException
	{
		// The work basket ID is used three times: as reference, for the scripting's work items
		// list and as its work basket.
		WorkBasketScripting workbasketScripting = (WorkBasketScripting) searchWorkflowScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_WF_WORKBASKET.getId(), server, myWorkbasketDlg.getWorkBasketId());

		if (workbasketScripting != null)
		{
			workbasketScripting.setDoxisServer(server);
			workbasketScripting.setWorkItemsList(myWorkbasketDlg);
			workbasketScripting.setWorkBasket(myWorkbasketDlg.getWorkBasketId());

		} else
		{
			return null;
		}

		return workbasketScripting;
	}

	@Deprecated
	public ToolbarScripting findWorkBasketToolbarScripting(DoxisServer server, String processId, Toolbar toolbar)
			throws EvitaWebException
	{
		// The process ID is used both as the lookup reference and as the work basket passed to the
		// scripting.
		WorkBasketToolbarScripting script = (WorkBasketToolbarScripting) searchWorkflowScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_WF_WORKBASKETTOOLBAR.getId(), server, processId);

		if (script != null)
		{
			script.setDoxisServer(server);
			script.setRibbon(toolbar);
			script.setWorkBasket(processId);
		} else
		{
			return null;
		}

		return script;
	}

	public WorkItemScripting findWorkItemScripting(DoxisServer server, IWFWorkItem iWorkItem) throws EvitaWebException
	{
		// Only a class name is returned, so work item scriptings are always loaded through
		// Class.forName and never from an extension.
		String workItemClass = findClassNameByWorkItemData(server, iWorkItem,
				ScriptingTypes.TYPE_WF_WORKITEM.getId());

		if (workItemClass != null)
		{
			try
			{
				Class<?> scriptClass = Class.forName(workItemClass);

				if (scriptClass == null)
					return null;

				WorkItemScripting script = (WorkItemScripting) scriptClass.newInstance();

				if (script == null)
					return null;

				script.setDoxisServer(server);
				// The raw work item is wrapped before it is handed to the scripting.
				WorkItem wi = new WorkItemObject();
				wi.setWorkItem(iWorkItem);
				script.setWorkItem(wi);

				WorkBasket activeWorkBasket = new WorkBasketObject();
				// If reading the current work basket fails, the empty wrapper is still attached,
				// so the scripting never gets a null work basket.
				try
				{
					activeWorkBasket.setWorkBasket(iWorkItem.getCurrentWorkBasket());
				} catch (BpmLineException e)
				{
					LOG.debug("", e);
				}
				script.setWorkBasket(activeWorkBasket);

				return script;
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e)
			{
				LOG.error("", e);
				throw new EvitaWebException(e);
			}
		}
		return null;
	}

	public WorkItemSearchResultScripting findWorkItemSearchResultScripting(WebSession evitaWebSession, String processId,
			ISearchResult searchResultDlg) throws EvitaWebException
	{
		WorkItemSearchResultScripting script = (WorkItemSearchResultScripting) searchWorkflowScriptingByReferenceAndBuildInstance(
				ScriptingTypes.TYPE_WF_WORKITEMSEARCHRESULT.getId(), evitaWebSession.getDoxisServer(), processId);

		if (script != null)
		{
			script.setSearchResult(searchResultDlg);
			script.setDoxisServer(evitaWebSession.getDoxisServer());
		} else
		{
			return null;
		}

		return script;
	}

	@Deprecated
	public WorkItemToolbarScripting findWorkItemToolbarScripting(DoxisServer server, String processId,
			IWFWorkItem iWorkItem, Toolbar toolbar) throws EvitaWebException
	{
		// Same selection as for work item scripting, but for the work item toolbar type.
		String workItemClass = findClassNameByWorkItemData(server, iWorkItem,
				ScriptingTypes.TYPE_WF_WORKITEMTOOLBAR.getId());

		if (workItemClass != null)
		{
			try
			{
				Class<?> scriptClass = Class.forName(workItemClass);

				if (scriptClass == null)
					return null;

				WorkItemToolbarScripting script = (WorkItemToolbarScripting) scriptClass.newInstance();

				if (script == null)
					return null;

				script.setDoxisServer(server);

				WorkItem wi = new WorkItemObject();
				wi.setWorkItem(iWorkItem);
				script.setWorkItem(wi);

				// Unlike findWorkItemScripting, a failing work basket lookup leaves the
				// scripting's work basket unset.
				try
				{
					IWFWorkBasket workBasketObject = iWorkItem.getCurrentWorkBasket();

					WorkBasket workBasket = new WorkBasketObject();
					workBasket.setWorkBasket(workBasketObject);

					script.setWorkBasket(workBasket);
				} catch (BpmLineException e)
				{
					LOG.debug("", e);
				}
				script.setRibbon(toolbar);

				return script;
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e)
			{
				LOG.error("", e);
				throw new EvitaWebException(e);
			}
		}
		return null;
	}

	/**
	 * Replaces both shared lists; a database failure propagates and leaves the list not yet
	 * replaced unchanged.
	 */
	public void reloadScriptings() throws SQLException
	{

		dmsScriptings = ScriptingHelper.getDmsScriptingFromDataBase(evitaWebSession, true, true);

		workflowScriptings = ScriptingHelper.getWorkflowScriptingFromDataBase(evitaWebSession, true);

	}

	/**
	 * Scores how well a script definition fits the server profile, system and reference.
	 * 
	 * @return the score, or -1 if the definition does not match
	 */
	private int buildScoreByProfileSystemAndReference(DoxisServer server, String reference, String type,
			ScriptDefinitionBase script)
	{

		// Weights are 100000 for profile, 10000 for system and 1000 for reference, so a better
		// match on an earlier field always outranks any match on later fields; an empty value on
		// the definition acts as a wildcard worth nothing.
		int score = 0;
		boolean mismatch = false;
		// The type must match exactly; any other type is disqualified with -1.
		if (script.getType().equals(type))
		{

			String fitsProfileId = "";
			String fitsSystemId = "";

			// Without a server the expected profile and system are "", so only definitions with an
			// empty profile and system can match.
			if (server != null)
			{
				fitsProfileId = server.getProfileIdFromDB();
				fitsSystemId = server.getSystemIdFromDB();
			}

			String profileId = script.getServer();
			String systemId = script.getSystem();

			String scriptReference = script.getReference();

			// For login definitions the expected values are replaced by the definition's own, so
			// their profile and system always match and earn points.
			if (ScriptingTypes.TYPE_DMS_LOGIN.getId().equals(type) && !profileId.isEmpty())
			{
				fitsProfileId = profileId;
			}

			if (ScriptingTypes.TYPE_DMS_LOGIN.getId().equals(type) && !systemId.isEmpty())
			{
				fitsSystemId = systemId;
			}

			// Get reference while building score for BPM Tasks
			if (ScriptingTypes.TYPE_BPMSERVICE_TASK.getId().equals(type)
					&& script instanceof DmsScriptDefinition)
			{
				// For BPM tasks the reference compared is the definition's process type, so
				// callers pass the task's process type as reference.
				scriptReference = ((DmsScriptDefinition) script).getProcessType();
			}

			// Example: a definition with the server's profile, empty system and matching reference
			// scores 100000 + 0 + 1000 = 101000; a different non-empty profile gives -1.
			if (profileId.equals(fitsProfileId))
			{
				score += 100000;
			} else if (!"".equals(profileId))
			{
				mismatch = true;
			}

			// Once a mismatch is found the later fields are not compared.
			if (!mismatch)
			{
				if (systemId.equals(fitsSystemId))
				{
					score += 10000;
				} else if (!"".equals(systemId))
				{
					mismatch = true;
				}
			}

			if (!mismatch)
			{
				if (scriptReference.equals(reference))
				{
					score += 1000;
				} else if (!"".equals(scriptReference))
				{
					mismatch = true;
				}
			}

		} else
		{
			mismatch = true;
		}

		// Every mismatch, whether by type or by field, collapses the score to -1, which callers
		// treat as excluded.
		if (mismatch)
		{
			score = -1;
		}

		return score;

	}

	/**
	 * Extends the base score with 100 for process type, 10 for process definition and 1 for task
	 * definition, again treating empty values as wildcards and differing non-empty ones as
	 * mismatches.
	 */
	private int buildTaskScriptScore(DoxisServer server, String taskId, String type, String processType,
			String processDefinition, String taskDefinitionId, DmsScriptDefinition bpmScript)
	{
		// The process type is passed as the reference, so a matching process type earns both 1000
		// here and 100 below.
		int score = buildScoreByProfileSystemAndReference(server, processType, type, bpmScript);

		boolean mismatch = (score == -1);

		if (!mismatch)
		{
			String scriptProcessType = bpmScript.getProcessType();
			String scriptProcessDefinition = bpmScript.getProcessDefinition();

			String scriptTaskId = bpmScript.getTaskDefinition();

			if (scriptProcessType.equals(processType))
			{
				// Example: matching profile, empty system, matching process type, empty definition
				// and empty task give 100000 + 1000 + 100 = 101100.
				score += 100;
			} else if (!"".equals(scriptProcessType))
			{
				mismatch = true;
			}

			if (!mismatch)
			{
				if (scriptProcessDefinition.equals(processDefinition))
				{
					score += 10;
				} else if (!"".equals(scriptProcessDefinition))
				{
					mismatch = true;
				}
			}

			if (!mismatch)
			{
				// With a live process instance the task ID is "", so only definitions with an
				// empty task definition pass here, earning 1.
				if (scriptTaskId.equals(taskDefinitionId))
				{
					score++;
				} else if (!"".equals(scriptTaskId))
				{
					mismatch = true;
				}
			}
		}
		if (mismatch)
			score = -1;

		return score;
	}

	/**
	 * Extends the base score, keyed by work basket, with 100 for process definition, 10 for
	 * version and 1 for step.
	 */
	private int buildWorkItemScriptScore(DoxisServer server, String type, String workbasket,
			String processDefinition, String processVersion, String processStep, WorkflowScriptDefinition script)
	{
		int score = buildScoreByProfileSystemAndReference(server, workbasket, type, script);

		boolean mismatch = (score == -1);

		if (!mismatch)
		{
			String scriptprocessDefinition = script.getProcessref();
			String scriptprocessVersion = script.getVersion();
			String scriptprocessStep = script.getStep();

			// Version and step are only compared once the process definition matches
			if (scriptprocessDefinition.equals(processDefinition))
			{
				// Version and step are only compared in this branch, so a definition with an empty
				// process reference ignores its own version and step.
				score = score + 100;

				if (scriptprocessVersion.equals(processVersion))
				{
					score = score + 10;
				} else if (!"".equals(scriptprocessVersion))
				{
					mismatch = true;
				}

				if (!mismatch)
				{
					if (scriptprocessStep.equals(processStep))
					{
						score++;
					} else if (!"".equals(scriptprocessStep))
					{
						mismatch = true;
					}
				}
			} else if (!"".equals(scriptprocessDefinition))
			{
				// A different, non-empty process reference disqualifies the definition.
				mismatch = true;
			}

		}
		if (mismatch)
			score = -1;

		return score;
	}

	/**
	 * Returns null for a null or empty list, otherwise all qualifying definitions ordered best
	 * first, which may be an empty list.
	 */
	private List<ScriptDefinitionBase> findClassNameByReference(List<? extends ScriptDefinitionBase> scriptDefinitions,
			DoxisServer server, String type, String reference)
	{
		if (scriptDefinitions != null && !scriptDefinitions.isEmpty())
		{

			int score;
			List<ScriptDefinitionBase> resultList = new ArrayList<ScriptDefinitionBase>();
			List<ScriptSortingObject> scriptCandidates = new ArrayList<ScriptSortingObject>();

			for (ScriptDefinitionBase script : scriptDefinitions)
			{
				// Definitions with a negative score are dropped.
				score = buildScoreByProfileSystemAndReference(server, reference, type, script);
				if (score >= 0)
				{
					scriptCandidates.add(new ScriptSortingObject(score, script));
				}
			}

			if (!scriptCandidates.isEmpty())
			{

				// Only global scriptings need a deterministic order among equal scores, because
				// all of them are executed.
				if (ScriptingTypes.TYPE_DMS_GLOBAL.getId().equals(type))
				{

					scriptCandidates.sort(new Comparator<ScriptSortingObject>()
					{

						@Override
						public int compare(ScriptSortingObject s1, ScriptSortingObject s2)
						{
							ScriptDefinitionBase source = s1.script;
							ScriptDefinitionBase target = s2.script;
							if (s2.score.equals(s1.score))
							{
								// Sort by order if scores are equal
								try
								{
									// Equal scores are ordered by ascending order value.
									return Integer.valueOf(source.getOrder()).compareTo(Integer.valueOf(target.getOrder()));
								} catch (RuntimeException ex)
								{
									// If reading the order fails the equal scores compare as 0.
									LOG.debug("", ex);
								}
							}
							// sort on score
							return s2.score.compareTo(s1.score);
						}
					});
				} else
				{
					// Sorted by descending score; List.sort is stable, so ties keep the order of
					// the loaded definitions.
					scriptCandidates.sort(
							(ScriptSortingObject s1, ScriptSortingObject s2) -> s2.score.compareTo(s1.score));
				}

				scriptCandidates.stream().forEach((so) -> resultList.add(so.script));
			}

			// Logs the ranked candidates through ScriptSortingObject.toString.
			LOG.debug("***************Script execution order for type[" + type + "]\n" + scriptCandidates);

			return resultList;
		}
		return null;
	}

	/**
	 * Derives process type, process definition and task definition from the task and returns the
	 * single best scoring DMS definition, not just its class name.
	 */
	private ScriptDefinitionBase findClassNameByTaskData(WebSession fitsSession, ITask task, String type)
	{
		if (fitsSession == null || task == null)
			return null;

		String processType = "";
		String processDefinitionId = "";
		String taskId = null;
		// The task is expected to have a process instance with a process type.
		IProcessInstance processInstance = task.getProcessInstance();

		IProcessType processTypeObject = processInstance.getProcessType();

		processType = processTypeObject.getID();

		// An archived process instance uses the definition the task was created with; a live one
		// uses the process type's active definition.
		if (processInstance.isArchived())
		{
			ITaskDefinition taskDefinition = task.getTaskDefinition();
			if (taskDefinition != null)
			{
				taskId = taskDefinition.getID();

				IProcessDefinition processDefinition = taskDefinition.getProcessDefinition();
				if (processDefinition != null)
				{
					processDefinitionId = processDefinition.getID();
				}
			}
		} else
		{
			IProcessDefinition activeProcessDefinition = processTypeObject.getActiveProcessDefinition();
			if (activeProcessDefinition != null)
			{
				processDefinitionId = activeProcessDefinition.getID();
			}
			// An empty task ID restricts live instances to definitions without a task definition.
			taskId = "";
		}

		// Any missing value or an empty definition list means no task scripting.
		if (task == null || processType == null || processDefinitionId == null || taskId == null
				|| dmsScriptings == null || dmsScriptings.isEmpty())
			return null;

		DoxisServer server = fitsSession.getDoxisServer();

		int score;
		ScriptDefinitionBase returnedScript = null;
		int returnedScore = -1;
		for (DmsScriptDefinition bpmScript : dmsScriptings)
		{
			score = buildTaskScriptScore(server, task.getID(), type, processType, processDefinitionId, taskId,
					bpmScript);
			// Strictly greater scores replace the best, so among equal scores the first definition
			// in the list wins.
			if (returnedScore < score && score >= 0)
			{
				returnedScore = score;
				returnedScript = bpmScript;
			}
		}

		return returnedScript;
	}

	/**
	 * Collects work basket, process definition, current step and the version containing that step,
	 * then returns the class name of the best scoring workflow definition.
	 */
	private String findClassNameByWorkItemData(DoxisServer server, IWFWorkItem iWorkItem, String type)
	{
		if (server == null || iWorkItem == null)
			return null;

		String workBasket = null;

		String processDefiniition = null;
		String processVersion = null;

		String processStep = null;

		if (iWorkItem != null)
		{

			try
			{
				IWFWorkBasket currentWorkBasket = iWorkItem.getCurrentWorkBasket();

				if (currentWorkBasket != null)
				{
					workBasket = currentWorkBasket.getId();
				}

				IWFProcessCreationContext processCreationContext = iWorkItem.getProcessInstance()
						.getProcessCreationContext();

				// A BpmLineException here leaves the remaining values null, which makes the method
				// return null below.
				processDefiniition = processCreationContext.getProcessDefinition().getId();
				processStep = iWorkItem.getCurrentProcessStep().getId();
				IWFProcessDefinitionVersions wflVersions = processCreationContext.getProcessDefinition()
						.getProcessDefinitionVersions();
				if (wflVersions != null)
				{
					int wflVersionCount = wflVersions.getCount();
					// The break only leaves the step loop; scanning continues over later versions,
					// so when several versions contain the step ID the last one is kept.
					for (int cntVersions = 0; cntVersions < wflVersionCount; cntVersions++)
					{
						IWFProcessDefinitionVersion version = wflVersions.getItem(cntVersions);

						IWFProcessSteps wflSteps = version.getProcessSteps();
						if (wflSteps != null)
						{
							int wflStepCount = wflSteps.getCount();
							for (int cntSteps = 0; cntSteps < wflStepCount; cntSteps++)
							{
								if (wflSteps.getItem(cntSteps).getId().equals(processStep))
								{
									processVersion = version.getId();
									break;
								}
							}
						}

					}

				}

			} catch (BpmLineException e)
			{
				LOG.error("", e);
			}

			// All four values must be known; a missing version, for example when no version
			// contains the current step, means no scripting.
			if (workBasket == null || processDefiniition == null || processVersion == null || processStep == null
					|| workflowScriptings == null || workflowScriptings.isEmpty())
				return null;

			int score;
			String returnedClassName = null;
			int returnedScore = -1;
			for (WorkflowScriptDefinition script : workflowScriptings)
			{
				score = buildWorkItemScriptScore(server, type, workBasket, processDefiniition, processVersion,
						processStep, script);
				// Ties keep the earlier definition because only strictly higher scores replace it.
				if (returnedScore < score && score >= 0)
				{
					returnedScore = score;
					returnedClassName = script.getClassname();
				}
			}

			return returnedClassName;
		}
		return null;
	}

	private String getIdFromArchiveFolderClass(IArchiveFolderClass activeArchiveFolderClass)
	{
		// A null folder class becomes "", which only matches definitions with an empty reference.
		return null == activeArchiveFolderClass ? "" : activeArchiveFolderClass.getID();
	}

	private String getIdFromDialog(IDialog dialog)
	{
		// A null dialog becomes "" for the same reason.
		return null == dialog ? "" : dialog.getId();
	}

	private Scripting searchDMSScriptingByReferenceAndBuildInstance(String type, DoxisServer server, String reference)
			throws EvitaWebException
	{
		// Searches the DMS definitions; the workflow variant is at the bottom.
		return searchScriptingByReferenceAndGetClass(dmsScriptings, type, server, reference);
	}

	/**
	 * Builds an instance of the best matching definition only, or returns null when none matches.
	 */
	private Scripting searchScriptingByReferenceAndGetClass(List<? extends ScriptDefinitionBase> scriptDefinitions,
			String type, DoxisServer server, String reference) throws EvitaWebException
	{
		try
		{
			StringBuilder stringBuilder = new StringBuilder();
			List<ScriptDefinitionBase> definitions = findClassNameByReference(scriptDefinitions, server, type, reference);

			ScriptDefinitionBase bpmScript = null;

			if (definitions != null && !definitions.isEmpty())
			{
				// The first entry is the highest score after sorting.
				bpmScript = definitions.get(0);
			}

			String classReference = null;
			String scriptingOriginReference = null;

			if (bpmScript != null)
			{
				LOG.debug("Script definition found: " + bpmScript);

				classReference = bpmScript.getClassname();

				if (bpmScript.isExtensionBasedScript())
				{
					scriptingOriginReference = bpmScript.getScriptOriginReference();
				}
			}
			String serverName = "";
			if (null != server)
			{
				serverName = server.getName();
			}

			if (classReference == null)
			{
				LOG.debug(
						"No script definition found for [" + type + "] [" + serverName + "] [" + reference + "]");

				return null;
			} else
			{
				LOG.debug("Script definition [" + classReference + "] found for [" + type + "] [" + serverName
						+ "] [" + reference + "]");
			}

			Class<?> scriptClass = null;

			// Only extension-based definitions with a non-empty origin are loaded through the
			// extension class loader.
			if (scriptingOriginReference != null && !scriptingOriginReference.isEmpty())
			{
				try
				{
					scriptClass = ScriptingHelperForExtensions.findScriptingClassInExtension(server,
							scriptingOriginReference, classReference, stringBuilder);
				} catch (ClassNotFoundException exception)
				{
					stringBuilder.append("Exception in loading from extension class loader" + exception);
					LOG.error("", exception);
					// Rethrown so the outer catch wraps it in an EvitaWebException; the finally
					// still logs the collected details first.
					throw exception;
				} finally
				{
					LOG.debug(stringBuilder.toString());
				}
			}

			if (scriptClass == null)
			{

				// Main class path load, used when there is no extension or it returned no class.
				scriptClass = Class.forName(classReference);
			}

			if (scriptClass == null)
				return null;

			// Every scripting class needs a public no-argument constructor.
			Scripting script = (Scripting) scriptClass.newInstance();

			// The extension name is set even when null, clearing any value for definitions from
			// the main class path.
			if (script instanceof ScriptingBase)
			{
				((ScriptingBase) script).setExtensionName(scriptingOriginReference);

			}

			return script;
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e)
		{
			LOG.error("", e);
			throw new EvitaWebException(e);
		}
	}

	/**
	 * Builds an instance for every matching definition in ranked order, skipping those whose class
	 * cannot be loaded instead of failing the whole list.
	 */
	private List<? extends Scripting> searchScriptingsByReferenceAndGetClasses(
			List<? extends ScriptDefinitionBase> list, String type, DoxisServer server, String reference)
			throws EvitaWebException
	{
		StringBuilder stringBuilder = new StringBuilder();
		try
		{

			try
			{
				List<Scripting> scriptingList = new ArrayList<Scripting>();
				// All details are collected in one builder and logged once in the outer finally.
				List<ScriptDefinitionBase> definitions = findClassNameByReference(list, server, type, reference);

				String classReference = null;
				String scriptingOriginReference = null;

				if (definitions != null)
				{
					for (ScriptDefinitionBase bpmScript : definitions)
					{

						if (bpmScript != null)
						{
							LOG.debug("Script definition found: " + bpmScript);

							classReference = bpmScript.getClassname();
							// Reset for each definition so an extension origin from the previous
							// one is not reused.
							scriptingOriginReference = null;

							if (bpmScript.isExtensionBasedScript())
							{
								scriptingOriginReference = bpmScript.getScriptOriginReference();
							}
						}

						String serverName = "";

						if (null != server)
						{
							serverName = server.getName();
						}

						if (classReference == null)
						{
							LOG.debug("No script definition found for [" + type + "] [" + serverName + "] ["
									+ reference + "]");
							continue;
						}

						try
						{
							LOG.debug("Script definition [" + classReference + "] found for [" + type + "] ["
									+ serverName + "] [" + reference + "]");
							Class<?> scriptClass = null;

							if (scriptingOriginReference != null && !scriptingOriginReference.isEmpty())
							{
								try
								{
									scriptClass = ScriptingHelperForExtensions.findScriptingClassInExtension(
											server, scriptingOriginReference, classReference, stringBuilder);

								} catch (ClassNotFoundException exception)
								{
									// An extension failure is only recorded; the class is then
									// tried on the main class path.
									stringBuilder.append("\nException in loading class [" + classReference
											+ "] in extension class loader" + exception);
									LOG.error("", exception);
								}

							}

							if (scriptClass == null)
							{

								scriptClass = Class.forName(classReference);
							}

							if (scriptClass != null)
							{
								Scripting script = (Scripting) scriptClass.newInstance();

								// The instance is added before the server and extension name are
								// injected; the injection changes the same object.
								scriptingList.add(script);

								if (script instanceof ScriptingBase)
								{
									ScriptingBase baseScript = (ScriptingBase) script;
									baseScript.setDoxisServer(server);
									baseScript.setExtensionName(scriptingOriginReference);

								}
							}
						} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e)
						{
							// A class that fails to load or instantiate is skipped, and the
							// remaining definitions are still built.
							stringBuilder
									.append("\nException in loading class [" + classReference + "] in main class loader" + e);
							LOG.error("", e);
						}
					}
				}

				return scriptingList;
			} catch (RuntimeException ex)
			{
				// Unexpected runtime failures abort the whole list and are wrapped in
				// EvitaWebException.
				LOG.error("", ex);
				throw new EvitaWebException(ex);
			}
		} finally
		{
			// Runs on success and failure, so the loading details are always logged.
			LOG.debug(stringBuilder.toString());
		}

	}

	private Scripting searchWorkflowScriptingByReferenceAndBuildInstance(String type, DoxisServer server,
			String reference) throws EvitaWebException
	{
		// Same single-result search, over the workflow definitions.
		return searchScriptingByReferenceAndGetClass(workflowScriptings, type, server, reference);
	}

	/**
	 * Pairs a definition with its score so candidates can be sorted and logged.
	 */
	private class ScriptSortingObject
	{

		/**
		 * Kept as Integer so the comparators can use equals and compareTo directly.
		 */
		private Integer score;

		private ScriptDefinitionBase script;

		public ScriptSortingObject(int score, ScriptDefinitionBase script)
		{
			super();
			this.score = score;
			this.script = script;
		}

		/**
		 * Used by the execution-order debug log to show name, score and the full definition of
		 * each candidate.
		 */
		@Override
		public String toString()
		{
			StringBuilder stringBuilder = new StringBuilder();

			stringBuilder.append("\nName=[" + script.getName() + "] ");
			stringBuilder.append("\nScore=[" + score + "] ");
			stringBuilder.append("\n").append(script.toString());

			return stringBuilder.toString();
		}

	}
}
