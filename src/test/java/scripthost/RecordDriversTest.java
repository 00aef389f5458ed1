/*
 * Runs the record and directory samples through the script host and checks the trace, the returned
 * message, the refusal text and the dialog state the script left.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.scripting.directory.DirectoryScriptingExampleA;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA;

class RecordDriversTest {

	@Test
	void recordSendsTheSelectedNodeAndSavesTheStateCode() {
		// In the body, each & of the node link is written as %26. AttrRecord keeps B, and the
		// returned message names folder F1.
		HostRun run = HostRun.run(RecordScriptingExampleA.class, "record", "Folders", "folder.id=F1", "node.id=N1",
				"AttrRecord=B", "server.requestURL=http://web", "server.system=S1",
				"click=SendNodeViaURL");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("body=http://web/?system=S1%26servername=server%26action=showdocument%26id=F1%26nodeid=N1"),
				run.output);
		RecordScripting script = (RecordScripting) run.host.script;
		assertEquals("B", HostRun.text(script.getRecordDlg(), "AttrRecord"));
		assertEquals("Record saved: F1", run.message());
	}

	@Test
	void theSelectedNodeOpensTheListOfItsTypeWithItsRows() {
		// Maps each node type to the hook it should start. Each type gets its own host run, so the
		// iteration order of Map.of does not matter.
		Map<String, String> hooks = Map.of("DYNAMIC", "onInitDynamicNodeList", "STATIC", "onInitStaticNodeList",
				"ATTRIBUTE", "onInitAttributeList", "URL", "onInitURLList", "WF_DYNAMIC", "onInitWFDynamicNodeList",
				"WF_STATIC", "onInitWFStaticNodeList");
		for (Map.Entry<String, String> type : hooks.entrySet()) {
			// Once the Java escapes are read, E1 is the UNC path \\srv\docs, E2 an http link and
			// E3 has no link, so a URL list shows UNC, Internet and unknown. A workflow list shows
			// WI1 in row 0.
			HostRun run = HostRun.run(RecordScriptingExampleA.class, "record", "Folders", "folder.id=F1", "node.id=N1",
					"node.type=" + type.getKey(), "elements=E1,E2,E3", "E1.link=\\\\srv\\docs", "E2.link=http://web",
					"workItems=WI1");
			assertEquals(0, run.exitCode, run.output);
			assertTrue(run.output.contains("-- " + type.getValue() + System.lineSeparator()), run.output);
			if (type.getKey().equals("URL")) {
				assertTrue(run.output.contains("addValue(0, typeColumn, UNC, false)"), run.output);
				assertTrue(run.output.contains("addValue(1, typeColumn, Internet, false)"), run.output);
				assertTrue(run.output.contains("addValue(2, typeColumn, unknown, false)"), run.output);
			} else if (type.getKey().startsWith("WF")) {
				assertTrue(run.output.contains("addValue(0, idColumn, WI1, false)"), run.output);
			}
		}
	}

	@Test
	void aLockedRegisterRefusesAnAttributeBeforeItIsAdded() {
		// Register4 refuses E3: onAttributeAdd runs and refuses, so onAttributeAdded is never
		// reached and the run exits 1.
		HostRun run = HostRun.run(RecordScriptingExampleA.class, "record", "Folders", "folder.id=F1", "node.id=N4",
				"node.name=Register4", "node.type=ATTRIBUTE", "addAttribute=E3");
		assertEquals(1, run.exitCode, run.output);
		assertEquals("Adding attributes to this folder is not allowed", run.host.refusal);
		assertTrue(run.output.contains("-- onAttributeAdd" + System.lineSeparator()), run.output);
		assertFalse(run.output.contains("-- onAttributeAdded"), run.output);
	}

	@Test
	void directoryNameWithoutTestPrefixIsRefused() {
		HostRun run = HostRun.run(DirectoryScriptingExampleA.class, "directory", "Projects", "directory.name=Projects");
		assertEquals(1, run.exitCode, run.output);
		assertEquals("Directory name invalid", run.host.refusal);
	}

	@Test
	void directoryListHidesEveryRowWithoutTheTestPrefix() {
		// Row 0 holds prod and row 1 holds test1; only row 0 is hidden, and row 1 gets no
		// visibility call at all.
		HostRun run = HostRun.run(DirectoryScriptingExampleA.class, "directory", "Projects", "directory.id=R1",
				"list.numberOfRows=2", "list.getInformationObject(0).getDescriptor(...).stringValues=prod",
				"list.getInformationObject(1).getDescriptor(...).stringValues=test1");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("setRowVisibility(0, false)"), run.output);
		assertFalse(run.output.contains("setRowVisibility(1,"), run.output);
	}
}
