package com.sytavia.evITAWeb.api.objects;

import com.sytavia.blueline.metaDataComponents.IDictionary;

import java.util.Map;

/**
 * Stores global settings for evITAWeb that can be read/set at any given time.
 * 
 */
public interface IGlobalSettings
{
	public static enum VersionUsage
	{
		/**
		 * The numeric codes do not follow declaration order: EXACT is 1, CURRENT is 2, NEWEST is
		 * 3. Persist or compare getVersionUsage(), never ordinal(), since ordinal() would give 0,
		 * 1, 2 in the declared order.
		 */
		CURRENT_VERSION(2), EXACT_VERSION(1), NEWEST_VERSION(3);

		/**
		 * Set once by the constructor and never changed afterwards.
		 */
		private int vUsage;

		private VersionUsage(int i)
		{
			vUsage = i;
		}

		/**
		 * Returns the fixed code from the constant list above, e.g. NEWEST_VERSION gives 3.
		 */
		public int getVersionUsage()
		{
			return vUsage;
		}
	}

	/**
	 * Returns the fallback URL for the navigation tree. Used only if no URL was specified by the user in the settings
	 * dialog. Null, if there is no fallback URL defined.
	 * 
	 * @return the default URL or null.
	 */
	@Deprecated
	public abstract String getRedirectURL();

	/**
	 * Sets the URL for the navigation tree. Can be overridden by user settings.
	 * 
	 * @param url
	 *            the default url.
	 */
	@Deprecated
	public abstract void setRedirectURL(String url);

	/**
	 * Returns the global logout url.
	 * 
	 * @return
	 */
	public abstract String getPostLogoutURL();

	/**
	 * Sets the global URL that is opened after logout.
	 * 
	 * @param url
	 *            the default url.
	 */
	public abstract void setPostLogoutURL(String url);

	/**
	 * Returns the redirect URL, e.g. if a session times out.
	 * 
	 * @return
	 */
	public abstract String getSessionTimeoutURL();

	/**
	 * The URL the user should be redirected to if a session timeout occurs.
	 * 
	 * @param sessionTimeoutURL
	 */
	public abstract void setSessionTimeoutURL(String sessionTimeoutURL);

	/**
	 * Default time out for please wait dialog in milliseconds.<br>
	 * 
	 * @return millisecond time out for please wait dialog<br>
	 * 
	 */
	public abstract int getDefaultTimeOutForPleaseWaitDialog();

	/**
	 * set default please wait dialog time out in milliseconds.<br>
	 * 
	 * @param defaultTimeOut
	 *            time out value in milliseconds<br>
	 */
	public abstract void setDefaultTimeOutForPleaseWaitDialog(int defaultTimeOut);

	/**
	 * Does the workitem search dialog show a dialog instead of an info message if there are no search results.
	 * 
	 * @return
	 */
	public abstract boolean isShowNoResultsDialog();

	/**
	 * If true, a dialog is displayed if workitem search returns no results.
	 * 
	 * @param showNoResultsDialog
	 */
	public abstract void setShowNoResultsDialog(boolean showNoResultsDialog);

	/**
	 * Returns the list of all navigation tile definitions.
	 * 
	 * @return
	 */
	public abstract Map<String, INavigationTileDefinitionState> getNavigationTileDefinitions();

	/**
	 * Sets the identifier of the audit trail operation that will be used when inviting
	 * users to share information objects. The operation must be of navigation tile area
	 * 
	 * @param operationNumber the execute number of the operation
	 */
	public abstract void setAuditTrailOperationNumberForInviteUsers(int operationNumber);

	/**
	 * Returns the identifier of the audit trail operation that will be used when inviting
	 * users to share information objects. The operation must be of navigation tile area
	 * 
	 */
	public abstract int getAuditTrailOperationNumberForInviteUsers();

	/**
	 * returns the default versionUsage for a saved search
	 * 
	 * @return
	 */
	public abstract VersionUsage getDefaultFavoriteVersionUsage();

	/**
	 * set the default version usage for a saved search over all users
	 * if user record default is set, that is taken
	 * 
	 * @param fUsage
	 */
	public abstract void setDefaultFavoriteVersionUsage(VersionUsage fUsage);

	/**
	 * @return the useWorkFlowCache
	 */
	public abstract boolean isUseWorkFlowCache();

	/**
	 * @param useWorkFlowCache
	 *            the useWorkFlowCache to set
	 */
	public abstract void setUseWorkFlowCache(boolean useWorkFlowCache);

	/**
	 * @return the bpmWorkflowDefault
	 */
	public abstract boolean isBpmWorkflowDefault();

	/**
	 * @param bpmWorkflowDefault
	 *            the bpmWorkflowDefault to set
	 */
	public abstract void setBpmWorkflowDefault(boolean bpmWorkflowDefault);

	/**
	 * @return the show stack trace at client side or not
	 */
	public abstract int getShowStackTrace();

	/**
	 * @param showStacktrace
	 */
	public abstract void setShowStackTrace(int showStacktrace);

	/**
	 * Uses the "if" prefix rather than "is", so bean-style tools will not see it as a property.
	 */
	public abstract boolean ifLoadOrganizationStructureOnStartUp();

	public abstract void setLoadOrganizationStructureOnStartUp(boolean value);

	/**
	 * Stores the dictionary handed in; the getter returns what was last set.
	 */
	public abstract void setDictionary(final IDictionary dictionary);

	public abstract IDictionary getDictionary();

	/**
	 * Counterpart to setServerUnavailableURL.
	 */
	public abstract String getServerUnavailableURL();

	/**
	 * The URL the user should be redirected to if a server is down.
	 * 
	 * @param serverUnavailableURL
	 */
	public abstract void setServerUnavailableURL(String serverUnavailableURL);

	/**
	 * returns the default audit trail operation for sharing
	 * 
	 * @return
	 */
	public abstract int getAuditTrailOperationNumberForSharing();

	/**
	 * sets the default audit trail operation for sharing
	 * 
	 * @param anumber
	 */
	public abstract void setAuditTrailOperationNumberForSharing(int anumber);
}
