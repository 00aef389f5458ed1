/*
 * Checks which registered scripting definition ScriptingConfig picks for record, global, login,
 * task, work item and role lookups. Each test writes its own definitions table with
 * HostRun.register, builds platform objects with StandIn, and asserts the class of the script it
 * gets back. The expected results show the matching rule: a filled profile, system, reference or
 * process column must equal the looked-up value or the row is dropped, while an empty column
 * matches anything. Among the rows that remain, the more specific one wins.
 */
package com.sytavia.evITAWeb.scripting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.cube.client.common.ClientUserPreferences;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.framework.EvitaWebSession;
import com.sytavia.evITAWeb.scripting.bpmservice.task.OpenTaskInNewWindow;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScriptingExampleA;
import com.sytavia.evITAWeb.scripting.global.GlobalScripting;
import com.sytavia.evITAWeb.scripting.login.LoginScriptingExampleA;
import com.sytavia.evITAWeb.scripting.login.LoginScriptingExampleB;
import com.sytavia.evITAWeb.scripting.record.CloseRecordAfterSave;
import com.sytavia.evITAWeb.scripting.record.ExternalControlContainer;
import com.sytavia.evITAWeb.scripting.record.RecordAddInRibbonSample;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingControlPropertiesSample;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA;
import com.sytavia.evITAWeb.scripting.role.RoleScripting;
import com.sytavia.evITAWeb.scripting.workflow.workitem.ExternalMetadata;
import com.sytavia.evITAWeb.scripting.workflow.workitem.ExternalWorkitem;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScriptingControlPropertiesSample;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScriptingExampleA;
import com.sytavia.wfl.bpmline.api.IWFProcessDefinitionVersions;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import scripthost.HostRun;
import scripthost.StandIn;

/**
 * The registry's choice among the registered definitions, through ScriptingConfig as the web
 * client calls it. The server has profile P and system S.
 */
class ScriptingConfigTest {

	/**
	 * JUnit builds one instance for each test method, so every test starts with a new server
	 * carrying profile P and system S.
	 */
	private final DoxisServer server = new DoxisServer();

	ScriptingConfigTest() {
		server.setProfileIdFromDB("P");
		server.setSystemIdFromDB("S");
	}

	private static String record(String profile, String system, String reference, Class<?> script) {
		return HostRun.row("record", profile, system, reference, script.getName(), "", "\t\t\t\t\t");
	}

	/**
	 * Replaces the registered table with just these rows, then looks up record scripting for a
	 * folder class whose id is R; it returns null when no row is left.
	 */
	private Class<?> recordFor(String... rows) throws Exception {
		HostRun.register(rows);
		IArchiveFolderClass folderClass = StandIn.create(IArchiveFolderClass.class);
		StandIn.put(folderClass, "id", "R");
		RecordScripting script = new ScriptingConfig(new EvitaWebSession()).findRecordScripting(server, folderClass);
		return script == null ? null : script.getClass();
	}

	@Test
	void profileOutranksSystemAndReferenceAndAnyMismatchRejects() throws Exception {
		String profile = record("P", "", "", RecordScripting.class);
		String systemAndReference = record("", "S", "R", RecordAddInRibbonSample.class);
		String reference = record("", "", "R", CloseRecordAfterSave.class);
		String wildcard = record("", "", "", ExternalControlContainer.class);
		// otherProfile fails on X, and otherReference fails on Y although its P and S agree, so a
		// single mismatched field is enough to reject a row.
		String otherProfile = record("X", "S", "R", RecordScriptingExampleA.class);
		String otherReference = record("P", "S", "Y", RecordScriptingControlPropertiesSample.class);

		// Each assertion drops the previous winner. Profile P beats system plus reference, which
		// beats reference R alone, which beats the all-empty row; with only the two mismatching
		// rows left, the result is null. The winners sit at different places in the list, so the
		// table order does not decide.
		assertEquals(RecordScripting.class,
				recordFor(otherProfile, wildcard, reference, systemAndReference, profile, otherReference));
		assertEquals(RecordAddInRibbonSample.class,
				recordFor(otherProfile, wildcard, reference, systemAndReference, otherReference));
		assertEquals(CloseRecordAfterSave.class, recordFor(otherProfile, wildcard, reference, otherReference));
		assertEquals(ExternalControlContainer.class, recordFor(otherProfile, wildcard, otherReference));
		assertNull(recordFor(otherProfile, otherReference));
	}

	/** Records the order in which the global scripts are called */
	static final List<String> CALLS = new ArrayList<String>();

	/**
	 * Each global class adds its own name to CALLS in onInit, so the list shows which scripts were
	 * reached and in what order.
	 */
	public static class FirstGlobal extends GlobalScripting {
		@Override
		public void onInit() {
			CALLS.add("first");
		}
	}

	public static class SecondGlobal extends GlobalScripting {
		@Override
		public void onInit() {
			CALLS.add("second");
		}
	}

	public static class ProfileGlobal extends GlobalScripting {
		@Override
		public void onInit() {
			CALLS.add("profile");
		}
	}

	@Test
	void globalScriptsRunTogetherByScoreThenOrder() throws Exception {
		// The order values are SecondGlobal 2, FirstGlobal 1 and ProfileGlobal 3, the last being
		// the only row with profile P.
		HostRun.register(HostRun.row("global", "", "", "", SecondGlobal.class.getName(), "2", "\t\t\t\t\t"),
				HostRun.row("global", "", "", "", FirstGlobal.class.getName(), "1", "\t\t\t\t\t"),
				HostRun.row("global", "P", "", "", ProfileGlobal.class.getName(), "3", "\t\t\t\t\t"));
		WebSession webSession = new WebSession(server, new ClientUserPreferences(), Locale.ROOT);
		// Going by the assertion, the single returned object runs the onInit of every matching
		// global script. The profile row comes first despite its order of 3, then the empty rows
		// by ascending order.
		GlobalScripting proxy = new ScriptingConfig(new EvitaWebSession()).findGlobalScripting(webSession);
		// CALLS is static and shared by all tests, so it is emptied just before onInit.
		CALLS.clear();
		proxy.onInit();
		assertEquals(Arrays.asList("profile", "first", "second"), CALLS);
	}

