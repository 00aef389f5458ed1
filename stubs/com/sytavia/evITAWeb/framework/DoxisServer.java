// Stand-in for the web client's DoxisServer.
package com.sytavia.evITAWeb.framework;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's connection to one document server in a subsession. Every value is set by the host
 * through the setters and handed back as it was set.
 */
public class DoxisServer implements IDoxisServer
{
	private String name;
	private String serverName;
	private String serverPort;
	private String archivServerName;
	private String archivPort;
	private String seratioServerName;
	private String seratioPort;
	private String configurationDirectory;
	private String dateFormat;
	private String doxisSesionId;
	private String fmtxt;
	private String formIni;
	private String[] groupNames;
	private String guiLanguage;
	private String requestURL;
	private String role;
	private String subSessionName;
	private String system;
	private String unit;
	private String userName;
	private String profileIdFromDB;
	private String systemIdFromDB;
	private IDocumentServer documentServer;
	private ISession session;
	private IFolderConnection folderConnection;
	private IWFSession workFlowSession;
	private IBpmService bpmWfService;
	private WebSession webSession;
	private DoxisSystems systems;
	private boolean active;
	private boolean connectedToITAServer;
	private boolean connectedToRecordsManager;
	private boolean connectedToWorkFlowServer;
	private boolean itaServerResponding;
	private boolean workFlowEnabled;
	private long timeSinceValidReEnterPassword;
	private Map<String, String> requestParameters = new HashMap<String, String>();
	private Map<Object, Object> sessionObjects = new HashMap<Object, Object>();
	private Map<String, Object> userObjects = new HashMap<String, Object>();

	public DoxisServer()
	{
	}

	/**
	 * Copies every field of the given server; the maps are copied too, so changes to the copy
	 * leave the original unchanged.
	 */
	public DoxisServer(DoxisServer other)
	{
		this.name = other.name;
		this.serverName = other.serverName;
		this.serverPort = other.serverPort;
		this.archivServerName = other.archivServerName;
		this.archivPort = other.archivPort;
		this.seratioServerName = other.seratioServerName;
		this.seratioPort = other.seratioPort;
		this.configurationDirectory = other.configurationDirectory;
		this.dateFormat = other.dateFormat;
		this.doxisSesionId = other.doxisSesionId;
		this.fmtxt = other.fmtxt;
		this.formIni = other.formIni;
		this.groupNames = other.groupNames;
		this.guiLanguage = other.guiLanguage;
		this.requestURL = other.requestURL;
		this.role = other.role;
		this.subSessionName = other.subSessionName;
		this.system = other.system;
		this.unit = other.unit;
		this.userName = other.userName;
		this.profileIdFromDB = other.profileIdFromDB;
		this.systemIdFromDB = other.systemIdFromDB;
		this.documentServer = other.documentServer;
		this.session = other.session;
		this.folderConnection = other.folderConnection;
		this.workFlowSession = other.workFlowSession;
		this.bpmWfService = other.bpmWfService;
		this.webSession = other.webSession;
		this.systems = other.systems;
		this.active = other.active;
		this.connectedToITAServer = other.connectedToITAServer;
		this.connectedToRecordsManager = other.connectedToRecordsManager;
		this.connectedToWorkFlowServer = other.connectedToWorkFlowServer;
		this.itaServerResponding = other.itaServerResponding;
		this.workFlowEnabled = other.workFlowEnabled;
		this.timeSinceValidReEnterPassword = other.timeSinceValidReEnterPassword;
		this.requestParameters = new HashMap<String, String>(other.requestParameters);
		this.sessionObjects = new HashMap<Object, Object>(other.sessionObjects);
		this.userObjects = new HashMap<String, Object>(other.userObjects);
	}

	/**
	 * A copy of the given server, or null for null.
	 */
	public static DoxisServer createCopyOfDoxisServer(DoxisServer doxisServer)
	{
		return doxisServer == null ? null : new DoxisServer(doxisServer);
	}

