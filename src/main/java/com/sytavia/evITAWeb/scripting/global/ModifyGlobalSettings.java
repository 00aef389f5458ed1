/*
 * Adjusts the global client settings at initialization, and only if a settings object is
 * available. It sets the please-wait timeout, redirect pages for an unavailable server, session
 * timeout and logout, exact favorite versions, loading of the organization structure at startup,
 * and the no-results dialog. It also selects the dictionary with language ID "2057" when the
 * metadata connector offers one. The logout dialog query is answered with false.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.objects.IGlobalSettings;

public class ModifyGlobalSettings extends GlobalScripting {
	@Override
	public void onInit() throws EvitaWebException {
		IGlobalSettings globalSettings = getGlobalSettings();
		if (null != globalSettings) {
			globalSettings.setDefaultTimeOutForPleaseWaitDialog(300);

			globalSettings.setServerUnavailableURL("http://www.company.example");
			globalSettings.setSessionTimeoutURL("/sessiontimeout.html");
			globalSettings.setPostLogoutURL("/logout.html");
			globalSettings.setDefaultFavoriteVersionUsage(IGlobalSettings.VersionUsage.EXACT_VERSION);
			globalSettings.setLoadOrganizationStructureOnStartUp(true);

			// use the dictionary with language ID 2057, if available
			IDictionary dicObj = null;
			IDocumentServer docServer = getDoxisServer().getDocumentServer();
			ISession session = getDoxisServer().getSession();
			// A missing connector, no dictionary with that ID, or a MetaDataException (which is
			// logged) all leave the dictionary setting unchanged.
			if (docServer.getMetaDataConnector(session) != null) {
				try {
					IDictionary[] dictionaries = docServer.getMetaDataConnector(session).getDictionaries();
					for (IDictionary temp : dictionaries) {
						if ("2057".equals(temp.getLanguageID())) {
							dicObj = temp;
							break;
						}
					}
				} catch (MetaDataException e) {
					this.log.error("", e);
				}
			}
			if (null != dicObj) {
				globalSettings.setDictionary(dicObj);
			}

			globalSettings.setShowNoResultsDialog(true);
		}
	}

	@Override
	public boolean showLogoutDialog() {
		return false;
	}
}
