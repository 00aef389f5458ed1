/*
 * A source context that also exposes one IDocument through getDocument.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.IDocument;

public interface IDocumentContext extends ISourceContext {

	public IDocument getDocument();
}
