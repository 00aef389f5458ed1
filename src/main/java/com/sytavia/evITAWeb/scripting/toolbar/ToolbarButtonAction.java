package com.sytavia.evITAWeb.scripting.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.toolbar.ButtonAction;
import com.sytavia.evITAWeb.api.toolbar.IButtonActionView;

import org.apache.log4j.Logger;

/**
 * Base for button actions; subclasses override the string-array onClick, which returns null here.
 */
public class ToolbarButtonAction implements ButtonAction {
	private String id;
	
	
	protected IDoxisServer doxisServer;
	protected Logger log = Logger.getLogger(getClass());
	
	/**
	 * Get the doxisServer
	 * @return the doxisServer
	 * @see #doxisServer
	 */
	public IDoxisServer getDoxisServer() {
	    return doxisServer;
	}

	public String getId() {
		return id;
	}
	
	/**
	 * Converts the view's selected elements to an array and forwards to the overridable onClick,
	 * so subclasses need only that one.
	 */
	@Override
	public IBasicAction onClick(IButtonActionView arguments) throws EvitaWebException {
		return onClick(arguments.getSelectedElements().toArray(new String[0]));
	}
	
	/**
	 * @see com.sytavia.evITAWeb.api.toolbar.ButtonAction#onClick(java.lang.String[])
	 */
	@Override
	public IBasicAction onClick(String[] selectedElements) throws EvitaWebException {
		// do nothing, to be overwritten in custom code
		return null;
	}
	

	/**
	 * Kept for the interface; returns null unless overridden.
	 */
	@Override
	@Deprecated
	public String onClicked(String[] selectedElements) throws EvitaWebException {
		// do nothing, to be overwritten in custom code
		return null;
	}
	
	

	/**
	 * Set the doxisServer
	 * @param doxisServer doxisServer to set
	 * @see #doxisServer
	 */
	public void setDoxisServer(IDoxisServer doxisServer) {
		this.doxisServer = doxisServer;
	}
	
	public void setId(String id) {
		this.id = id;
	}
}
