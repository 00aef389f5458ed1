/*
 * Declares two user preferences, each with a getter and a setter: the global quick search shortcut
 * definition ID and whether the wiki is shown in navigation.
 */
package com.sytavia.evITAWeb.api.user.settings;

public interface IGeneralAdditionalSettings {
	public abstract String getGlobalQuickSearchShortcutDefinitionID();

	public abstract boolean ifDisplayWikiInNavigation();

	public abstract void setDisplayWikiInNavigation(boolean displayWikiInNavigation);

	public abstract void setGlobalQuickSearchShortcutDefinitionID(String globalQuickSearchShortcutDefinitionID);
}
