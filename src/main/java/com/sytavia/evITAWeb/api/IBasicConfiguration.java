/*
 * Read-only view of a client configuration: extra context-menu elements, the sharing view,
 * modified ribbon elements, and which kind of object, given as Context, it applies to.
 */
package com.sytavia.evITAWeb.api;

import com.sytavia.evITAWeb.api.collaboration.IInformationObjectSharingView;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.api.navigation.menu.contextmenu.IContextMenuElements;

import java.util.Set;

public interface IBasicConfiguration
{

	public enum Context
	{
		DIRECTORY,
		DOCUMENT,
		FOLDER,
		LIST,
		TASK,
		WORKITEM
	}


	IContextMenuElements getAdditionalContextMenuElements();
	
	/**
	 * @return Liefert den aktuellen Kontext
	 */
	Context getContext();

	IInformationObjectSharingView getInformationObjectSharingView();

	public Set<IRibbonElement> getModifiedRibbonElements();

}
