// Stand-in for the web client's ArchiveGlobalObject.
package com.sytavia.evITAWeb.components.archive.objects;

import com.sytavia.cube.server.scripting.context.DocumentCreationContext;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

/**
 * The state of one filing: quick filing or not, where it was started from, and the filing
 * environment's scripting.
 */
public class ArchiveGlobalObject
{
	private boolean quickFiling;
	private DocumentCreationContext sourceContext;
	private FilingEnvironmentScripting filingEnvironmentScripting;

	public boolean isQuickFiling()
	{
		return quickFiling;
	}

	public void setQuickFiling(boolean quickFiling)
	{
		this.quickFiling = quickFiling;
	}

	public DocumentCreationContext getSourceContext()
	{
		return sourceContext;
	}

	public void setSourceContext(DocumentCreationContext sourceContext)
	{
		this.sourceContext = sourceContext;
	}

	public FilingEnvironmentScripting getFilingEnvironmentScripting()
	{
		return filingEnvironmentScripting;
	}

	public void setFilingEnvironmentScripting(FilingEnvironmentScripting filingEnvironmentScripting)
	{
		this.filingEnvironmentScripting = filingEnvironmentScripting;
	}
}
