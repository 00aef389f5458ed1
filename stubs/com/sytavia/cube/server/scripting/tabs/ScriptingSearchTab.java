// Stand-in for the web client's ScriptingSearchTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.ISearchTab;

/**
 * A tab that opens the search dialog a script named.
 */
public class ScriptingSearchTab extends TabBase implements ISearchTab {

	private String searchDialogId;

	private boolean workflow;

	private boolean multipleInstancesAllowed;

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
