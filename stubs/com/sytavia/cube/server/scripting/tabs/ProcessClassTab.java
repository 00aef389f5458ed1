// Stand-in for the web client's ProcessClassTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.tabs.IProcessClassTab;

/**
 * A tab that starts a process of the class it was created for.
 */
public class ProcessClassTab extends TabBase implements IProcessClassTab {

	private String processClassId;

	private EnumOpenTabLevel tabLevel;

	public ProcessClassTab(String processClassId) {
		this.processClassId = processClassId;
	}

	@Override
	public String getProcessClassId() {
		return processClassId;
	}

	@Override
	public void setProcessClassId(String processClassId) {
		this.processClassId = processClassId;
	}

	@Override
	public EnumOpenTabLevel getTabLevel() {
		return tabLevel;
	}

	@Override
	public void setTabLevel(EnumOpenTabLevel tabLevel) {
		this.tabLevel = tabLevel;
	}
}
