/*
 * A source context for creating a document, exposing its archive class, its filing environment and
 * a quick filing flag.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;

public interface IDocumentCreationContext extends ISourceContext {

	public IArchiveClass getDocumentClass();

	public IFilingEnvironment getFilingEnvironment();

	public boolean isQuickFiling();
}
