// Stand-in for the web client's MessageAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IMessageAction;

/**
 * An action that shows a message; it keeps the text, caption and type, and what the client does
 * with the tab and the custom dialog afterwards.
 */
public class MessageAction extends BasicAction implements IMessageAction {

	private String message;

	private String caption;

	private EnumMessageType type;

	private EnumCloseTabType closeTab;

	private boolean stopFurtherAction;

	private boolean closeCustomDialog;

	@Override
	public void setMessage(String str) {
		this.message = str;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setCaption(String str) {
		this.caption = str;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setType(EnumMessageType type) {
		this.type = type;
	}

	@Override
	public EnumMessageType getType() {
		return type;
	}

	@Override
	public void setCloseTab(EnumCloseTabType tabType) {
		this.closeTab = tabType;
	}

	@Override
	public EnumCloseTabType getCloseTab() {
		return closeTab;
	}

	@Override
	public boolean isStopFurtherAction() {
		return stopFurtherAction;
	}

	@Override
	public void setStopFurtherAction(boolean stop) {
		this.stopFurtherAction = stop;
	}

	@Override
	public boolean isCloseCustomDialog() {
		return closeCustomDialog;
	}

	@Override
	public void setCloseCustomDialog(boolean closeCustomDialog) {
		this.closeCustomDialog = closeCustomDialog;
	}
}
