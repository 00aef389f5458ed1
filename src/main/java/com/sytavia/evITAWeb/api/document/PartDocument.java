/*
 * Deprecated pairing of a library document part with its FDE wrapper.
 */
package com.sytavia.evITAWeb.api.document;

import com.sytavia.blueline.IDocumentPart;

@Deprecated
public abstract interface PartDocument
{
	public abstract IDocumentPart getPartDocument();

	public abstract FDE getFDE();
}
