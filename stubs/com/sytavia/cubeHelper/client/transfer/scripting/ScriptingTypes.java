// Stand-in for the web client's ScriptingTypes: the script types of its scripting table.
package com.sytavia.cubeHelper.client.transfer.scripting;

public enum ScriptingTypes {
	TYPE_DMS_ARCHIVE("archive"),
	TYPE_DMS_CHECKIN("checkin"),
	TYPE_DMS_DIRECTORY("directory"),
	TYPE_DMS_DISPLAY("display"),
	TYPE_DMS_DOCUMENT("document"),
	TYPE_DMS_FILING("filing"),
	TYPE_DMS_GLOBAL("global"),
	TYPE_DMS_HITLIST("hitlist"),
	TYPE_DMS_HITLIST_TOOLBAR("hitlisttoolbar"),
	TYPE_DMS_KEYCHANGE("keychange"),
	TYPE_DMS_LOGIN("login"),
	TYPE_DMS_PASSWORD("password"),
	TYPE_DMS_PASSWORDMENU("passwordmenu"),
	TYPE_DMS_RECORD("record"),
	TYPE_DMS_ROLE("role"),
	TYPE_DMS_SEARCH("search"),
	TYPE_BPMSERVICE_TASK("bpmtask"),
	TYPE_BPMSERVICE_WORKBASKET("bpmworkbasket"),
	TYPE_WF_SEARCH("wfsearch"),
	TYPE_WF_WORKBASKET("wfworkbasket"),
	TYPE_WF_WORKBASKETTOOLBAR("wfworkbaskettoolbar"),
	TYPE_WF_WORKITEM("wfworkitem"),
	TYPE_WF_WORKITEMSEARCHRESULT("wfworkitemsearchresult"),
	TYPE_WF_WORKITEMSEARCHRESULTTOOLBAR("wfworkitemsearchresulttoolbar"),
	TYPE_WF_WORKITEMTOOLBAR("wfworkitemtoolbar");

	private final String id;

	ScriptingTypes(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
