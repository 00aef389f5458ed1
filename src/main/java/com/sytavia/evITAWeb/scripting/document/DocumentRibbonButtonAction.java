package com.sytavia.evITAWeb.scripting.document;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

/**
 * Base class for the buttons within the ribbon of the document view; the document stays null until
 * setDocument is called.
 */
public class DocumentRibbonButtonAction extends ToolbarButtonAction {
	/** The document associated with the action */
	protected IDocument document = null;

	/**
	 * @return the document
	 */
	public IDocument getDocument() {
		return document;
	}

	/**
	 * @param document
	 *            the document to set
	 */
	public void setDocument(IDocument document) {
		// Replaces any earlier document; null is accepted, and getDocument then returns null as
		// before setDocument.
		this.document = document;
	}
}