	@Override
	public void addSessionObject(Object key, Object object)
	{
		sessionObjects.put(key, object);
	}

	@Override
	public Object getSessionObject(Object object)
	{
		return sessionObjects.get(object);
	}

	@Override
	public Map<Object, Object> getSessionObjects()
	{
		return sessionObjects;
	}

	@Override
	public Object removeSessionObject(Object object)
	{
		return sessionObjects.remove(object);
	}

	@Override
	public Object getUserObject(String key)
	{
		return userObjects.get(key);
	}

	@Override
	public void setUserObject(String key, Object object)
	{
		userObjects.put(key, object);
	}

	/**
	 * Null: the stand-in holds no documents.
	 */
	@Override
	@Deprecated
	public Document getDocument(String docguid)
	{
		return null;
	}

	@Override
	@Deprecated
	public String getArchivPort()
	{
		return archivPort;
	}

	public void setArchivPort(String archivPort)
	{
		this.archivPort = archivPort;
	}

	@Override
	@Deprecated
	public String getArchivServerName()
	{
		return archivServerName;
	}

	public void setArchivServerName(String archivServerName)
	{
		this.archivServerName = archivServerName;
	}

	@Override
	public String getConfigurationDirectory()
	{
		return configurationDirectory;
	}

	public void setConfigurationDirectory(String configurationDirectory)
	{
		this.configurationDirectory = configurationDirectory;
	}

	@Override
	public String getDateFormat()
	{
		return dateFormat;
	}

	public void setDateFormat(String dateFormat)
	{
		this.dateFormat = dateFormat;
	}

	@Override
	public IDocumentServer getDocumentServer()
	{
		return documentServer;
	}

	public void setDocumentServer(IDocumentServer documentServer)
	{
		this.documentServer = documentServer;
	}

	@Override
	public String getDoxisSesionId()
	{
		return doxisSesionId;
	}

	public void setDoxisSesionId(String doxisSesionId)
	{
		this.doxisSesionId = doxisSesionId;
	}

	@Override
	public String getFmtxt()
	{
		return fmtxt;
	}

	public void setFmtxt(String fmtxt)
	{
		this.fmtxt = fmtxt;
	}

	@Override
	public IFolderConnection getFolderConnnection()
	{
		return folderConnection;
	}

	public void setFolderConnection(IFolderConnection folderConnection)
	{
		this.folderConnection = folderConnection;
	}

	@Override
	public String getFormIni()
	{
		return formIni;
	}

	public void setFormIni(String formIni)
	{
		this.formIni = formIni;
	}

	@Override
	public String[] getGroupNames()
	{
		return groupNames;
	}

	public void setGroupNames(String[] groupNames)
	{
		this.groupNames = groupNames;
	}

	@Override
	public String getGuiLanguage()
	{
		return guiLanguage;
	}

	@Override
	public void setGuiLanguage(String sGuiLanguage)
	{
		this.guiLanguage = sGuiLanguage;
	}

