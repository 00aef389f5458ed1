/*
 * Holds the settings of one toolbar button as plain mutable fields behind the Button interface,
 * set through setters and read back through getters. A new instance gets a random UUID as its id.
 * The other defaults are a "Custom" title, a small type, empty strings, no icon id, no server and
 * unsynchronized execution.
 */
package com.sytavia.evITAWeb.scripting.toolbar;

import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.toolbar.Button;

import java.util.UUID;

import org.apache.log4j.Logger;

public class ToolbarButton implements Button {

	/**
	 * Unlike the string fields below, this one starts as null.
	 */
	private String iconID;
	private String id = "";
	private String name = "";
	private String title = "Custom";
	private ButtonType type = ButtonType.TYPE_SMALL;
	
	protected String classToExecute = "";
	protected IDoxisServer doxisServer;
	protected String imagePath = "";
	/**
	 * The logger is keyed to the runtime class, so subclasses log under their own name.
	 */
	protected Logger log = Logger.getLogger(getClass());
	protected String messageBeforeAction = "";
	protected String redirectionUrl = "";
	protected String toolTip = "";
	
	private boolean synchronizedExecution;
	
	

	public ToolbarButton() {
		super();
		// Replaces the empty initial id, so two buttons with identical settings still differ by
		// id.
		this.id = UUID.randomUUID().toString();
	}

	@Override
	public String getClassToExecute() {
		return classToExecute;
	}

	public IDoxisServer getDoxisServer() {
		return doxisServer;
	}

	@Override
	public String getIconID() {
		return iconID;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getImagePath() {
		return imagePath;
	}

	@Override
	public String getMessageBeforeAction() {
		return messageBeforeAction;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getRedirectionUrl() {
		return redirectionUrl;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getToolTip() {
		return toolTip;
	}

	@Override
	public ButtonType getType() {
		return type;
	}

	@Override
	public void setClassToExecute(String classToExecute) {
		this.classToExecute = classToExecute;
	}

	
	public void setDoxisServer(IDoxisServer doxisServer) {
		this.doxisServer = doxisServer;
	}

	@Override
	public void setIconID(String iconID) {
		this.iconID = iconID;
	}

	@Override
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	public void setMessageBeforeAction(String messageBeforeAction) {
		this.messageBeforeAction = messageBeforeAction;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	

	@Override
	public void setRedirectionUrl(String redirectionUrl) {
		this.redirectionUrl = redirectionUrl;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	@Override
	public void setType(ButtonType type) {
		this.type = type;
	}

	@Override
	public boolean isSynchronizedExecution() {
		return synchronizedExecution;
	}

	@Override
	public void setSynchronizedExecution(boolean synchronizedExecution) {
		this.synchronizedExecution = synchronizedExecution;
	}
}
