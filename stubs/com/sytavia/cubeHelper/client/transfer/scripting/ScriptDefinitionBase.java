// Stand-in for the web client's ScriptDefinitionBase: one row of its scripting table.
package com.sytavia.cubeHelper.client.transfer.scripting;

import java.util.Map;

/**
 * The fields of a script definition that the registry reads. Every field is a string; a field
 * that the row leaves empty is "".
 */
public class ScriptDefinitionBase {

	protected final Map<String, String> fields;

	/**
	 * @param fields the row's values by column name
	 */
	public ScriptDefinitionBase(Map<String, String> fields) {
		this.fields = fields;
	}

	protected String field(String name) {
		String value = fields.get(name);
		return value == null ? "" : value;
	}

	public String getName() {
		return field("name");
	}

	public String getType() {
		return field("type");
	}

	/** The server profile the script is registered for */
	public String getServer() {
		return field("server");
	}

	public String getSystem() {
		return field("system");
	}

	public String getReference() {
		return field("reference");
	}

	public String getClassname() {
		return field("classname");
	}

	public String getOrder() {
		return field("order");
	}

	/** The name of the extension that holds the class, empty for a class of the web client */
	public String getScriptOriginReference() {
		return field("extension");
	}

	public boolean isExtensionBasedScript() {
		return !getScriptOriginReference().isEmpty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + fields;
	}
}
