/*
 * Drives workflow sample scripts through HostRun for the search, search result, work basket, work
 * item and toolbar moments. Clicks, confirmations and selections are given as key=value arguments.
 * Each test then checks the exit code, the message, the printed output, or state read back from
 * the script instance or from the action the host recorded. A nested toolbar class supplies a
 * script for the work basket toolbar moment.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketToolbarScripting;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workitem.document.toolbar.DocumentListToolbarScriptingExampleA;
import com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.workflow.search.WFSearchControlScriptingSample;
import com.sytavia.evITAWeb.scripting.workflow.search.WriteHistoryEvent;
import com.sytavia.evITAWeb.scripting.workflow.searchresult.OpenFirstWorkItemAfterSearch;
import com.sytavia.evITAWeb.scripting.workflow.searchresult.WorkItemSearchResultScripting;
import com.sytavia.evITAWeb.scripting.workflow.workbasket.ModifyWorkbasketDefinition;
import com.sytavia.evITAWeb.scripting.workflow.workbasket.WorkBasketScriptingExampleA;
import com.sytavia.evITAWeb.scripting.workflow.workitem.ExternalMetadata;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScriptingExampleA;

public class WorkflowDriversTest {

	/** No sample of the work basket toolbar exists: this one puts the definition change on the ribbon */
	public static class DefinitionToolbar extends WorkBasketToolbarScripting {
		/**
		 * Adds one ribbon button whose class to execute is the nested
		 * ModifyWorkbasketDefinitionAction, set by its binary class name. The test's click
		 * argument uses that class's simple name.
		 */
		@Override
		public void onInit() throws EvitaWebException {
			Button button = Doxis4ClassFactory.getButton();
			button.setClassToExecute(ModifyWorkbasketDefinition.ModifyWorkbasketDefinitionAction.class.getName());
			ribbon.addButton(button);
		}
	}

	@Test
	void searchSelectionFillsDesk1() {
		// The selection box src1 holds item and Desk1 starts as old. After the click, Desk1 is
		// expected to read item, as read back from the search dialog of the script instance.
		HostRun run = HostRun.run(WFSearchControlScriptingSample.class, "wfsearch", "S", "src1:SelectionBox=item",
				"Desk1=old", "click=src1");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("item", HostRun.text(((SearchScripting) run.host.script).getSearchDlg(), "Desk1"));
	}

	@Test
	void singleSearchResultIsOpened() {
		// With exactly one work item in the result, row index 0 is expected to be the only row
		// marked to be opened.
		HostRun run = HostRun.run(OpenFirstWorkItemAfterSearch.class, "wfworkitemsearchresult", "P", "workItems=WI1");
		assertArrayEquals(new int[] { 0 },
				((WorkItemSearchResultScripting) run.host.script).getSearchResult().getRowIndexToBeOpened());
	}

	@Test
	void searchResultRibbonWritesHistoryOfSelectedWorkItems() {
		// The WriteHistoryEvent button is added by class name and clicked with two work items
		// selected, so the count in the expected message is 2.
		HostRun run = HostRun.run(DocumentListToolbarScriptingExampleA.class, "wfworkitemsearchresulttoolbar", "S",
				"buttons=" + WriteHistoryEvent.class.getName(), "click=WriteHistoryEvent", "selected=WI1,WI2");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("History event written for 2 workitems", run.message());
	}

	@Test
	void salesMemberSuspendsTheSelectedWorkItem() {
		// The session user's id is among the Sales group's user members. With the confirmation
		// accepted and WI2 of the two items selected, one suspension is expected, and it is the
		// first call recorded on WI2.
		HostRun run = HostRun.run(WorkBasketScriptingExampleA.class, "wfworkbasket", "WB", "workItems=WI1,WI2",
				"session.user.id=anna", "Sales.userMembers=bob,anna", "click=ConfirmSuspendWorkItems", "confirm=ok",
				"selected=WI2");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("1 workitems suspended", run.message());
		assertTrue(run.output.contains("WI2.calls[0] = suspend("), run.output);
	}

	@Test
	void workBasketToolbarOpensTheBasketWithAnotherDefinition() throws EvitaWebException {
		// The action the host recorded must open a tab that is a work basket tab for the run's own
		// id, WB.
		HostRun run = HostRun.run(DefinitionToolbar.class, "wfworkbaskettoolbar", "WB",
				"click=ModifyWorkbasketDefinitionAction");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("WB", ((IWorkbasketTab) ((IOpenTabAction) run.host.action()).getTab()).getWorkbasketId());
	}

	@Test
	void delegateDialogGetsTheScriptsReceivers() {
		// Running the delegate operation on WI1 is expected to add receiver 23 to the delegate
		// dialog and to set the dialog's info text.
		HostRun run = HostRun.run(WorkItemScriptingExampleA.class, "wfworkitem", "WB", "workItem.GUID=WI1",
				"operation=delegate");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("delegateDialog.receiversfordelegate.calls[0] = add(23)"), run.output);
		assertTrue(run.output.contains("delegateDialog.infotext = delegate script onexecute"), run.output);
	}

	@Test
	void sendCopyWithoutTheSupervisorBasketSaysThatNoCopyWasSent() {
		// The lookup of work basket 21 is forced to return null. The script is expected to finish
		// with exit code 0 and a message that no copy was sent.
		HostRun run = HostRun.run(WorkItemScriptingExampleA.class, "wfworkitem", "WB", "click=SendCopy",
				"workflow.workBaskets.getItemByGUID(21)=null");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("returns.message = Copy could not be sent to Supervisor"), run.output);
	}

	@Test
	void delegateThatTheScriptDisabledIsRefusedAsInput() {
		// With a request URL set, the delegate run is expected to end with exit code 2 and never
		// reach the preDelegate step.
		HostRun run = HostRun.run(ExternalMetadata.class, "wfworkitem", "WB", "workItem.GUID=WI1",
				"server.requestURL=https://dms.example", "operation=delegate");
		assertEquals(2, run.exitCode, run.output);
		assertFalse(run.output.contains("-- preDelegate"), run.output);
	}

	@Test
	void selectedDocumentIsDeletedAfterConfirmation() {
		// Of documents D1 and D2, only D2 is selected. After confirmation, one deletion is
		// reported and D2 is removed by GUID.
		HostRun run = HostRun.run(DocumentListToolbarScriptingExampleA.class, "wfworkitemtoolbar", "WB",
				"documents=D1,D2", "click=ConfirmDeleteDocuments", "confirm=ok", "selected=D2");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("1 documents deleted", run.message());
		assertTrue(run.output.contains("removeByGUID(D2)"), run.output);
	}

	@Test
	void addDocumentButtonAddsTheDocumentToTheProcess() {
		// No input besides the click is given; the click alone is expected to exit with 0 and add
		// a new document.
		HostRun run = HostRun.run(DocumentListToolbarScriptingExampleA.class, "wfworkitemtoolbar", "WB", "click=AddDocument");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("addNewDocument(IDocument"), run.output);
	}
}
