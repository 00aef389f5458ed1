package com.sytavia.evITAWeb.api.user.settings;

/**
 * Sets when the dashboard toolbar is shown, with separate modes for personal and public
 * dashboards.
 */
public interface IDashboardSettings {
	/**
	 * Gets preference which should be used to decide when dashboards' toolbar should be displayed.
	 * @return preference to when dashboards' toolbar should be displayed
	 */
	public DashboardsToolbarMode getShowToolbarInPersonalDashboards();
	/**
	 * Gets preference which should be used to decide when dashboards' toolbar should be displayed.
	 * @return preference to when dashboards' toolbar should be displayed
	 */
	public DashboardsToolbarMode getShowToolbarInPublicDashboards();
	
	/**
	 * Initializes preference which should be used to decide when dashboards' toolbar should be displayed.
	 * @param showToolbarIn preference to when dashboards' toolbar should be displayed
	 */
	public void setShowToolbarInPersonalDashboards(DashboardsToolbarMode showToolbarIn);
	/**
	 * Initializes preference which should be used to decide when dashboards' toolbar should be displayed.
	 * @param showToolbarIn preference to when dashboards' toolbar should be displayed
	 */
	public void setShowToolbarInPublicDashboards(DashboardsToolbarMode showToolbarIn);
	
	/**
	 * ALWAYS shows the toolbar whenever possible. AUTO shows it only when possible. NEVER hides it
	 * even for admins.
	 */
	public enum DashboardsToolbarMode {
		/**
		 * Always shows dashboards' toolbars when it is possible.<br>
		 * In private dashboards it is always possible.<br>
		 * In public dashboards it is possible if at least one feature is allowed.<br>
		 */
		ALWAYS, 
		/**
		 * Show toolbar only when it is possible.<br>
		 */
		AUTO,
		/**
		 * Always hides dashboards' toolbars.<br>
		 * Even if there are possibilities for admins to use it.<br>
		 */
		NEVER;
	}
}
