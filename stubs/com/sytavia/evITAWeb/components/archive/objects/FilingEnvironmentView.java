// Stand-in for the web client's FilingEnvironmentView.
package com.sytavia.evITAWeb.components.archive.objects;

import com.sytavia.evITAWeb.api.filing.IFilingView;

/**
 * The view of a filing environment: its switches, and the filing object it belongs to.
 */
public class FilingEnvironmentView implements IFilingView
{
	private boolean batchArchivingEnabled;
	private boolean multiplePartDocumentsEnabled;
	private boolean resetDialogEnabled;
	private ArchiveGlobalObject parent;

	@Override
	public boolean isBatchArchivingEnabled()
	{
		return batchArchivingEnabled;
	}

	@Override
	public void setBatchArchivingEnabled(boolean batchArchivingEnabled)
	{
		this.batchArchivingEnabled = batchArchivingEnabled;
	}

	@Override
	public boolean isMultiplePartDocumentsEnabled()
	{
		return multiplePartDocumentsEnabled;
	}

	@Override
	public void setMultiplePartDocumentsEnabled(boolean multiplePartDocumentsEnabled)
	{
		this.multiplePartDocumentsEnabled = multiplePartDocumentsEnabled;
	}

	@Override
	public boolean isResetDialogEnabled()
	{
		return resetDialogEnabled;
	}

	@Override
	public void setResetDialogEnabled(boolean resetDialogEnabled)
	{
		this.resetDialogEnabled = resetDialogEnabled;
	}

	public ArchiveGlobalObject getParent()
	{
		return parent;
	}

	public void setParent(ArchiveGlobalObject parent)
	{
		this.parent = parent;
	}
}
