// Stand-in for the document server client API's IDocumentPart.
package com.sytavia.blueline;

import java.io.InputStream;

/**
 * One part (file) of a representation.
 */
public interface IDocumentPart {

	public abstract InputStream getRawDataAsStream();

	public abstract void setRawDataAsStream(InputStream rawData);
}
