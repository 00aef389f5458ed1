// Stand-in for the web client's ScriptingSearchTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.ISearchTab;

/**
 * A tab that opens the search dialog a script named.
 */
public class ScriptingSearchTab implements ISearchTab {

	private String id;

	private int type;

	private String name;

	private String searchDialogId;

	private boolean workflow;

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
	public String getSearchDialogId() {
		return searchDialogId;
	}

	@Override
	public void setSearchDialogId(String searchDialogId) {
		this.searchDialogId = searchDialogId;
	}

	@Override
	public boolean isWorkflow() {
		return workflow;
	}

	@Override
	public void setWorkflow(boolean workflow) {
		this.workflow = workflow;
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
