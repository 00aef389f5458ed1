package com.sytavia.evITAWeb.api.user.settings;

/**
 * Sets the role and the object that are opened at startup. The meaning of the object ID depends on
 * the startup option.
 */
public interface IStartSettings {
	/**
	 * Returns the name of the role used on startup
	 * @return
	 */
	public String getRoleOnStartup();

	/**
	 * Returns the Object ID used on startup.
	 * <br>
	 * This can either be a Search Class- a Workbasket- or a Filing Environment- ID, depending on the startup option specified.
	 * @return
	 * @see #getStartupOption()
	 */
	public String getStartUpObjectID();

	/**
	 * Returns the startup object type.
	 * <ul>
	 * <li><b>NONE</b> - Nothing is opened on startup
	 * <li><b>START_WITH_SEARCH_CLASS</b> - An given Cube search class is opened on Startup
	 * <li><b>START_WITH_WORKBASKET</b> - A given Workbasket is opened on Startup
	 * <li><b>START_WITH_FILING_ENVIRONMENT</b> - A filing explorer is opened on Startup
	 * </ul>
	 */
	public StartupOption getStartupOption();

	/**
	 * Sets the name of the Role on startup
	 */
	public void setRoleOnStartup(String roleOnStartup);

	/**
	 * Sets the Object ID set on startup.
	 * @param id This can either be a Search Class- a Workbasket- or a Filing Environment- ID, depending on the startup option specified.
	 * <br>
	 * If the startup option is {@link StartupOption#NONE NONE}, this value should be null or empty.
	 */
	public void setStartUpObjectID(String id);

	/**
	 * sets which object should be opened on startup
	 * 
	 * <ul>
	 * <li><b>NONE</b> - Nothing is opened on startup
	 * <li><b>START_WITH_SEARCH_CLASS</b> - An given Cube search class is opened on Startup
	 * <li><b>START_WITH_WORKBASKET</b> - A given Workbasket is opened on Startup
	 * <li><b>START_WITH_FILING_ENVIRONMENT</b> - A filing explorer is opened on Startup
	 * </ul>
	 */
	public void setStartupOption(StartupOption startupOption);

	/**
	 * Keywords for the Startup option
	 */
	public static enum StartupOption {
		/** Nothing is opened on startup. */
		NONE("0"),
		/** A filing explorer is opened on Startup. */
		START_WITH_FILING_ENVIRONMENT("2"),
		/** An given Cube search class is opened on Startup. */
		START_WITH_SEARCH_CLASS("1"),
		/** A given Workbasket is opened on Startup. */
		START_WITH_WORKBASKET("3");

		/**
		 * Overwritten by the constructor for every constant, so the empty default is never
		 * returned.
		 */
		private String value = "";

		/**
		 * Values are strings, and they are not in declaration order: the filing environment is "2"
		 * and the search class is "1". Map through getValue, not ordinal.
		 */
		StartupOption(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
