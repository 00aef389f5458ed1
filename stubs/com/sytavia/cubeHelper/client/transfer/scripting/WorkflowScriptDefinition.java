// Stand-in for the web client's WorkflowScriptDefinition: a workflow row of its scripting table.
package com.sytavia.cubeHelper.client.transfer.scripting;

import java.util.Map;

public class WorkflowScriptDefinition extends ScriptDefinitionBase {

	public WorkflowScriptDefinition(Map<String, String> fields) {
		super(fields);
	}

	public String getProcessref() {
		return field("processref");
	}

	public String getVersion() {
		return field("version");
	}

	public String getStep() {
		return field("step");
	}
}
