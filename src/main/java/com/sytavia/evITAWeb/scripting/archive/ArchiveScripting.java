package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;
import com.sytavia.evITAWeb.api.archive.IContentLinkDialog;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.components.archive.ArchiveComponent;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

import org.apache.commons.lang.mutable.MutableBoolean;

/**
 * Scripting methods for the Objects of type 'Archive' (form definition object, see evITA FormDesigner 'Forms').
 *
 */
public class ArchiveScripting extends ScriptingBase {

	/**
	 * Set by the archive view before any callback runs; the subclasses use it without a null
	 * check.
	 */
	private IArchiveDlg archiveDlg;
	private String archiveClassId;
	private IDocument document;
	private IDocumentCreationContext sourceContext = null;

	/**
	 * @return archive class id
	 */
	public String getArchiveClassId() {
		return archiveClassId;
	}

	/**
	 * @return archive dialog
	 */
	public IArchiveDlg getArchiveDlg() {
		return archiveDlg;
	}

	/**
	 * The IDocument passed to 'onDocumentArchived' is just valid during execution of onDocumentArchived!
	 * There might be error if you store this instance somewhere and try to use it later.
	 *
	 * @return document
	 * @deprecated Simply pass the document as parameter of onDocumentArchived.
	 */
	@Deprecated
	public IDocument getDocument () {
		return document;
	}

	/**
	 * Returns the filing environment scripting of the archive dialog.
	 *
	 * @return filing scripting, or null if no archive dialog is set
	 */
	public FilingEnvironmentScripting getFilingEnvironmentScripting () {

		FilingEnvironmentScripting result = null;

		// The cast assumes the dialog is an ArchiveComponent; when there is no dialog, the result
		// stays null.
		if (archiveDlg != null)
			result = ((ArchiveComponent)archiveDlg).getFilingEnvironmentScripting();

		return result;
	}

	/**
	 * @return source context
	 */
	public IDocumentCreationContext getSourceContext() {
		return sourceContext;
	}

	/**
	 * @deprecated Use onDocumentArchived instead.
	 */
	@Deprecated
	public void onExecuted() throws EvitaWebException {
	}

	/**
	 * @deprecated This callback handler has been renamed to onDescriptorValuesSave.
	 */
	@SuppressWarnings("javadoc")
	@Override
	@Deprecated
	public void onSubmit() throws EvitaWebException {
	}

	/**
	 * Calls the deprecated onSubmit so that subclasses that only override onSubmit are still
	 * called.
	 */
	public IBasicAction onDescriptorValuesSave() throws EvitaWebException {
		onSubmit();
		return null;
	}

	/**
	 * If defined, this method is called before the document is archived.
	 * The document instance to archive is passed to this interface.
	 * If you have to modify it, you do this here.
	 *
	 * If you want to abort the archive action, set MutableBoolean cancelArchiveAction as true!
	 *
	 * @param document The document to archive - this can be modified directly.
	 * @param cancelArchiveAction Set cancelArchiveAction to true, if you want to abort the archive action
	 * @return a basic action if a processing is finished, or null, if it continues.
	 */
	public IBasicAction onDocumentArchive(IDocument document, MutableBoolean cancelArchiveAction) throws EvitaWebException {

		// The default does not cancel the archive action and lets processing continue.
		return null;
	}

	/**
	 * The document has already been stored in doxis4! This callback is the event after the document stored.
	 *
	 * During execution of onDocumentArchived the method getDocument() returns the document just archived.
	 *
	 * @param createdDocument The created document
	 * @return The IBasicAction how to continue
	 */
	public IBasicAction onDocumentArchived(IDocument createdDocument) throws EvitaWebException {

		// The document is set only while onExecuted runs and is cleared afterwards, so getDocument
		// returns null outside this call. Subclasses that override this method without calling
		// super skip onExecuted.
		document = createdDocument;
		onExecuted();
		document = null;
		return null;
	}

	@Override
	public void onInit() throws EvitaWebException {
	}

	public void setArchiveClassId(String archiveClassId) {
		this.archiveClassId = archiveClassId;
	}

	/**
	 * this is called automatically from an archive view
	 * @param archiveDlg
	 */
	public void setArchiveDlg(IArchiveDlg archiveDlg) {
		this.archiveDlg = archiveDlg;
	}

	/**
	 * this is called automatically from an archive view
	 * @param sourceContext
	 */
	public void setSourceContext(IDocumentCreationContext sourceContext) {
		this.sourceContext = sourceContext;
	}

	public IBasicAction onContentLinkSubmit(IContentLinkDialog contentLinkDialog) throws EvitaWebException {

		// The default returns null, which accepts the content link without further checks.
		return null;

	}

	public IBasicAction onContentLinkInit(IContentLinkDialog contentLinkDialog) throws EvitaWebException {

		return null;
	}
}
