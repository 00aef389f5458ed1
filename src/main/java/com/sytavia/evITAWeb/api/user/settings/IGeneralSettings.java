package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.cube.client.common.ClientUserPreferences;
import com.sytavia.evITAWeb.api.options.DateFormat;
import com.sytavia.evITAWeb.api.options.EnumViewMode;

/**
 * General user settings: browser window size and position, date format, CSV separator, view mode
 * and dialog behaviour. It also includes the additional general settings.
 */
public interface IGeneralSettings extends IGeneralAdditionalSettings {

	/**
	 * Returns the size preference for the new opened browser window
	 */
	public BrowserWindowSizePreference getBrowserWindowSizePreference();

	/**
	 * Returns the separator character for CSV export
	 */
	public String getCSVSeparatorCharacter();

	/**
	 * Returns the date format option used for display.
	 */
	public DateFormat getDateFormatOption();

	/**
	 * Returns Height of new opened browser window. Null, if no customized height is set.
	 */
	public Integer getBrowserWindowHeight();

	/**
	 * Returns the left position of a newly opened browser window, or null if no customized value
	 * is set.
	 */
	public Integer getBrowserWindowLeft();

	/**
	 * Returns Top of new opened browser window. Null, if no customized top is set.
	 */
	public Integer getBrowserWindowTop();

	/**
	 * Returns Width of new opened browser window. Null, if no customized width is set.
	 */
	public Integer getBrowserWindowWidth();

	/**
	 * Returns true if a search that returns a single result opens it automatically.
	 */
	public boolean ifOpenSingleResultAutomatically();

	public boolean ifOpenSubsequentObjectsInSameWindow();

	public boolean ifPlaceTabsOnSide();

	public boolean ifShowGroupingField();

	public boolean ifShowLogOutDialog();

	public boolean ifShowNoResultsDialog();

	public boolean ifShowRestrictedResultsMessage();

	public boolean ifUploadFileAutomatically();

	public EnumViewMode getViewMode();

	/**
	 * Sets the preferences for the browser window size for new opened windows
	 */
	public void setBrowserWindowSizePreference(BrowserWindowSizePreference browserWindowSizePreference);

	/**
	 * Sets the browser window width. Null means no customized width, as for the matching getter.
	 * The same holds for the other window setters.
	 */
	public void setBrowserWindowWidth(Integer width);

	public void setBrowserWindowHeight(Integer height);

	public void setBrowserWindowLeft(Integer left);

	public void setBrowserWindowTop(Integer top);

	/**
	 * Sets the separator character for CSV export
	 */
	public void setCSVSeparatorCharacter(String csvSeparator);

	public void setDateFormatOption(DateFormat dateFormatOption);

	public void setOpenSingleResultAutomatically(boolean openAutomatically);

	public void setOpenSubsequentObjectsInSameWindow(boolean openSubsequentObjectsInSameWindow);

	public void setPlaceTabsOnSide(boolean placeTabsOnSide);

	public void setShowGroupingField(boolean showGroupingField);

	public void setShowLogOutDialog(boolean logoutMessage);

	public void setShowNoResultsDialog(boolean noResultsDialog);

	public void setShowRestrictedResultsMessage(boolean showRestrictedResultsMessage);

	public void setUploadFileAutomatically(boolean uploadAutomatically);

	public void setViewMode(EnumViewMode viewMode);

	/**
	 * Each constant takes its String value from the matching ClientUserPreferences constant, so
	 * both stay aligned.
	 */
	public static enum BrowserWindowSizePreference {
		/** Use default size. */
		DEFAULT(ClientUserPreferences.BrowserWindowSizeBehavoiur.DEFAULT.getValue()),
		/** Show new window in Fullscreen. */
		FULLSCREEN(ClientUserPreferences.BrowserWindowSizeBehavoiur.FULLSCREEN.getValue()),
		/** Use customized dimensions or position. */
		CUSTOM(ClientUserPreferences.BrowserWindowSizeBehavoiur.CUSTOM.getValue());

		private final String value;

		private BrowserWindowSizePreference(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
