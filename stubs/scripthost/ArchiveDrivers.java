// Part of the stand-in web client: how it runs the archive, filing, check-in and key change scripts.
package scripthost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.mutable.MutableBoolean;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.cube.server.dms.keychange.CubeKeyChangeComponent;
import com.sytavia.cube.server.recordsmanagement.CubeFolder;
import com.sytavia.cube.server.scripting.context.DocumentCreationContext;
import com.sytavia.cube.server.scripting.context.FolderContext;
import com.sytavia.cube.server.scripting.context.TaskContext;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.archive.IArchiveDescription;
import com.sytavia.evITAWeb.api.archive.IContentLinkDialog;
import com.sytavia.evITAWeb.api.checkin.ICheckinDescription;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.evITAWeb.api.dialogs.IDialogRadioButton;
import com.sytavia.evITAWeb.api.filing.process.IProcess;
import com.sytavia.evITAWeb.components.archive.ArchiveComponent;
import com.sytavia.evITAWeb.components.archive.objects.ArchiveGlobalObject;
import com.sytavia.evITAWeb.components.archive.objects.FilingEnvironmentView;
import com.sytavia.evITAWeb.components.archive.objects.dms.ArchiveMasks;
import com.sytavia.evITAWeb.components.checkinout.CheckInComponent;
import com.sytavia.evITAWeb.components.common.DialogComponent;
import com.sytavia.evITAWeb.components.recordmanager.RecordDialogComponent;
import com.sytavia.evITAWeb.components.task.CubeTaskObject;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting;
import com.sytavia.evITAWeb.scripting.checkin.CheckinScripting.CheckinOperationType;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;
import com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScripting;
import com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;

/**
 * The dialog's controls come from the plain fields as {@link Controls} builds them (name=value a
 * text field, name:Kind=value a control of that kind), and name.property=value sets more of the
 * control; once the dialog is open, the user types the plain fields into their controls again
 * (archive, check-in, key change), a field given empty left as it is. click=name fires the event of
 * the scripting that the script put on that control, with selected=a,b as the user's selection; the
 * fields that follow click= are typed after it. dialog.property=value sets the dialog, and
 * script.property=value what the web client sets on the script (sourceInformation, sourceContext).
 * A document part's content is the file that its input names
 * (document.getRepresentation(0).getPartDocument(0).rawDataAsStream=letter.docx).
 */
