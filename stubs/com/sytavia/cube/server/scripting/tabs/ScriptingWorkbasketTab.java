// Stand-in for the web client's ScriptingWorkbasketTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;

/**
 * A tab that opens the workbasket a script named.
 */
public class ScriptingWorkbasketTab implements IWorkbasketTab {

	private String id;

	private int type;

	private String name;

	private String workbasketDefinitionId;

	private String workbasketId;

	private boolean multipleInstancesAllowed;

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
	public String getWorkbasketDefinitionId() {
		return workbasketDefinitionId;
	}

	@Override
	public void setWorkbasketDefinitionId(String workbasketDefinitionId) {
		this.workbasketDefinitionId = workbasketDefinitionId;
	}

	@Override
	public String getWorkbasketId() {
		return workbasketId;
	}

	@Override
	public void setWorkbasketId(String workbasketId) {
		this.workbasketId = workbasketId;
	}

	@Override
	public boolean ifMultipleInstancesAllowed() {
		return multipleInstancesAllowed;
	}

	@Override
	public void setMultipleInstancesAllowed(boolean multipleInstancesAllowed) {
		this.multipleInstancesAllowed = multipleInstancesAllowed;
	}
}
