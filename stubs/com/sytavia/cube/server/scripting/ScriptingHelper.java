// Stand-in for the web client's ScriptingHelper: reads the scripting table from a tab-separated file.
package com.sytavia.cube.server.scripting;

import com.sytavia.cubeHelper.client.transfer.scripting.DmsScriptDefinition;
import com.sytavia.cubeHelper.client.transfer.scripting.WorkflowScriptDefinition;
import com.sytavia.evITAWeb.framework.EvitaWebSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web client keeps its script definitions in a database table; here they are the rows of a
 * tab-separated file: stubs/scripting.tsv, or the file that the system property
 * scripting.definitions names. Its first line names the columns (name, type, server, system,
 * reference, classname, extension, order, processtype, processdefinition, taskdefinition,
 * processref, version, step, in any order); blank lines and lines starting with # are skipped.
 * Rows whose type starts with "wf" are workflow definitions, all others DMS definitions.
 */
public class ScriptingHelper {

	public static final String DEFINITIONS_PROPERTY = "scripting.definitions";

	public static List<DmsScriptDefinition> getDmsScriptingFromDataBase(EvitaWebSession session, boolean active,
			boolean withExtensions) throws SQLException {
		List<DmsScriptDefinition> result = new ArrayList<DmsScriptDefinition>();
		for (Map<String, String> row : readRows()) {
			if (!isWorkflowType(row)) {
				result.add(new DmsScriptDefinition(row));
			}
		}
		return result;
	}

	public static List<WorkflowScriptDefinition> getWorkflowScriptingFromDataBase(EvitaWebSession session,
			boolean active) throws SQLException {
		List<WorkflowScriptDefinition> result = new ArrayList<WorkflowScriptDefinition>();
		for (Map<String, String> row : readRows()) {
			if (isWorkflowType(row)) {
				result.add(new WorkflowScriptDefinition(row));
			}
		}
		return result;
	}

	private static boolean isWorkflowType(Map<String, String> row) {
		String type = row.get("type");
		return type != null && type.startsWith("wf");
	}

	private static List<Map<String, String>> readRows() throws SQLException {
		String file = System.getProperty(DEFINITIONS_PROPERTY, "stubs/scripting.tsv");
		List<String> lines;
		try {
			lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new SQLException("Cannot read the script definitions from " + file, e);
		}
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		String[] columns = null;
		for (String line : lines) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] values = line.split("\t", -1);
			if (columns == null) {
				columns = values;
				continue;
			}
			Map<String, String> row = new HashMap<String, String>();
			for (int i = 0; i < columns.length && i < values.length; i++) {
				row.put(columns[i].trim(), values[i].trim());
			}
			rows.add(row);
		}
		return rows;
	}
}