final class ArchiveDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("archive", ArchiveDrivers::archive);
		drivers.put("filing", ArchiveDrivers::filing);
		drivers.put("checkin", ArchiveDrivers::checkin);
		drivers.put("keychange", ArchiveDrivers::keyChange);
	}

	/**
	 * The archive dialog of the mask named by the reference, with the document class archiveClass;
	 * with filingEnvironment.id=..., the filing script of that environment is found first and named
	 * the mask's script when none is registered for it. With quickFiling=record:reference or
	 * quickFiling=bpmtask:process type, the dialog opens in quick filing from a record or a task
	 * (see {@link #quickFiling}) and the registry takes the script from the source's script. Then
	 * onInit, the user's input, a click, the content link dialog when contentLink is given (of the
	 * type contentLinkType: onContentLinkInit, the user's input, onContentLinkSubmit),
	 * onDescriptorValuesSave, onDocumentArchive and onDocumentArchived with the new document.
	 */
	private static void archive(ScriptHost host) throws Exception {
		ArchiveComponent dialog = new ArchiveComponent();
		dialog.setId(host.reference);
		dialog.setMaskId(host.reference);
		dialog.setWebSession(host.webSession);
		dialog.setArchiveClass(object(host, "archiveClass", IArchiveClass.class));
		dialog.setArchiveDescription(object(host, "archiveDescription", IArchiveDescription.class));
		ArchiveGlobalObject filing = new ArchiveGlobalObject();
		if (!host.input("filingEnvironment").isEmpty()) {
			FilingEnvironmentScripting filingScripting = host.config.findFilingScripting(host.server,
					object(host, "filingEnvironment", IFilingEnvironment.class));
			if (filingScripting != null) {
				host.out.println("Filing script: " + filingScripting.getClass().getName());
				host.call("filing onInit", filingScripting::onInit);
			}
			filing.setFilingEnvironmentScripting(filingScripting);
			dialog.setFilingEnvironmentScripting(filingScripting);
		}
		if (host.fields.containsKey("quickFiling")) {
			filing.setQuickFiling(true);
			filing.setSourceContext(quickFiling(host, host.take("quickFiling").split(":", 2)));
		}
		FilingEnvironmentView view = new FilingEnvironmentView();
		view.setParent(filing);
		ArchiveMasks masks = new ArchiveMasks();
		masks.setParent(view);
		dialog.setParent(masks);
		Controls.add(host, dialog);
		ArchiveScripting script = host.found(host.config.findArchiveScripting(host.server, dialog));
		script.setArchiveClassId(dialog.getArchiveClass().getID());
		script.setSourceContext(filing.getSourceContext());
		ScriptHost.apply(script, host.input("script"));
		host.call("onInit", script::onInit);
		Controls.typeIn(host, dialog);
		click(host, dialog);
		if (!host.input("contentLink").isEmpty()) {
			IContentLinkDialog contentLink = StandIn.create(IContentLinkDialog.class);
			host.watch("contentLink", contentLink);
			for (Map.Entry<String, String> chosen : host.input("contentLink").entrySet()) {
				if (chosen.getKey().equalsIgnoreCase("contentLinkType")) {
					StandIn.put(contentLink, chosen.getKey(), chosen.getValue());
				}
			}
			host.hook("onContentLinkInit", () -> script.onContentLinkInit(contentLink));
			host.call("user input", () -> ScriptHost.apply(contentLink, host.input("contentLink")));
			host.hook("onContentLinkSubmit", () -> script.onContentLinkSubmit(contentLink));
		}
		host.hook("onDescriptorValuesSave", script::onDescriptorValuesSave);
		IDocument document = object(host, "document", IDocument.class);
		MutableBoolean cancel = new MutableBoolean(false);
		host.watch("cancelArchiveAction", cancel);
		host.hook("onDocumentArchive", () -> script.onDocumentArchive(document, cancel));
		if (cancel.booleanValue()) {
			host.out.println("The archive action is cancelled.");
			return;
		}
		host.hook("onDocumentArchived", () -> script.onDocumentArchived(document));
	}

	/**
	 * The quick filing's source: the record script that the registry finds for the reference
	 * (record:reference) with the folder (folder.*) and its node (node.*), or the task script found
	 * for the process type (bpmtask:process type) with the task (task.*); its onInit registers its
	 * quick-filing scripts, and the web client keeps it with its folder or task.
	 */
	private static DocumentCreationContext quickFiling(ScriptHost host, String[] source) throws Exception {
		DocumentCreationContext context = new DocumentCreationContext();
		context.setQuickFiling(true);
		if (source.length == 2 && source[0].equals("record")) {
			RecordDialogComponent recordDialog = new RecordDialogComponent();
			recordDialog.setId(source[1]);
			RecordScripting record = sourceScript(host, host.config.findRecordScripting(host.server, recordDialog));
			FolderContext folderContext = new FolderContext();
			folderContext.setFolder(object(host, "folder", IFolder.class));
			folderContext.setNode(object(host, "node", INode.class));
			record.setFolder(folderContext.getFolder());
			record.setNode(folderContext.getNode());
			host.call("record onInit", record::onInit);
			CubeFolder.findCubeFolder(host.webSession, folderContext.getFolder()).setRecordScripting(record);
			context.setSourceContext(folderContext);
		} else if (source.length == 2 && source[0].equals("bpmtask")) {
			ITask task = object(host, "task", ITask.class);
			BpmDrivers.identify(task, source[1]);
			CubeTaskObject taskObject = new CubeTaskObject();
			taskObject.setTask(task);
			taskObject.setScripting(sourceScript(host, host.config.findTaskScripting(host.webSession, task)));
			host.call("task onInit", taskObject.getScripting()::onInit);
			CubeTaskObject.setTaskSessionObject(host.webSession, task.getID(), taskObject);
			TaskContext taskContext = new TaskContext();
			taskContext.setTask(task);
			context.setSourceContext(taskContext);
		} else {
			throw new ScriptHost.Stop("quickFiling=record:<reference> or quickFiling=bpmtask:<process type>", 2);
		}
		return context;
	}

	/** The source's script that the registry found, or a stop that says none is registered */
	private static <T> T sourceScript(ScriptHost host, T script) throws ScriptHost.Stop {
		if (script == null) {
			throw new ScriptHost.Stop("No script is registered for the quick filing's source", 2);
		}
		host.out.println("Source script: " + script.getClass().getName());
		return script;
	}

	/**
	 * The filing environment named by the reference (filingEnvironment.archiveClasses=A,B its
	 * classes): onInit; then the metadata mask of the process (process.currentProcessId) with the
	 * metadata script that the filing script names for it, or else the one that its process view
	 * names (processView.metaDataScriptingClassName): its onInit, the user's input, a click, its
	 * onSubmit; then onSubmit and onProcessInstanceCreated with processInstance and the filed
	 * documents (documents=a,b, each filled from a.*; else the one document).
	 */
	private static void filing(ScriptHost host) throws Exception {
		host.input("filingEnvironment").putIfAbsent("id", host.reference);
		List<IDocument> documents = documents(host);
		IFilingEnvironment environment = object(host, "filingEnvironment", IFilingEnvironment.class);
		FilingEnvironmentScripting script = host.found(host.config.findFilingScripting(host.server, environment));
		ScriptHost.apply(script, host.input("script"));
		ScriptHost.apply(script.getProcessView(), host.input("processView"));
		host.call("onInit", script::onInit);
		IProcess process = host.object("process", IProcess.class);
		String metaDataClass = script.getMetaDataScripting(process.getCurrentProcessId());
		if (metaDataClass == null || metaDataClass.isEmpty()) {
			metaDataClass = script.getProcessView().getMetaDataScriptingClassName();
		}
		DialogComponent dialog = new DialogComponent();
		Controls.add(host, dialog);
		MetaDataScripting metaData = host.build("Metadata script", metaDataClass, MetaDataScripting.class);
		if (metaData == null) {
			click(host, dialog);
		} else {
			metaData.setDoxisServer(host.server);
			metaData.setMetaDataDialog(dialog);
			metaData.setProcess(process);
			host.watch("metadata", metaData);
			host.call("metadata onInit", metaData::onInit);
			Controls.typeIn(host, dialog);
			click(host, dialog);
			host.call("metadata onSubmit", metaData::onSubmit);
		}
		host.call("onSubmit", script::onSubmit);
		IWFProcessInstance processInstance = host.object("processInstance", IWFProcessInstance.class);
		host.hook("onProcessInstanceCreated", () -> script.onProcessInstanceCreated(processInstance, documents));
		host.out.println(script.openProcessInstanceAfterCreation() ? "The process instance is opened."
				: "The process instance is not opened.");
	}

	/**
	 * The check-in dialog named by the reference, for the document (its check-in options overwrite,
	 * makeNewVersion, releaseVersion, markAsActualVersion, leaveDocumentCheckedOut, mutability,
	 * changeDescriptors): onInit, onPreCheckIn (onPreReplaceContent with
	 * script.sourceInformation=ReplaceContent), the user's input, a click, onSubmit, onCheckin,
	 * onCheckedIn, onExecuted.
	 */
	private static void checkin(ScriptHost host) throws Exception {
		CheckInComponent dialog = new CheckInComponent();
		dialog.setId(host.reference);
		dialog.setCheckinDescription(object(host, "checkinDescription", ICheckinDescription.class));
		dialog.setOverwriteRadioButton(host.object("overwrite", IDialogRadioButton.class));
		dialog.setMakeNewVersionRadioButton(host.object("makeNewVersion", IDialogRadioButton.class));
		dialog.setReleaseVersionCheckBox(host.object("releaseVersion", IDialogCheckBox.class));
		dialog.setMarkAsActualVersionCheckBox(host.object("markAsActualVersion", IDialogCheckBox.class));
		dialog.setLeaveDocumentCheckedOutCheckBox(host.object("leaveDocumentCheckedOut", IDialogCheckBox.class));
		dialog.setMutabilityCheckBox(host.object("mutability", IDialogCheckBox.class));
		dialog.setChangeDescriptorsOption(host.object("changeDescriptors", IDialogCheckBox.class));
		IDocument document = object(host, "document", IDocument.class);
		Controls.add(host, dialog);
		CheckinScripting script = host.found(host.config.findCheckinScripting(host.server, dialog));
		script.setDocument(document);
		ScriptHost.apply(script, host.input("script"));
		host.call("onInit", script::onInit);
		if (script.getSourceInformation() == CheckinOperationType.ReplaceContent) {
			host.hook("onPreReplaceContent", script::onPreReplaceContent);
		} else {
			host.hook("onPreCheckIn", script::onPreCheckIn);
		}
		Controls.typeIn(host, dialog);
		click(host, dialog);
		host.call("onSubmit", script::onSubmit);
		host.hook("onCheckin", () -> script.onCheckin(document));
		host.hook("onCheckedIn", () -> script.onCheckedIn(document));
		host.call("onExecuted", script::onExecuted);
	}

	/**
	 * The key change dialog named by the reference for the document (documents=a,b: for these, the
	 * first in the context), opened in the context (context.displayContext=SHOW_DOCUMENT_KEYCHANGE):
	 * onInit, the user's input, a click, onDescriptorValuesSave, onDescriptorValuesSaved.
	 */
	private static void keyChange(ScriptHost host) throws Exception {
		CubeKeyChangeComponent dialog = new CubeKeyChangeComponent();
		dialog.setId(host.reference);
		List<IDocument> documents = documents(host);
		IDocument document = documents.get(0);
		IKeyChangeContext context = host.object("context", IKeyChangeContext.class);
		StandIn.put(context, "document", document);
		dialog.setKeyChangeContext(context);
		Controls.add(host, dialog);
		KeyChangeScripting script = host.found(host.config.findKeyChangeScripting(host.server, dialog));
		script.setDocument(document);
		script.setDocuments(documents.toArray(new IDocument[0]));
		ScriptHost.apply(script, host.input("script"));
		host.call("onInit", script::onInit);
		Controls.typeIn(host, dialog);
		click(host, dialog);
		host.hook("onDescriptorValuesSave", script::onDescriptorValuesSave);
		host.hook("onDescriptorValuesSaved", script::onDescriptorValuesSaved);
	}

	/** With click=, the control of that name on the dialog fires its event */
	private static void click(ScriptHost host, IDialog dialog) throws Exception {
		if (host.click != null && !Controls.fire(host, dialog)) {
			throw new ScriptHost.Stop("The script put no scripting on a control " + host.click, 2);
		}
	}

	/** The documents that documents=a,b names, each filled from the input under its name; else the one document */
	private static List<IDocument> documents(ScriptHost host) throws Exception {
		List<IDocument> documents = new ArrayList<IDocument>();
		for (String name : Inputs.list(host.take("documents"))) {
			documents.add(object(host, name, IDocument.class));
		}
		return documents.isEmpty() ? Collections.singletonList(object(host, "document", IDocument.class)) : documents;
	}

	/** A watched stand-in filled with the input given for its name, and its arrays and lists with it */
	private static <T> T object(ScriptHost host, String name, Class<T> type) throws Exception {
		T object = host.object(name, type);
		Inputs.elements(object, type, host.input(name));
		Inputs.read(object, type, host.input(name));
		return object;
	}
}
