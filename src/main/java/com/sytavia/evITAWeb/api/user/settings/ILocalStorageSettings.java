package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.evITAWeb.api.options.LocalStorageApplication;

/**
 * Sets the local storage path and the applications used to create, display and edit documents
 * stored there.
 */
public interface ILocalStorageSettings {
	/**
	 * returns the preferred application
	 * @return name of the application
	 */
	public LocalStorageApplication getApplicationForDocumentCreationUsingTemplates();

	/**
	 * Returns the applications path specified for document display
	 * @return
	 */
	public LocalStorageApplication getApplicationForDocumentDisplay();

	/**
	 * Returns the application that should be used to edit document from local storage
	 * @return
	 */
	public LocalStorageApplication getApplicationForDocumentEditing();

	/**
	 * Returns the path to local storage
	 * @return the path
	 */
	public String getPathToLocalStorage();

	/**
	 * Initializes the new document application from template
	 */
	public void setApplicationForDocumentCreationUsingTemplates(LocalStorageApplication application);

	/**
	 * Sets the application to be used to display documents from local storage
	 */
	public void setApplicationForDocumentDisplay(LocalStorageApplication application);

	/**
	 * Sets the application to be used to edit documents from local storage
	 * @param application The application
	 */
	public void setApplicationForDocumentEditing(LocalStorageApplication application);

	/**
	 * stores the path to the local storage where evitaWeb can save documents
	 * @param path Path like C:\path
	 */
	public void setPathToLocalStorage(String path);
}
