// Stand-in for the web client's RecordClassTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.tabs.IRecordClassTab;

/**
 * A tab that creates a record of the class it was created for.
 */
public class RecordClassTab extends TabBase implements IRecordClassTab {

	private String recordClassId;

	private EnumOpenTabLevel tabLevel;

	public RecordClassTab(String recordClassId) {
		this.recordClassId = recordClassId;
	}

	@Override
	public String getRecordClassId() {
		return recordClassId;
	}

	@Override
	public void setRecordClassId(String recordClassId) {
		this.recordClassId = recordClassId;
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
