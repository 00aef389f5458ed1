/*
 * An IDOMDocument with a commit step that can fail with EvitaWebException.
 */
package com.sytavia.evITAWeb.api;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.documenttemplate.IDOMDocument;

public interface ICommittableDOMDocument extends IDOMDocument
{
	void commit() throws EvitaWebException;
}