	/**
	 * The older name of getSession.
	 */
	@Override
	@Deprecated
	public ISession getITASession()
	{
		return session;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public Map<String, String> getRequestParameters()
	{
		return requestParameters;
	}

	public void setRequestParameters(Map<String, String> requestParameters)
	{
		this.requestParameters = requestParameters;
	}

	@Override
	public String getRequestURL()
	{
		return requestURL;
	}

	public void setRequestURL(String requestURL)
	{
		this.requestURL = requestURL;
	}

	@Override
	public String getRole()
	{
		return role;
	}

	public void setRole(String role)
	{
		this.role = role;
	}

	@Override
	@Deprecated
	public String getSeratioPort()
	{
		return seratioPort;
	}

	public void setSeratioPort(String seratioPort)
	{
		this.seratioPort = seratioPort;
	}

	@Override
	@Deprecated
	public String getSeratioServerName()
	{
		return seratioServerName;
	}

	public void setSeratioServerName(String seratioServerName)
	{
		this.seratioServerName = seratioServerName;
	}

	@Override
	public String getServerName()
	{
		return serverName;
	}

	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	@Override
	public String getServerPort()
	{
		return serverPort;
	}

	public void setServerPort(String serverPort)
	{
		this.serverPort = serverPort;
	}

	@Override
	public ISession getSession()
	{
		return session;
	}

	public void setSession(ISession session)
	{
		this.session = session;
	}

	@Override
	public String getSubSessionName()
	{
		return subSessionName;
	}

	public void setSubSessionName(String subSessionName)
	{
		this.subSessionName = subSessionName;
	}

	@Override
	public String getSystem()
	{
		return system;
	}

	public void setSystem(String system)
	{
		this.system = system;
	}

	@Override
	public String getUnit()
	{
		return unit;
	}

	public void setUnit(String unit)
	{
		this.unit = unit;
	}

	@Override
	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	@Override
	public IWFSession getWorkFlowSession()
	{
		return workFlowSession;
	}

	public void setWorkFlowSession(IWFSession workFlowSession)
	{
		this.workFlowSession = workFlowSession;
	}

	@Override
	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	@Override
	@Deprecated
	public boolean isConnectedToITAServer()
	{
		return connectedToITAServer;
	}

	public void setConnectedToITAServer(boolean connectedToITAServer)
	{
		this.connectedToITAServer = connectedToITAServer;
	}

	@Override
	@Deprecated
	public boolean isConnectedToRecordsManager()
	{
		return connectedToRecordsManager;
	}

	public void setConnectedToRecordsManager(boolean connectedToRecordsManager)
	{
		this.connectedToRecordsManager = connectedToRecordsManager;
	}

	@Override
	public boolean isConnectedToWorkFlowServer()
	{
		return connectedToWorkFlowServer;
	}

	public void setConnectedToWorkFlowServer(boolean connectedToWorkFlowServer)
	{
		this.connectedToWorkFlowServer = connectedToWorkFlowServer;
	}

	@Override
	@Deprecated
	public boolean isITAServerResponding()
	{
		return itaServerResponding;
	}

	public void setITAServerResponding(boolean itaServerResponding)
	{
		this.itaServerResponding = itaServerResponding;
	}

	@Override
	public boolean isWorkFlowEnabled()
	{
		return workFlowEnabled;
	}

	public void setWorkFlowEnabled(boolean workFlowEnabled)
	{
		this.workFlowEnabled = workFlowEnabled;
	}

	@Override
	public long getTimeSinceValidReEnterPassword()
	{
		return timeSinceValidReEnterPassword;
	}

	public void setTimeSinceValidReEnterPassword(long timeSinceValidReEnterPassword)
	{
		this.timeSinceValidReEnterPassword = timeSinceValidReEnterPassword;
	}

	/**
	 * The web session this server connection belongs to.
	 */
	public WebSession getWebSession()
	{
		return webSession;
	}

	public void setWebSession(WebSession webSession)
	{
		this.webSession = webSession;
	}

	public IBpmService getBpmWfService()
	{
		return bpmWfService;
	}

	public void setBpmWfService(IBpmService bpmWfService)
	{
		this.bpmWfService = bpmWfService;
	}

	/**
	 * The profile id that the scripting table's server column is matched against.
	 */
	public String getProfileIdFromDB()
	{
		return profileIdFromDB;
	}

	public void setProfileIdFromDB(String profileIdFromDB)
	{
		this.profileIdFromDB = profileIdFromDB;
	}

	/**
	 * The system id that the scripting table's system column is matched against.
	 */
	public String getSystemIdFromDB()
	{
		return systemIdFromDB;
	}

	public void setSystemIdFromDB(String systemIdFromDB)
	{
		this.systemIdFromDB = systemIdFromDB;
	}

	/**
	 * The systems configured for this server.
	 */
	public DoxisSystems getSystems()
	{
		return systems;
	}

	public void setSystems(DoxisSystems systems)
	{
		this.systems = systems;
	}
}
