// Stand-in for the web client's OpenTabAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.tabs.ITab;

/**
 * A message action that opens the tab a script set on it.
 */
public class OpenTabAction extends MessageAction implements IOpenTabAction {

	private ITab tab;

	@Override
	public ITab getTab() {
		return tab;
	}

	@Override
	public void setTab(ITab oTab) {
		this.tab = oTab;
	}
}
