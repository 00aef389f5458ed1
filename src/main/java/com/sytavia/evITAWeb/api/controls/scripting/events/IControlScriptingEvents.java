package com.sytavia.evITAWeb.api.controls.scripting.events;

/**
 * A wrapper object for others eventually triggered events.<br>
 * <br>
 * If a method is declared in the scripting class this object will be triggered
 * to check for other triggered window actions.
 */
public interface IControlScriptingEvents {

	/**
	 * Gets the information if a window will be closed right after the script
	 * execution of the corresponding button.
	 * 
	 * @return TRUE if the window will be closed, FALSE otherwise
	 */
	public boolean isCloseCurrentTab();

	/**
	 * Sets the information if a window will be closed right after the script
	 * execution of the corresponding button.
	 * 
	 * @param pCloseCurrentTab
	 *            TRUE if the window will be closed, FALSE otherwise
	 */
	public void setCloseCurrentTab(boolean pCloseCurrentTab);

	/**
	 * A message shown to the user before the current tab will be closed.
	 * 
	 * @return The message or NULL if there is no message set
	 */
	public String getMessageBeforeTabClose();

	/**
	 * Sets a message shown to the user before the current tab will be closed.
	 * 
	 * @param pMessage
	 *            The message to be set
	 */
	public void setMessageBeforeTabClose(String pMessage);
}
