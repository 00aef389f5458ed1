/*
 * Drives archive, filing, check-in, key-change and record scripts through HostRun and checks what
 * each run leaves behind: the exit code, the printed output, the script object the host picked,
 * the refusal text and the returned action. Every input is a name=value string, and the script's
 * reads of dialog fields, descriptors and server lookups are answered from those strings. Tests
 * that register a row first and pass no class rely on the host choosing the script from that
 * registration. The two merge tests write a real Word file with letter and read the merged bytes
 * back with Apache POI.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sytavia.blueline.IDocument;

import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScriptingExampleA;
import com.sytavia.evITAWeb.scripting.archive.MetadataMergeByArchive;
import com.sytavia.evITAWeb.scripting.archive.RefreshViewerScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScriptingExampleRetentionBaseDate;
import com.sytavia.evITAWeb.scripting.checkin.MetadataMergeByCheckIn;
import com.sytavia.evITAWeb.scripting.filing.DocumentTemplates;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScriptingExampleA;
import com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting;
import com.sytavia.evITAWeb.scripting.keychange.KeyChangeScriptingExampleA;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA;
import com.sytavia.evITAWeb.scripting.record.RecordScriptingExampleA.QuickFilingDocumentInRecordSample;

class ArchiveDriversTest {

	@Test
	void maskWithoutOwnScriptGetsTheOneItsFilingEnvironmentNames() {
		// No script class is passed to run here, so the script comes from this registration; the
		// assertion expects RefreshViewerScripting, not the registered DocumentTemplates, as the
		// object the host runs.
		HostRun.register(HostRun.row("filing", "DocumentTemplates", DocumentTemplates.class));
		HostRun run = HostRun.run("archive", "Letters", "filingEnvironment.id=DocumentTemplates");
		// The output is passed as the assertion message, so a failing run shows everything the
		// host printed.
		assertEquals(0, run.exitCode, run.output);
		assertEquals(RefreshViewerScripting.class, run.host.script.getClass());
	}

	@Test
	void archiveStopsAFileAboveOneMegabyte() {
		// A size of 2000000 bytes is above the 1 MB limit, so the script refuses; filename starts
		// empty and the later check shows the dialog's file name was copied into it before the
		// refusal.
		HostRun run = HostRun.run(ArchiveScriptingExampleA.class, "archive", "Invoices", "filename=",
				"dialog.fileName=report.pdf", "dialog.fileSize=2000000");
		// Exit code 1 marks a stopped or refused run, as opposed to 0 for one that went through.
		assertEquals(1, run.exitCode, run.output);
		assertEquals("report.pdf", HostRun.text(((ArchiveScripting) run.host.script).getArchiveDlg(), "filename"));
		assertEquals("Files above 1 MB are not permitted. Try again after cleanup!!!", run.host.refusal);
		assertTrue(run.host.result instanceof IStopFurtherAction, run.output);
	}

	@Test
	void filingRunsTheMetadataMaskAndOpensTheFiledDocument() {
		// b1 is declared as a Button labelled Go and then clicked; output lines of the form "field
		// = new   (was old)" record each change the metadata script made to the dialog.
		HostRun run = HostRun.run(FilingEnvironmentScriptingExampleA.class, "filing", "Orders", "b1:Button=Go",
				"WFDesc1=x", "WFDesc3=", "document.documentID.id=D9", "click=b1");
		assertEquals(0, run.exitCode, run.output);
		assertTrue(run.output.contains("Metadata script: com.sytavia.evITAWeb.scripting.filing.process.metadata."
				+ "FilingWorkitemMetadataControlScriptingSample"), run.output);
		assertTrue(run.output.contains("metadata.metaDataDialog.fields[2].text = t3   (was )"), run.output);
		assertTrue(run.output.contains("metadata.metaDataDialog.fields[1].text = test   (was t1)"), run.output);
		// The click's result is an open action whose information object D9 must have type 1.
		assertEquals(1, ((IOpenInformationObjectsAction) run.host.result).getInformationObjects().get("D9").getType());
		// A second run clicks the Date input instead of the button and starts from an empty
		// WFDesc2, and field 2 now receives t2 rather than t3.
		run = HostRun.run(FilingEnvironmentScriptingExampleA.class, "filing", "Orders", "b1:Button=Go", "demoDate:Date=",
				"WFDesc2=", "click=demoDate");
		assertTrue(run.output.contains("metadata.metaDataDialog.fields[2].text = t2   (was )"), run.output);
	}

	@Test
	void checkinMovesTheDocumentDateBackToTheRetentionBaseDate() throws Exception {
		// A previous retention base date, a current one and a later document date are given; the
		// document date is expected to end up equal to the current retention base date.
		HostRun run = HostRun.run(CheckinScriptingExampleRetentionBaseDate.class, "checkin", "Contracts",
				"checkinDescription.previousVersion.retentionBaseDate=2020-01-01",
				"checkinDescription.retentionBaseDate=2021-03-01", "checkinDescription.documentDate=2022-05-01");
		assertEquals(0, run.exitCode, run.output);
		// Parsing with yyyy-MM-dd gives midnight in the default time zone, so this only matches if
		// the host stores date inputs the same way.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2021-03-01"),
				((CheckinScripting) run.host.script).getCheckinDlg().getCheckinDescription().getDocumentDate());
	}

	@Test
	void checkinMergesTheDescriptorsIntoTheDocxProperties(@TempDir Path folder) throws Exception {
		// The letter starts with Customer and Writer custom properties and the company set by
		// letter, so each asserted value differs from what the file held before.
		Path docx = letter(folder, "Customer", "old customer", "Writer", "Anna Author");
		// Shared prefix of the mapping-table lookup; each entry closes it with a GUID, and
		// descriptorId answers which custom property that mapping item stands for.
		String mapping = "documentServer.getDescriptorMappingTableByName(ISession{}, MappingTable).getItemByGUID(";
		// The first two entries mark representation 0 as a docx and point its first part at the
		// file on disk; the rest answer descriptor lookups by name and their values.
		String[] input = { "document.getRepresentation(0).mimeType=application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				"document.getRepresentation(0).getPartDocument(0).rawDataAsStream=" + docx,
				"documentServer.getDescriptorByName(Company, ISession{})=Company",
				"documentServer.getDescriptorByName(Kundenname, ISession{})=Kundenname",
				"documentServer.getDescriptorByName(Autor, ISession{})=Autor",
				"document.getDescriptor(IDescriptor{id=Company}).stringValues=ACME Ltd",
				"document.getDescriptor(IDescriptor{id=Kundenname}).stringValues=Bob Buyer",
				mapping + "4589228b-f5e2-43d3-8be4-23e2c24f5af6).descriptorId=Customer",
				mapping + "f3a7d625-0817-496f-8cd3-6330700a8649).descriptorId=Writer" };
		HostRun run = HostRun.run(MetadataMergeByCheckIn.class, "checkin", "Letters", input);
		assertEquals(0, run.exitCode, run.output);
		IDocument document = ((CheckinScripting) run.host.script).getDocument();
		// The merged bytes are read back from the same part the script works on, so the checks
		// prove the properties landed in the stored file.
		try (XWPFDocument merged = new XWPFDocument(document.getRepresentation(0).getPartDocument(0).getRawDataAsStream())) {
			assertEquals("ACME Ltd", merged.getProperties().getExtendedProperties().getCompany());
			assertEquals("Bob Buyer", merged.getProperties().getCustomProperties().getProperty("Customer").getLpwstr());
		}
		// The Writer property's value goes the other way, into the Autor descriptor, and is seen
		// only in the output, which prints that line lower-cased.
		assertTrue(run.output.contains("document.getdescriptor(idescriptor{id=autor}).value = Anna Author"), run.output);
		// Without the author's mapping the author is left as it is and the rest is still committed
		input[input.length - 1] = mapping + "f3a7d625-0817-496f-8cd3-6330700a8649)=null";
		// Only the last entry is replaced, so any change in output comes from the missing author
		// mapping alone.
		run = HostRun.run(MetadataMergeByCheckIn.class, "checkin", "Letters", input);
		assertEquals(0, run.exitCode, run.output);
		assertFalse(run.output.contains("id=autor}).value"), run.output);
	}

	@Test
	void archiveMergesTheCompanyWithoutACustomerValueOrAnAuthorMapping(@TempDir Path folder) throws Exception {
		// Only a Customer property this time; the inputs give no Kundenname value and a null
		// author mapping.
		Path docx = letter(folder, "Customer", "old customer");
		String mapping = "documentServer.getDescriptorMappingTableByName(ISession{}, MappingTable).getItemByGUID(";
		HostRun run = HostRun.run(MetadataMergeByArchive.class, "archive", "Letters",
				"document.getRepresentation(0).mimeType=application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				"document.getRepresentation(0).getPartDocument(0).rawDataAsStream=" + docx,
				"documentServer.getDescriptorByName(Company, ISession{})=Company",
				"documentServer.getDescriptorByName(Kundenname, ISession{})=Kundenname",
				"document.getDescriptor(IDescriptor{id=Company}).stringValues=ACME Ltd",
				mapping + "4589228b-f5e2-43d3-8be4-23e2c24f5af6).descriptorId=Customer",
				mapping + "f3a7d625-0817-496f-8cd3-6330700a8649)=null");
		assertEquals(0, run.exitCode, run.output);
		// The part's data is expected to be an in-memory stream afterwards, the sign here that the
		// archive script wrote the merged file back.
		assertTrue(run.output.contains("document.getrepresentation(0).getpartdocument(0).rawdataasstream = java.io.ByteArrayInputStream"),
				run.output);
	}

	/** A Word file of the company Old Company with custom properties given as name, value, name, value... */
	private static Path letter(Path folder, String... properties) throws IOException {
		// The file name is fixed, so a second call in the same folder overwrites the first letter.
		Path docx = folder.resolve("letter.docx");
		try (XWPFDocument letter = new XWPFDocument(); OutputStream out = Files.newOutputStream(docx)) {
			letter.getProperties().getExtendedProperties().setCompany("Old Company");
			// Steps by two, pairing each name with the value after it; an odd count reads past the
			// end and throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < properties.length; i += 2) {
				letter.getProperties().getCustomProperties().addProperty(properties[i], properties[i + 1]);
			}
			// Writing inside the try means both the document and the stream are closed after the
			// bytes are out.
			letter.write(out);
		}
		return docx;
	}

	@Test
	void quickFilingFromARecordFillsTheFieldsFromTheFolder() {
		// The record script is registered under Projects and quickFiling points the archive run at
		// it; the running script turns out to be the nested QuickFilingDocumentInRecordSample.
		HostRun.register(HostRun.row("record", "Projects", RecordScriptingExampleA.class));
		HostRun run = HostRun.run("archive", "Invoices", "quickFiling=record:Projects", "folder.id=F1",
				"node.quickFilingMode=AUTOMATIC", "parentID=", "customerID=");
		assertEquals(0, run.exitCode, run.output);
		ArchiveScripting script = (ArchiveScripting) run.host.script;
		assertEquals(QuickFilingDocumentInRecordSample.class, script.getClass());
		// Both fields start empty: parentID gets the folder id F1, and customerID a fixed value
		// set by the script.
		assertEquals("F1", HostRun.text(script.getArchiveDlg(), "parentID"));
		assertEquals("MyCustomerID", HostRun.text(script.getArchiveDlg(), "customerID"));
	}

	@Test
	void keyChangeKeepsWhatTheClickWroteAndStopsOnStopInDemoDescriptor2() {
		// Clicking filename fires the key-change handler, which writes Comment and text; STOP in
		// DemoDescriptor2 then ends the run with exit code 1 while the written fields keep their
		// new values.
		HostRun run = HostRun.run(KeyChangeScriptingExampleA.class, "keychange", "Letters", "Comment=",
				"DemoDescriptor2=STOP", "text=typed", "filename=report.pdf", "click=filename");
		assertEquals(1, run.exitCode, run.output);
		assertEquals("On key change", HostRun.text(((KeyChangeScripting) run.host.script).getkeyChangeDlg(), "Comment"));
		assertEquals("New filename", HostRun.text(((KeyChangeScripting) run.host.script).getkeyChangeDlg(), "text"));
		assertEquals("Invalid state. Kindly re-check your inputs", ((IStopFurtherAction) run.host.result).getMessage());
	}
}
