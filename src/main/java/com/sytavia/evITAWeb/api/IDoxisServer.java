package com.sytavia.evITAWeb.api;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.Map;

/**
 * A user's connection to a document server within one subsession, holding its session, settings
 * and session objects.
 */
public interface IDoxisServer
{
	/**
	 * Fügt ein Sitzungsobjekt hinzu.
	 * @param key
	 * @param object
	 */
	void addSessionObject(Object key, Object object);


	@Deprecated
	String getArchivPort();


	@Deprecated
	String getArchivServerName();


	String getConfigurationDirectory();


	String getDateFormat();


	@Deprecated
	Document getDocument(String docguid);


	/**
	 * Liefert den DocumentServer zurück.
	 * @return Den DokumentServer.
	 */
	IDocumentServer getDocumentServer();


	/**
	 * Liefert die SessionID als String zurück.
	 */
	String getDoxisSesionId();


	String getFmtxt();


	/**
	 * The spelling of this name is part of the interface; implementations must keep it exactly.
	 */
	IFolderConnection getFolderConnnection();


	String getFormIni();


	String[] getGroupNames();


	String getGuiLanguage();


	/**
	 * Liefert die ITASession.
	 */
	@Deprecated
	ISession getITASession();


	String getName();



	/**
	 * The parameters and URL of the request.
	 */
	Map<String, String> getRequestParameters();



	String getRequestURL();



	String getRole();


	@Deprecated
	String getSeratioPort();


	@Deprecated
	String getSeratioServerName();


	/**
	 * Liefert den Namen des DocumentServers.
	 */
	String getServerName();


	/**
	 * Liefert den Port des DocumentServers.
	 * @return Der Port des DocumentServers.
	 */
	String getServerPort();


	/**
	 * Liefert eine ISession aus dem DocumentServer.
	 * @return Die ISession.
	 */
	ISession getSession();


	/**
	 * Liefert ein Sitzungsobjekt zurück.
	 * @param object
	 * @return Das Sitzungsobjekt.
	 */
	Object getSessionObject(Object object);


	/**
	 * The map holding the objects added through addSessionObject.
	 */
	Map<Object, Object> getSessionObjects();


	String getSubSessionName();


	/**
	 * Liefert den Namen des aktuellen Systems.
	 * @return Der Name des aktuellen Systems.
	 */
	String getSystem();


	String getUnit();


	String getUserName();


	Object getUserObject(String key);


	/**
	 * Liefert eine IWFSession aus dem DocumentServer.
	 * @return Die IWFSession.
	 */
	IWFSession getWorkFlowSession();


	/**
	 * Whether this server connection is active.
	 */
	boolean isActive();


	@Deprecated
	boolean isConnectedToITAServer();


	@Deprecated
	boolean isConnectedToRecordsManager();


	boolean isConnectedToWorkFlowServer();


	@Deprecated
	boolean isITAServerResponding();


	boolean isWorkFlowEnabled();


	/**
	 * Entfernt ein Sitzungsobjekt.
	 * @param object
	 * @return Das Sitzungsobjekt.
	 */
	Object removeSessionObject(Object object);


	void setGuiLanguage(String sGuiLanguage);


	void setUserObject(String key, Object object);
	
	/**
	 * Time elapsed since the password was last re-entered successfully.
	 */
	long getTimeSinceValidReEnterPassword();

}
