// Stand-in for the web client's ProcessClassTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.tabs.IProcessClassTab;

/**
 * A tab that starts a process of the class it was created for.
 */
public class ProcessClassTab implements IProcessClassTab {

	private String id;

	private int type;

	private String name;

	private String processClassId;

	private EnumOpenTabLevel tabLevel;

	public ProcessClassTab(String processClassId) {
		this.processClassId = processClassId;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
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
