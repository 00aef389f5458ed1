/*
 * Drives the display, document, hit list, hit list toolbar and search samples through the script
 * host. Each test checks the state the script left on its objects, the action it returned, or
 * lines of the trace. CloneToolbar supplies the Clone button that the toolbar test clicks.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.controls.ITabbedDlgControl;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.tabs.IInformationObjectsListTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.display.DisplayScripting;
import com.sytavia.evITAWeb.scripting.display.DisplayScriptingExampleB;
import com.sytavia.evITAWeb.scripting.document.DocumentScriptingExampleA;
import com.sytavia.evITAWeb.scripting.hitlist.HitListScriptingExampleB;
import com.sytavia.evITAWeb.scripting.search.ExternalCheckoutSearchScripting;
import com.sytavia.evITAWeb.scripting.search.SearchScripting;
import com.sytavia.evITAWeb.scripting.search.SearchScriptingControlPropertiesSample;
import com.sytavia.evITAWeb.scripting.search.ShowCharacterizingWords;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarScripting;

class DocumentDriversTest {

	/** A hit list ribbon with the clone button of the search samples */
	public static class CloneToolbar extends ToolbarScripting {
		/**
		 * Adds a ribbon button titled Clone that runs the clone action of the search samples; the
		 * toolbar test clicks it under that title.
		 */
		@Override
		public void onInit() throws EvitaWebException {
			Button button = Doxis4ClassFactory.getButton();
			button.setTitle("Clone");
			button.setClassToExecute(ShowCharacterizingWords.CloneSearchResultButtonAction.class.getName());
			getRibbon().addButton(button);
		}
	}

	@Test
	void displayMakesTheTifOfClass1001TheDefault() {
		// Representation 0 is a .pdf and 1 a .tif; for class 1001 the script makes index 1, the
		// .tif, the default.
		HostRun run = HostRun.run(DisplayScriptingExampleB.class, "display", "D1", "document.archiveClass.id=1001",
				"document.representationCount=2", "document.getRepresentation(0).type=.pdf",
				"document.getRepresentation(1).type=.tif");
		assertEquals(0, run.exitCode, run.output);
		assertEquals(1, ((DisplayScripting) run.host.script).getDocument().getDefaultRepresentation());
	}

	@Test
	void documentRefusesToSaveCustomerStopOnceThePasswordIsAccepted() {
		// With Kundenname stop and an accepted password, the run exits 1, the returned ribbon
		// element is Save, and the refusal is the last line printed.
		HostRun run = HostRun.run(DocumentScriptingExampleA.class, "document", "C1", "Kundenname=stop", "click=OK",
				"view.openDialogActionControlValue=secret");
		assertEquals(1, run.exitCode, run.output);
		assertTrue(run.output.contains("returns.ribbonElementId = Save"), run.output);
		assertTrue(run.output.endsWith("The web client shows: Invalid state. Kindly re-check your inputs (the operation stops)"
				+ System.lineSeparator()), run.output);
	}

	@Test
	void hitListSortsTheValuesOfAMultiValueDescriptor() {
		// The Tags values come in as b, a and are added as [a, b], so they are sorted first; D1
		// goes into col2 of row 0.
		HostRun run = HostRun.run(HitListScriptingExampleB.class, "hitlist", "Q1", "hitList.numberOfRows=1",
				"hitList.getInformationObject(0).documentID.id=D1",
				"hitList.getInformationObject(0).descriptorList[0].descriptor.name=Tags",
				"hitList.getInformationObject(0).descriptorList[0].stringValues=b,a");
		assertTrue(run.output.contains("addValue(0, col2, D1, false)"), run.output);
		assertTrue(run.output.contains("addValues(0, Desk1, [a, b])"), run.output);
	}

	@Test
	void hitListToolbarClonesTheListedObjects() {
		HostRun run = HostRun.run(CloneToolbar.class, "hitlisttoolbar", "Q1", "click=Clone", "hitList.numberOfRows=1",
				"hitList.getInformationObject(0).documentID.id=D1");
		IInformationObjectsListTab tab = (IInformationObjectsListTab) ((IOpenTabAction) run.host.action()).getTab();
		assertEquals("D1", tab.getInformationObjects()[0].getDocumentID().getID(), run.output);
	}

	@Test
	void searchChecksInTheOneSelectedDocument() {
		// With D7 as the only selection, the URL joins the request URL, the checkout page, the
		// document id, sub-session s1 and the action name.
		HostRun run = HostRun.run(ExternalCheckoutSearchScripting.class, "search", "Q1", "click=Checkin custom",
				"selected=D7", "server.requestURL=http://dms.example/web", "server.subSessionName=s1");
		assertEquals("http://dms.example/web/customJsps/checkout/documentupdate.jsp?informationObjectId=D7"
				+ "&subsession=s1&action=CUSTOM_CHECKIN_BUTTON",
				((IExternalConfiguration) run.host.action()).getOpenURLConfiguration().getURL().toString(), run.output);
	}

	@Test
	void choosingUsaGivesTheCityBoxTheDialogsCityList() {
		// Setting the country box to 2 gives the city box the dialog's cities matrix.
		HostRun run = HostRun.run(SearchScriptingControlPropertiesSample.class, "search", "Q1", "country:SelectionBox=2",
				"city:SelectionBox=", "matrix.cities=NY:New York,LA:Los Angeles");
		assertTrue(run.output.contains("setStringMatrix(StringMatrix[cities][[NY, New York], [LA, Los Angeles]], 1, 0)"),
				run.output);
	}

	@Test
	void selectingATabWritesItsGuidIntoTheTextField() {
		// Selecting T2 writes its GUID G2 into demotext, and afterwards the second tab's title
		// reads TEST.
		HostRun run = HostRun.run(SearchScriptingControlPropertiesSample.class, "search", "Q1", "tabbedcontrol:TabbedDlgControl=",
				"tabbedcontrol.tabs=T1,T2", "demotext=", "click=tabbedcontrol.onTabSelected", "selected=T2",
				"tabbedDlgTab.tabDlgGUID=G2");
		assertEquals(0, run.exitCode, run.output);
		ISearchDlg dialog = ((SearchScripting) run.host.script).getSearchDlg();
		assertEquals("selected tab: G2", HostRun.text(dialog, "demotext"));
		assertEquals("TEST", ((ITabbedDlgControl) dialog.getFieldByName("tabbedcontrol")).getTabs().get(1).getTabTitle());
	}
}
