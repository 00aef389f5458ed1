package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.scripting.directory.DirectoryScriptingExampleA;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA;

class RecordDriversTest {

	@Test
	void recordSendsTheSelectedNodeAndSavesTheStateCode() {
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
	void directoryNameWithoutTestPrefixIsRefused() {
		HostRun run = HostRun.run(DirectoryScriptingExampleA.class, "directory", "Projects", "directory.name=Projects");
		assertEquals(1, run.exitCode, run.output);
		assertEquals("Directory name invalid", run.host.refusal);
	}
}
