// Stand-in for the document server client API's IRepresentation.
package com.sytavia.blueline;

/**
 * A representation of a document: one format of its content, made of part documents.
 */
public interface IRepresentation {

	public abstract int getRepresentationNumber();

	public abstract String getType();

	public abstract String getMimeType();

	public abstract IDocumentPart getPartDocument(int index);

	public abstract void setFulltext(boolean fulltext);
}
