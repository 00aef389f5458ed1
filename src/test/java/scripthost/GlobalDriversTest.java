/*
 * Runs global script samples against one moment of the host, such as startup, object, delete or
 * upload, and checks the printed output, the returned result, the refusal or the message. The
 * private run helpers register the given classes as global rows before each run, so each test sets
 * up its own registration, and a class's position in the array becomes its order number. Most
 * checks look for lines in the output, some of which are printed lower-cased.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.scripting.global.*;

class GlobalDriversTest {

	/** Registers the global scripts, in this order, and runs the moment */
	private static HostRun run(Class<?>[] scripts, String moment, String... arguments) {
		String[] rows = new String[scripts.length];
		for (int i = 0; i < scripts.length; i++) {
			// Order is i + 1, so for two scripts the first gets 1 and the second 2; only the class
			// name and this order differ from row to row.
			rows[i] = HostRun.row("global", "", "", "", scripts[i].getName(), String.valueOf(i + 1), "\t\t\t\t\t");
		}
		HostRun.register(rows);
		return HostRun.run("global", moment, arguments);
	}

	/**
	 * Single-class shortcut that wraps the class in a one-element array.
	 */
	private static HostRun run(Class<?> script, String moment, String... arguments) {
		return run(new Class<?>[] { script }, moment, arguments);
	}

	@Test
	void startupMenuOpensAcme() {
		// Clicking the startup menu entry must return an external configuration whose open-URL
		// target is compared as text.
		HostRun run = run(AddStartPage.class, "startup", "click=Connect with Acme");
		assertEquals("http://www.acme.example", ((IExternalConfiguration) run.host.result).getOpenURLConfiguration().getURL().toString());
	}

	@Test
	void twoScriptsChangeRibbonAndMenu() {
		// Both scripts run for one object moment on a folder node; each of the following
		// assertions covers a change made by one of them.
		HostRun run = run(new Class<?>[] { CustomizeRibbon.class, CustomizeContextMenu.class }, "object", "object=folder",
				"node.name=r1", "click=Filing");
		assertTrue(run.output.contains("id = ID_FolderAddFolder") && run.output.contains("returns.tab.recordClassId"), run.output);
		assertTrue(run.output.contains("ribbonElements[rbnCrossReferencedDropDown][0].visible = false"), run.output);
	}

	@Test
	void exclusiveOpenIsRefusedInTheSupervisorWorkbasket() {
		// A locked-view click on a task selected in a workbasket named Supervisor is answered with
		// a message rather than a refusal.
		HostRun run = run(CustomizeRibbon.class, "object", "object=task", "click=ID_FolderShowLocked", "selected=WI1",
				"workbasket.name=Supervisor");
		assertEquals("This operation isn't permitted.", run.message());
	}

	@Test
	void physicalDeletionOfAFolderIsRefused() {
		// A physical delete whose first object is a folder is refused with exit code 1; only the
		// start of the refusal text is fixed.
		HostRun run = run(CustomizeDeletion.class, "delete", "operation=DELETE_PHYSICALLY", "objects.0.informationObjectType=FOLDER");
		assertEquals(1, run.exitCode);
		assertTrue(run.host.refusal.startsWith("Physical deletion of folders"));
	}

	@Test
	void uploadedFileMapsTheDescriptors() {
		// Two scripts run in order for the upload, and the message must carry the uploaded file
		// name.
		HostRun run = run(new Class<?>[] { ScanFileOnUpload.class, GlobalScriptingImplExampleA.class }, "upload", "file=offer.docx");
		assertTrue(run.message().contains("file:offer.docx!"), run.output);
	}

	@Test
	void checkoutOpensTheExternalPage() {
		HostRun run = run(CustomizeCheckout.class, "checkout");
		assertTrue(run.output.contains("carries out the returned action instead"), run.output);
	}

	@Test
	void exportRenamesItemAndFile() {
		// item.0 is one export item: representation 1 and part 2 of document Invoice become
		// Invoice_r1_p2.pdf, and the zip itself is renamed.
		HostRun run = run(CustomizeExport.class, "export", "export.fileName=a.zip", "export.exportMode=AsPDF",
				"item.0.contentObjectName=a.pdf",
				"item.0.representation=1", "item.0.partDocumentNr=2", "item.0.document.id=D1", "item.0.document.displayName=Invoice");
		assertTrue(run.output.contains("= Invoice_r1_p2.pdf") && run.output.contains("written to scripting_filename.zip"), run.output);
	}

	@Test
	void userSettingsAreResetForUser12345() {
		// User name 12345 is the case that triggers the reset, seen as the first recorded call on
		// the settings.
		HostRun run = run(CustomizeUserSettings.class, "settings", "session.user.name=12345", "session.currentRole.name=test");
		assertTrue(run.output.contains("settings.calls[0] = reset()"), run.output);
	}

	@Test
	void favoriteGoesToHomePage() {
		HostRun run = run(CustomizeFavorites.class, "favorites", "favorite.0.type=WBBPMPERSONAL");
		assertTrue(run.output.contains("favorites.favorites[0].addtohomepage = true"), run.output);
	}

	@Test
	void dashboardHidesAnAction() {
		HostRun run = run(CustomizeDashboards.class, "dashboard", "tiles.de6c102d-8899-4fed-b04a-40df12177053=SYSTEM_WB",
				"tileAction.type=OPEN_QUERY");
		assertTrue(run.output.contains("[SYSTEM_WB].visible = false   (was true)"), run.output);
	}

	@Test
	void auditQueryIsLimitedTo500Hits() {
		// A requested 900 hits is cut to 500; the output line records both the new and the old
		// value.
		HostRun run = run(AuditTrailSearchScriptingExample.class, "auditsearch", "query.maxHits=900");
		assertTrue(run.output.contains("query.maxhits = 500   (was 900)"), run.output);
	}

	@Test
	void outsideInvitationIsRefused() {
		// An invitation to an outside address is refused with the short text "not allowed".
		HostRun run = run(IRoomCustomization.class, "invite", "invite.emailAddress=eve@other.example");
		assertEquals("not allowed", run.host.refusal);
	}

	@Test
	void resultListReportsChange() {
		assertEquals("Descriptor modified.", run(ModifyDescriptorInResultList.class, "resultlist", "objects.0=D1").message());
	}

	@Test
	void protectedLockIsNotRevoked() {
		// A task whose process lock owner has this id cannot be revoked, and the refusal quotes
		// the owner's full name.
		HostRun run = run(BpmServiceGlobalScriptingSample.class, "revoke",
				"tasks.0.processInstance.lockOwner.id=5e16c2c9-0934-428e-8975-72e128a48dc1", "tasks.0.processInstance.lockOwner.fullName=Eva");
		assertEquals("tasks locked by user Eva cannot be revoked", run.host.refusal);
	}

	@Test
	void seenStateChangesOnlyWhenTheUserAnswersOk() {
		// The server lookup returns T1 and marks it as an ITask, so the selected item is treated
		// as a task.
		String tasks = "documentServer.getDocumentsByIds(...).informationObjects";
		String task = tasks + ".0.is=com.sytavia.blueline.bpm.ITask";
		// Cancel and ok are separate runs: after cancel no commit appears in the output, after ok
		// the item's seen flag is set to true.
		HostRun cancelled = run(BpmServiceGlobalScriptingSample.class, "seen", "selected=T1", tasks + "=T1", task, "click=cancel");
		assertEquals("Seen state not modified", cancelled.message());
		assertFalse(cancelled.output.contains("commit()"), cancelled.output);
		HostRun confirmed = run(BpmServiceGlobalScriptingSample.class, "seen", "selected=T1", tasks + "=T1", task, "click=ok");
		assertEquals("Seen state modified", confirmed.message());
		assertTrue(confirmed.output.contains("informationobjects[0].seen = true"), confirmed.output);
	}

	@Test
	void displayNameGetsThePrefix() {
		// A document of archive class AG1 gets a prefix in front of its display name.
		HostRun run = run(ModifyDisplayName.class, "display", "document.displayName=Invoice", "document.archiveClass.name=AG1");
		assertTrue(run.output.contains("Display name: ACME-Clients Invoice"), run.output);
	}

	@Test
	void historyGetsATaskFootnote() {
		HostRun run = run(GlobalScriptingAuditTrailSample.class, "history", "history.sourceInformationObject.informationObjectType=TASK");
		assertTrue(run.output.contains("footnoteformat = Task changed by"), run.output);
	}

	@Test
	void filingInAWorkItemPresetsTheClass() {
		// Filing started from a record inside a work item gets an archive class preset, matched
		// here by the first part of its id.
		HostRun run = run(CustomizeFilingEnvironmentSelection.class, "filing", "select.sourceOperationType=RECORD_IN_WORKITEM");
		assertTrue(run.output.contains("archiveclassid = 6419b9d4"), run.output);
	}

	@Test
	void wikiIsEnabled() {
		assertTrue(run(EnableWiki.class, "wiki").output.contains("wikiEnabled = true"));
	}

	@Test
	void logoutDialogIsHidden() {
		assertTrue(run(GlobalScriptingImplExampleA.class, "logout").output.contains("No logout dialog"));
	}

	@Test
	void templateTakesTheFoldersCustomerIdAndGoesOnWithoutOne() {
		// With a customer id on the folder the script writes it into the template's XML; without
		// one it only reports that the transfer goes on.
		assertTrue(run(GlobalScriptingImplExampleA.class, "template", "source=folder",
				"source.folder.getDescriptor(...).stringValues=C42").output.contains("setValue(C42, /ns0:contract/ns0:customerid"));
		assertTrue(run(GlobalScriptingImplExampleA.class, "template", "source=folder").output.contains("The transfer goes on."));
	}

	@Test
	void unknownMomentOrNoScript() {
		// An unknown moment is not run; the output lists the known moments instead.
		assertTrue(run(EnableWiki.class, "nap").output.startsWith("No moment nap. Moments: startup, object"));
		// register with no rows leaves no global script, and the run then ends with exit code 2.
		HostRun.register();
		assertEquals(2, HostRun.run("global", "wiki").exitCode);
	}
}
