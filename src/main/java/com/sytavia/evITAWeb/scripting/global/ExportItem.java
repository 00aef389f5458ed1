package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;

/**
 * Stores information about a document that should be exported.
 * <b>Note: Either document or docId should be set to identify the export item.</b><br>
 * <br>
 * <u>Optional values:</u><br>
 * <ul>
 * <li>{@linkplain #setRepresentation(int) representation number}</li>
 * <li>{@linkplain #setPartDocumentNr(int) part-document-number}</li>
 * <li>{@linkplain #setContentObjectName(String) contentObject name}</li>
 * </ul>
 */
public class ExportItem {
	/**
	 * Only the document or docId identifies the item; the remaining fields are optional.
	 */
	private String contentObjectName;
	private IDocumentID docId;
	private IDocument document;
	/**
	 * -1 means no part document number has been set.
	 */
	private int partDocumentNr = -1;
	/**
	 * -1 means no representation number has been set.
	 */
	private int representation = -1;

	public ExportItem() {
	}

	public String getContentObjectName() {
		return contentObjectName;
	}

	/**
	 * Kept for callers that still set docId; setDocument is the replacement.
	 */
	@Deprecated
       public IDocumentID getDocId() {
		return docId;
	}

	/**
	 * Note: Either document or docId should be specified. See {@linkplain ExportItem}.
	 */
	public IDocument getDocument() {
		return document;
	}

	public int getPartDocumentNr() {
		return partDocumentNr;
	}

	public int getRepresentation() {
		return representation;
	}

	/**
	 * Sets the name of the content object.
	 */
	public void setContentObjectName(String contentObjectName) {
		this.contentObjectName = contentObjectName;
	}

	/**
	 * @deprecated use {@linkplain #setDocument(IDocument)} instead.
	 */
	@Deprecated
       public void setDocId(IDocumentID docId) {
		// Setting docId does not clear document, so both can end up set at once.
		this.docId = docId;
	}

	/**
	 * Note: Either document or docId should be set to identify the export item.
	 */
	public void setDocument(IDocument document) {
		this.document = document;
	}

	/**
	 * Sets the part document number for exporting a subdocument.
	 */
	public void setPartDocumentNr(int partDocumentNr) {
		this.partDocumentNr = partDocumentNr;
	}

	public void setRepresentation(int representation) {
		this.representation = representation;
	}

}
