// Stand-in for the web client's DmsScriptDefinition: a DMS or BPM row of its scripting table.
package com.sytavia.cubeHelper.client.transfer.scripting;

import java.util.Map;

public class DmsScriptDefinition extends ScriptDefinitionBase {

	public DmsScriptDefinition(Map<String, String> fields) {
		super(fields);
	}

	public String getProcessType() {
		return field("processtype");
	}

	public String getProcessDefinition() {
		return field("processdefinition");
	}

	public String getTaskDefinition() {
		return field("taskdefinition");
	}
}
