/*
 * Action that shows a message with a caption and a type. It can also ask for a tab to be closed
 * and carries flags to stop further action or close a custom dialog.
 */
package com.sytavia.evITAWeb.api.actions;


public interface IMessageAction extends IBasicAction
{	
	public static enum EnumMessageType
	{
		ERROR,INFO,WARNING
	}	
	public static enum EnumCloseTabType
	{
		CLOSETAB_WITH_DIRTYCHECK,CLOSETAB_WITHOUT_DIRTYCHECK,
		NONE
	}
	
	public void setMessage(String str);
	public String getMessage();	
	
	public void setCaption(String str);
	public String getCaption();
	
	public void setType(EnumMessageType type);
	public EnumMessageType getType();
	
	public void setCloseTab(EnumCloseTabType tabType);	
	public EnumCloseTabType getCloseTab();

	
	/**
	 * The stop flag and the close-dialog flag are independent booleans, each with its own setter.
	 */
	public boolean isStopFurtherAction();
	public void setStopFurtherAction(boolean stop);
	public boolean isCloseCustomDialog();
	public void setCloseCustomDialog(boolean closeCustomDialog);
	
}