	@Test
	void loginLookupWithoutServerTakesTheScriptsOwnProfileAndSystem() throws Exception {
		// No server is passed here. The row with profile Q and system T is expected to beat both
		// the reference-R row and the empty row.
		HostRun.register(HostRun.row("login", "", "", "R", LoginScriptingExampleB.class.getName(), "", "\t\t\t\t\t"),
				HostRun.row("login", "Q", "T", "", LoginScriptingExampleA.class.getName(), "", "\t\t\t\t\t"),
				HostRun.row("login", "", "", "", LoginScriptingExampleB.class.getName(), "", "\t\t\t\t\t"));
		assertEquals(LoginScriptingExampleA.class,
				new ScriptingConfig(new EvitaWebSession()).findLoginScripting().getClass());
	}

	@Test
	void mostSpecificTaskScriptWins() throws Exception {
		// The process columns are process type, process definition, task definition, process
		// reference, version and step.
		HostRun.register(HostRun.row("bpmtask", "", "", "", TaskScriptingExampleA.class.getName(), "", "T\t\t\t\t\t"),
				HostRun.row("bpmtask", "", "", "", OpenTaskInNewWindow.class.getName(), "", "T\tD\t\t\t\t"),
				HostRun.row("bpmtask", "", "", "", RoleScripting.class.getName(), "", "T\tD\tK\t\t\t"),
				HostRun.row("bpmtask", "", "", "", RoleScripting.class.getName(), "", "U\t\t\t\t\t"));
		// The task has type T and definition D but no task definition id. The K row and the U row
		// are expected to fail, and T with D outranks T alone.
		ITask task = StandIn.create(ITask.class);
		StandIn.put(task, "processInstance.processType.id", "T");
		StandIn.put(task, "processInstance.processType.activeProcessDefinition.id", "D");
		WebSession webSession = new WebSession(server, new ClientUserPreferences(), Locale.ROOT);
		assertEquals(OpenTaskInNewWindow.class,
				new ScriptingConfig(new EvitaWebSession()).findTaskScripting(webSession, task).getClass());
	}

	/**
	 * Builds a work item in workbasket W at step ST, whose definition PD has exactly one version,
	 * V1, with exactly one step, ST. The rows put W in their reference column and PD in the
	 * process reference column.
	 */
	private Class<?> workItemFor(String... rows) throws Exception {
		HostRun.register(rows);
		IWFWorkItem workItem = StandIn.create(IWFWorkItem.class);
		StandIn.put(workItem, "currentWorkBasket.id", "W");
		StandIn.put(workItem, "currentProcessStep.id", "ST");
		StandIn.put(workItem, "processInstance.processCreationContext.processDefinition.id", "PD");
		IWFProcessDefinitionVersions versions = workItem.getProcessInstance().getProcessCreationContext()
				.getProcessDefinition().getProcessDefinitionVersions();
		StandIn.put(versions, "count", "1");
		StandIn.put(versions.getItem(0), "id", "V1");
		StandIn.put(versions.getItem(0).getProcessSteps(), "count", "1");
		StandIn.put(versions.getItem(0).getProcessSteps().getItem(0), "id", "ST");
		return new ScriptingConfig(new EvitaWebSession()).findWorkItemScripting(server, workItem).getClass();
	}

	@Test
	void mostSpecificWorkItemScriptWins() throws Exception {
		String definition = HostRun.row("wfworkitem", "", "", "W", ExternalMetadata.class.getName(), "", "\t\t\tPD\t\t");
		String version = HostRun.row("wfworkitem", "", "", "W", ExternalWorkitem.class.getName(), "", "\t\t\tPD\tV1\t");
		String step = HostRun.row("wfworkitem", "", "", "W", WorkItemScriptingExampleA.class.getName(), "", "\t\t\tPD\tV1\tST");
		String otherVersion = HostRun.row("wfworkitem", "", "", "W", RoleScripting.class.getName(), "", "\t\t\tPD\tV2\t");
		// With all four rows the step row wins, and without it the version row wins; V2 never
		// matches.
		assertEquals(WorkItemScriptingExampleA.class, workItemFor(definition, version, otherVersion, step));
		assertEquals(ExternalWorkitem.class, workItemFor(definition, version, otherVersion));
		// A row may name a step with no version. The S2 row fails on its step, and the ST row
		// outranks the row that names only the definition.
		String anyVersionOtherStep = HostRun.row("wfworkitem", "", "", "W", WorkItemScriptingControlPropertiesSample.class.getName(), "", "\t\t\tPD\t\tS2");
		String anyVersionStep = HostRun.row("wfworkitem", "", "", "W", ExternalWorkitem.class.getName(), "", "\t\t\tPD\t\tST");
		assertEquals(ExternalWorkitem.class, workItemFor(anyVersionOtherStep, definition, anyVersionStep));
	}

	@Test
	void unknownClassEndsInEvitaWebException() {
		// A row naming a class that cannot be loaded must end the lookup in EvitaWebException.
		HostRun.register(HostRun.row("role", "", "", "", "no.such.Script", "", "\t\t\t\t\t"));
		assertThrows(EvitaWebException.class,
				() -> new ScriptingConfig(new EvitaWebSession()).findRoleScripting(server));
	}
}
