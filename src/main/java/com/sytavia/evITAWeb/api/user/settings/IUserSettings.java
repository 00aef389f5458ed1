package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.user.settings.html5viewer.IHTML5ViewerSettings;

/**
 * Helper to edit and access use specific preferences
 */
public interface IUserSettings extends IStartSettings, IGeneralSettings, IDocumentsSettings, IRecordsSettings, ITasksSettings, IDashboardSettings,
		IAdditionalItemsSettings, ILocalStorageSettings, ILanguageSettings, IDocumentsOverviewSettings, IHTML5ViewerSettings, IActivityFeedPositionSettings {

	/**
	 * resets the user specific preferences
	 * @throws EvitaWebException
	 */
	public void reset() throws EvitaWebException;

	/**
	 * saves the changed user preferences to the server
	 */
	public void save() throws EvitaWebException;
}
