// Stand-in for the web client's ScriptingWorkbasketTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;

/**
 * A tab that opens the workbasket a script named.
 */
public class ScriptingWorkbasketTab extends TabBase implements IWorkbasketTab {

	private String workbasketDefinitionId;

	private String workbasketId;

	private boolean multipleInstancesAllowed;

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
