/*
 * Message action that also carries a single ITab through its getter and setter.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.tabs.ITab;

public interface IOpenTabAction extends IMessageAction
{
	public ITab getTab();
	public void setTab(ITab oTab);
	
}
