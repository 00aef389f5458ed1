package com.sytavia.evITAWeb.api.checkin;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;

import java.util.Date;

/**
 * Interface for the description that
 * is passed to the "onCheckin" method
 * when a document is checked in.
 */
public interface ICheckinDescription {
	/**
	 * Returns the document date.
	 * <p>
	 * See {@link #setDocumentDate(Date)}.
	 */
	public Date getDocumentDate();

	/**
	 * Returns the upload properties of the file being checked in.
	 */
	public IFileUploadProperties getFileUploadProperties();

	/**
	 * Returns the previous version.
	 */
	public IDocument getPreviousVersion();

	/**
	 * Returns the retention base date.
	 * <p>
	 * See {@link #setRetentionBaseDate(Date)}.
	 */
	@Deprecated
	public Date getRetentionBaseDate();

	/**
	 * Sets the document date.
	 * <p>
	 * If not set, the default
	 * date is the current date.
	 */
	public void setDocumentDate(Date date);

	/**
	 * Sets the retention base date
	 * for this document.
	 * <p>
	 * If not set, no retention base
	 * date is applied to the document.
	 */
	@Deprecated
	public void setRetentionBaseDate(Date retentionBaseDate);
}
