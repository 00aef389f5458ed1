/*
 * Runs sample scripts through HostRun and checks, from each run's printed output, that the objects
 * the scripts receive behave as the samples use them. The objects covered are watermarks, document
 * instances, display names, result list views, record fields and aggregation functions. Inputs are
 * passed as key=value strings after the script class, moment and object id. Each assertion looks
 * for a substring of the output, and the same output is the failure message.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.scripting.display.DisplayScriptingWatermarks;
import com.sytavia.evITAWeb.scripting.global.GlobalScriptingImplExampleA;
import com.sytavia.evITAWeb.scripting.global.ModifyDisplayName;
import com.sytavia.evITAWeb.scripting.hitlist.AggregationScriptingExample;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA;
import com.sytavia.evITAWeb.scripting.search.ExecuteExternalSearch;
import com.sytavia.evITAWeb.scripting.workflow.workitem.WorkItemScriptingExampleA;

/** The objects that the stand-in server hands to the samples, as the samples use them */
class ServerObjectsTest {

	/**
	 * Global scripts are not run by class: a row carrying the script's class name is registered
	 * first, and the run then names the kind global with the given moment.
	 */
	private static HostRun global(Class<?> script, String moment, String... arguments) {
		HostRun.register(HostRun.row("global", "", "", "", script.getName(), "1", "\t\t\t\t\t"));
		return HostRun.run("global", moment, arguments);
	}

	@Test
	void samplesGetTheObjectsTheServerWouldHandThem() {
		HostRun watermarks = HostRun.run(DisplayScriptingWatermarks.class, "display", "D1");
		assertTrue(watermarks.output.contains("TextWatermark[S e i t e  1, Courier 48, color [255, 0, 0], rotation 0")
				&& watermarks.output.contains("TextWatermark[F o l g e s e i t e, Courier 48, color [255, 0, 0], rotation 45"),
				watermarks.output);
		HostRun search = HostRun.run(ExecuteExternalSearch.class, "search", "Q1", "documentServer.getArchiveClasses(...)=A1,A2");
		assertTrue(search.output.contains("getDocumentInstance[9] = IDocument"), search.output);
		HostRun pdf = global(GlobalScriptingImplExampleA.class, "pdf");
		assertTrue(pdf.output.contains("addWatermark(TextWatermark[F o l g e s e i t e"), pdf.output);
		// The work item's PI_NAME value is set to Order 42, and the expected display name is that
		// value with a prefix in front.
		HostRun name = global(ModifyDisplayName.class, "display", "object=workitem",
				"workitem.descriptorsWF.getItemByGUIDWF(PI_NAME).getValue(0)=Order 42");
		assertTrue(name.output.contains("Display name: ACME-Order 42"), name.output);
		HostRun views = HostRun.run(WorkItemScriptingExampleA.class, "wfworkitem", "W1", "workItem.GUID=WI1",
				"documentList.configuration.possibleResultListViews=LIST_VIEW,THUMBNAIL_VIEW");
		assertTrue(views.output.contains("possibleresultlistviews[0] = THUMBNAIL_VIEW   (was LIST_VIEW)"), views.output);
		// Only the view list differs from the run above; with TABLE_VIEW as the one possible view,
		// the test expects the run itself to throw IllegalArgumentException instead of producing
		// output.
		assertThrows(IllegalArgumentException.class, () -> HostRun.run(WorkItemScriptingExampleA.class, "wfworkitem", "W1",
				"workItem.GUID=WI1", "documentList.configuration.possibleResultListViews=TABLE_VIEW"));
		// The selection box is set to closed, the closed-by field starts empty, and clicking
		// projectstate is expected to write the session user's name into field 1.
		HostRun projectState = HostRun.run(RecordScriptingExampleA.class, "record", "R1", "folder.id=F1",
				"projectstate:SelectionBox=closed", "projectclosedby=", "session.user.name=Anna", "click=projectstate");
		assertTrue(projectState.output.contains("fields[1].text = Anna"), projectState.output);
		HostRun aggregation = HostRun.run(AggregationScriptingExample.class, "hitlist", "Q1");
		assertTrue(aggregation.output.contains("aggregationfunction[4].aggregationFunction = AVG"), aggregation.output);
	}
}
