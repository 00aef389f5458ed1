/*
 * Runs sample BPM task and workbasket scripts through the script host and checks the exit code,
 * the action the last hook returned and lines of the printed trace. Each argument sets a value the
 * script reads or names an event or a click. In the trace, "(was X)" follows a changed value and
 * "(same as Y)" marks the very object found at Y.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScriptingExampleA;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.BpmWorkbasketScriptingExampleA;

class BpmDriversTest {

	@Test
	void taskCommitWithoutCustomerNumberIsStopped() {
		// With Kundennummer null, the commit returns a stop action, the run exits 1 and
		// onCommitted is never printed.
		HostRun run = HostRun.run(TaskScriptingExampleA.class, "bpmtask", "invoice", "Kundennummer=null", "event=commit");
		assertEquals(1, run.exitCode, run.output);
		assertEquals("Invalid state. Kindly re-check your inputs", ((IStopFurtherAction) run.host.action()).getMessage());
		assertFalse(run.output.contains("onCommitted"), run.output);
	}

	@Test
	void workbasketSortsByCreationDateAndReopensWithTheModifiedDefinition() {
		// The script puts CREATION_DATE ASC before the given PRIORITY DESC and lowers the hit
		// limit from 200 to 50. The click opens a tab on the same workbasket under another
		// definition id.
		HostRun run = HostRun.run(BpmWorkbasketScriptingExampleA.class, "bpmworkbasket", "WB1", "tasks=t1", "t1.status=READY",
				"content.sqlStatement=ORDER BY PRIORITY DESC", "content.hitLimit=200",
				"server.role=00000004-0007-9000-0000-000000000002", "click=Change columns");
		assertEquals(0, run.exitCode, run.output);
		IWorkbasketTab tab = (IWorkbasketTab) ((IOpenTabAction) run.host.action()).getTab();
		assertEquals("WB1", tab.getWorkbasketId());
		assertEquals("f1259837-2a11-406e-af84-c0866af59519", tab.getWorkbasketDefinitionId());
		assertTrue(run.output.contains("content.sqlstatement = ORDER BY CREATION_DATE ASC,  PRIORITY DESC"), run.output);
		assertTrue(run.output.contains("content.hitlimit = 50"), run.output);
	}

	@Test
	void recordSelectorOfTheTaskDialogWritesTheSumOfTheChosenValuesBeforeTheCommitThatFollowsTheClick() {
		// Clicking dbrs1 with 10 and 32 chosen writes 10 + 32 = 42 into dialog.fields[1], which
		// was null, before onCommit runs.
		HostRun run = HostRun.run(TaskScriptingExampleA.class, "bpmtask", "invoice", "dbrs1:DBRecordSelector=", "Betrag=",
				"click=dbrs1", "selected=10,32", "event=commit");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("-- click dbrs1\n   dialog.fields[1].text = 42   (was null)\n-- onCommit\n-- onCommitted"),
				run.output);
	}

	@Test
	void jumpToSelectsCA2AndRemovesCA4OfTheTaskDefinitionsNamedByTheDialog() {
		// With codes CA2, CA4 and CA5, the first definition becomes the selection and index 1 now
		// holds CA5, so CA4 was taken out and CA5 moved up.
		HostRun run = HostRun.run(TaskScriptingExampleA.class, "bpmtask", "invoice", "event=jumpTo",
				"jumpToDialog.jumpToTaskDefinitions=d1,d2,d3", "d1.code=CA2", "d2.code=CA4", "d3.code=CA5");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("jumpToDialog.selectedjumpttotaskdefinition = (same as jumpToDialog.jumptotaskdefinitions[0])"),
				run.output);
		assertTrue(run.output.contains("jumpToDialog.jumptotaskdefinitions[1].code = CA5   (was CA4)"), run.output);
	}

	@Test
	void filingEnvironmentThatTakesThePlaceOfTheFirstIsNamedAfterThatPlace() {
		// Both events run in one host run, in the order listed.
		HostRun run = HostRun.run(TaskScriptingExampleA.class, "bpmtask", "invoice", "event=relatedDocument,newDocument",
				"client.relatedDocument.archiveClass.ID=e8529cdc-fd22-4667-9c14-2a179fa09a52",
				"filingEnvironmentDialog.possibleFilingEnvironments=f1,f2,f3", "f1.id=83b73b22-ebea-41ce-b408-3a7fe77bb8f1",
				"f2.id=zz-other", "f3.id=b60d9bdc-891d-47dd-8a87-c568fc7cd858", "client.documentClasses=A1,A2,A3",
				"client.filingEnvironments=F1,F2,F3,F4");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("F2 = (same as client.filingenvironments[0])"), run.output);
		assertTrue(run.output.contains("F1 = IFilingEnvironment"), run.output);
	}
}
