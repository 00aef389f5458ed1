/*
 * Dialog contract for archiving an uploaded file. It exposes the file's path, name, size and
 * modification date plus the archive description, archive class and database id.
 */
package com.sytavia.evITAWeb.api.archive;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;

import java.util.Date;

public interface IArchiveDlg extends IDialog
{
  public IArchiveDescription getArchiveDescription();
  public String getUploadedFilePath();
  public String getFileName();
  public long getFileSize();
  public Date getFileLastModifiedDate();
  public IArchiveClass getArchiveClass();  
  public String getDatabaseId();
  /**
   * Both overloads may throw EvitaWebException, and this one also passes a String array along with
   * the date.
   */
  public boolean ifDocumentExists(Date documentDate, String[] maxNumbers) throws EvitaWebException;
  public boolean ifDocumentExists(Date documentDate) throws EvitaWebException;
}
