package com.sytavia.evITAWeb.scripting.keychange;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.keychange.IKeyChangeDlg;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * The scripting class for key change dialogs.
 */
public class KeyChangeScripting extends ScriptingBase {

	/**
	 * Holds the first selected document. It is kept apart from the array and never derived from it
	 * here.
	 */
	private IDocument document;

	private IDocument[] documents;

	private IKeyChangeDlg keyChangeDlg;

	/**
	 * Starts as true, so the viewer is shown unless a script calls showViewer(false).
	 */
	private boolean showViewer = true;

	/**
	 * Returns the current first selected document.
	 * 
	 * @return The current first selected document.
	 */
	public IDocument getDocument() {
		return document;
	}

	/**
	 * Returns the selected document(s) on which the key change is executed.
	 * 
	 * @return The selected document(s)
	 */
	public IDocument[] getDocuments() {
		return documents;
	}

	/**
	 * Returns the key change dialog to which this scripting class belongs.
	 * 
	 * @return The key change dialog to which this scripting class belongs.
	 */
	public IKeyChangeDlg getkeyChangeDlg() {
		return keyChangeDlg;
	}

	/**
	 * Returns whether the viewer for the document should be displayed or not.
	 * 
	 * @return Whether the viewer for the document should be displayed or not.
	 */
	public boolean isViewerShown() {
		return showViewer;
	}

		/**
		 * Default hook for before the descriptors are saved. It only forwards to onSubmit and
		 * returns null.
		 */
		public IBasicAction onDescriptorValuesSave() throws EvitaWebException {
			onSubmit();
			return null;
		}

	
    //לשימוש לאחר שמירת תיאורים
	public IBasicAction onDescriptorValuesSaved() throws EvitaWebException {
		// Default hook for after the descriptors are saved. It forwards to onExecuted, so
		// subclasses that override only onExecuted still run here.
		onExecuted();
		return null;
	}

	@Deprecated
	public void onExecuted() throws EvitaWebException {
		log.debug("onExecuted");
	}

	@Override
	public void onInit() throws EvitaWebException {

		log.debug("onInitDialog");

	}
    //לפני שמירת תיאורים
	@Override
	@Deprecated
	public void onSubmit() throws EvitaWebException {
		log.debug("onSubmit");
	}

	/**
	 * Sets the current first selected document.
	 * 
	 * @param document
	 *            The current first selected document.
	 */
	public void setDocument(IDocument document) {
		this.document = document;
	}

	/**
	 * Sets the selected document(s) on which the key change is executed.
	 * 
	 * @param documents
	 *            The selected document(s) .
	 */
	public void setDocuments(IDocument[] documents) {
		this.documents = documents;
	}

	/**
	 * Sets the key change dialog to which this scripting class belongs.
	 * 
	 * @param keyChangeDlg
	 *            The key change dialog to which this scripting class belongs.
	 */
	public void setkeyChangeDlg(IKeyChangeDlg keyChangeDlg) {
		this.keyChangeDlg = keyChangeDlg;
	}

	/**
	 * Sets whether the viewer for the document should be displayed or not.
	 * 
	 * @param showViewer
	 *            Whether the viewer for the document should be displayed or
	 *            not.
	 */
	public void showViewer(boolean showViewer) {
		this.showViewer = showViewer;
	}

}
