package com.sytavia.evITAWeb.api.user.settings;

/**
 * Language IDs for help text and metadata, set independently.
 */
public interface ILanguageSettings {
	/**
	 * @return The language Id of the help language
	 */
	public String getHelpLanguage();

	/**
	 * @return The language Id of the metadata language
	 */
	public String getMetadataLanguage();

	/**
	 * sets the language Id of the help language
	 */
	public void setHelpLanguage(String languageId);

	/**
	 * sets the language Id of the metadata language
	 */
	public void setMetadataLanguage(String languageId);
}
