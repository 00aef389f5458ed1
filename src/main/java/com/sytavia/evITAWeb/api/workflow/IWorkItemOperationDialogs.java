/*
 * Holds three class-name strings, one each for the delegate, release and send-copy dialogs, with a
 * getter and a setter for each. Nothing here checks the names.
 */
package com.sytavia.evITAWeb.api.workflow;

public interface IWorkItemOperationDialogs {

	public String getDelegateDialogScriptingClassName();

	public String getReleaseDialogScriptingClassName();

	public String getSendCopyDialogScriptingClassName();
	
	public void setDelegateDialogScriptingClassName(
			String delegateDialogScriptingClassName);
	
	public void setReleaseDialogScriptingClassName(
			String releaseDialogScriptingClassName);

	public void setSendCopyDialogScriptingClassName(
			String sendCopyDialogScriptingClassName);
}
