// Stand-in for the web client's ArchiveComponent.
package com.sytavia.evITAWeb.components.archive;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.api.archive.IArchiveDescription;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;
import com.sytavia.evITAWeb.components.archive.objects.dms.ArchiveMasks;
import com.sytavia.evITAWeb.components.common.UploadDialogComponentBase;
import com.sytavia.evITAWeb.scripting.filing.FilingEnvironmentScripting;

import java.util.Date;

/**
 * The archive dialog of one mask: the uploaded file, the destination class and database, and the
 * masks it belongs to.
 */
public class ArchiveComponent extends UploadDialogComponentBase implements IArchiveDlg
{
	private String maskId;
	private ArchiveMasks parent;
	private WebSession webSession;
	private FilingEnvironmentScripting filingEnvironmentScripting;
	private IArchiveDescription archiveDescription;
	private Date fileLastModifiedDate;
	private IArchiveClass archiveClass;
	private String databaseId;

	public String getMaskId()
	{
		return maskId;
	}

	public void setMaskId(String maskId)
	{
		this.maskId = maskId;
	}

	public ArchiveMasks getParent()
	{
		return parent;
	}

	public void setParent(ArchiveMasks parent)
	{
		this.parent = parent;
	}

	public WebSession getWebSession()
	{
		return webSession;
	}

	public void setWebSession(WebSession webSession)
	{
		this.webSession = webSession;
	}

	public FilingEnvironmentScripting getFilingEnvironmentScripting()
	{
		return filingEnvironmentScripting;
	}

	public void setFilingEnvironmentScripting(FilingEnvironmentScripting filingEnvironmentScripting)
	{
		this.filingEnvironmentScripting = filingEnvironmentScripting;
	}

	@Override
	public IArchiveDescription getArchiveDescription()
	{
		return archiveDescription;
	}

	public void setArchiveDescription(IArchiveDescription archiveDescription)
	{
		this.archiveDescription = archiveDescription;
	}

	@Override
	public Date getFileLastModifiedDate()
	{
		return fileLastModifiedDate;
	}

	public void setFileLastModifiedDate(Date fileLastModifiedDate)
	{
		this.fileLastModifiedDate = fileLastModifiedDate;
	}

	@Override
	public IArchiveClass getArchiveClass()
	{
		return archiveClass;
	}

	public void setArchiveClass(IArchiveClass archiveClass)
	{
		this.archiveClass = archiveClass;
	}

	@Override
	public String getDatabaseId()
	{
		return databaseId;
	}

	public void setDatabaseId(String databaseId)
	{
		this.databaseId = databaseId;
	}

	/**
	 * False: the stand-in knows of no existing document.
	 */
	@Override
	public boolean ifDocumentExists(Date documentDate, String[] maxNumbers)
	{
		return false;
	}

	/**
	 * False: the stand-in knows of no existing document.
	 */
	@Override
	public boolean ifDocumentExists(Date documentDate)
	{
		return false;
	}
}
