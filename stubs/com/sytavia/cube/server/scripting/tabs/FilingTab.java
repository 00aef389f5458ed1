// Stand-in for the web client's FilingTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.tabs.IFilingTab;

/**
 * A tab that files a new document or work item; the type is one of the ITab filing codes.
 */
public class FilingTab extends TabBase implements IFilingTab {

	private final String titleDefault;

	private final String folderPath;

	private String documentClassId;

	private String filingEnvironmentId;

	private EnumOpenTabLevel tabLevel;

	private boolean multipleInstancesAllowed;

	public FilingTab(String titleDefault, String folderPath, int type) {
		super(type);
		this.titleDefault = titleDefault;
		this.folderPath = folderPath;
	}

	@Override
	public String getDocumentClassId() {
		return documentClassId;
	}

	@Override
	public void setDocumentClassId(String documentClassId) {
		this.documentClassId = documentClassId;
	}

	@Override
	public String getFilingEnvironmentId() {
		return filingEnvironmentId;
	}

	@Override
	public void setFilingEnvironmentId(String filingEnvironmentId) {
		this.filingEnvironmentId = filingEnvironmentId;
	}

	@Override
	public EnumOpenTabLevel getTabLevel() {
		return tabLevel;
	}

	@Override
	public void setTabLevel(EnumOpenTabLevel tabLevel) {
		this.tabLevel = tabLevel;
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
