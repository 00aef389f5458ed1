/*
 * Archive-dialog scripting that fills two display fields with file data and limits uploads. onInit
 * puts "<unknown>" into the "filename" and "filesize" text fields, caps the upload size, sets a
 * descriptor mapping and narrows the allowed MIME types by archive class. onDescriptorValuesSave
 * writes the uploaded file's actual name and size into those fields. It then returns either a stop
 * action for files over 1 MB or an info message.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class ArchiveScriptingExampleA extends ArchiveScripting
{
  /**
   * Shows the usage of various methods, scripting methods in IArchiveDlg.
   * 
   * @return an IBasicAction than can either continue archiving or stop the archiving sequence.
   * @exception EvitaWebException
   */
  public IBasicAction onDescriptorValuesSave()
    throws EvitaWebException
  {
    IArchiveDlg dlg = getArchiveDlg();
    IControl control = dlg.getFieldByName("filename");
    // The null test is already covered by instanceof, which is false for null; a missing or
    // non-text "filename" field is simply skipped.
    if (control != null && control instanceof ITextField)
    {
      ITextField iFileNameTextField = (ITextField)control;
      iFileNameTextField.setText(dlg.getFileName());
    }

    IControl control1 = dlg.getFieldByName("filesize");
    // The size is read once and used both for the field text and for the limit check below.
    long fileSize = dlg.getFileSize();
    if (control1 != null && control1 instanceof ITextField)
    {
      ITextField iFileSizeTextField = (ITextField)control1;
      iFileSizeTextField.setText(String.valueOf(fileSize));
    }

    log.info("File last modification date: " + dlg.getFileLastModifiedDate());
    
    // the path of the uploaded file on the server
    log.info("File path: " + dlg.getUploadedFilePath());

    // 1048576 is 1024 * 1024 bytes, so a file of exactly 1048576 bytes passes, while one of
    // 1048577 bytes gets the stop action with an error-type message.
    if (fileSize > 1048576)
    {
      IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
      stopFurtherAction.setMessage("Files above 1 MB are not permitted. Try again after cleanup!!!");
      stopFurtherAction.setType(IMessageAction.EnumMessageType.ERROR);
      return stopFurtherAction;
    }

    // Reached only for files within the limit; the INFO message with caption "Done" is returned
    // instead of a stop action.
    IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        action.setMessage("Descriptors saved!");
        action.setCaption("Done");
        action.setType(IMessageAction.EnumMessageType.INFO);
        return action;
  }

  /**
   * Initializes the dialog
   * 
   * 
   * @exception EvitaWebException
   */
  public void onInit() throws EvitaWebException
  {
    try
    {
      IArchiveDlg dlg = getArchiveDlg();

      IArchiveClass archClass = dlg.getArchiveClass();

      IControl control = dlg.getFieldByName("filename");
      IControl control1 = dlg.getFieldByName("filesize");

      String id = dlg.getId();
      String databaseId = dlg.getDatabaseId();
      log.debug("The dialog id is " + id + ". The database id is " + databaseId);

      String noFileName = "<unknown>";
      String noSize = "<unknown>";

      if (control != null && control instanceof ITextField)
      {
        ITextField iFileNameTextField = (ITextField)control;
        iFileNameTextField.setText(noFileName);
      }
      if (control1 != null && control1 instanceof ITextField)
      {
        ITextField iFileSizeTextField = (ITextField)control1;
        iFileSizeTextField.setText(noSize);
      }

      // control file size, descriptor mapping and mime types of the upload
      long maxSize = 10485760L;
      // 10485760 is 10 * 1024 * 1024 bytes, larger than the 1 MB checked in
      // onDescriptorValuesSave, so files between the two sizes pass this limit but fail that
      // check.
      IFileUploadProperties uploadProperties = getArchiveDlg().getArchiveDescription().getFileUploadProperties();
      uploadProperties.setMaximumSize(maxSize);
      // The mapping table is fetched from the document server by a fixed id, using the current
      // session.
      uploadProperties.setDescriptorMapping(getDoxisServer().getDocumentServer()
          .getDescriptorMappingTable(getDoxisServer().getSession(), "5ce26d82-9ae1-4c2d-9e14-a3964bd7dfa8"));
      // The map is emptied first, so only the entry added below remains; for archive classes other
      // than "Invoices" and "Templates" it stays empty.
      uploadProperties.getMimeTypes().clear();
      if ("Invoices".equals(archClass.getName()))
      {
        uploadProperties.getMimeTypes().put("pdf", "application/pdf");
      }
      else if ("Templates".equals(archClass.getName()))
      {
        uploadProperties.getMimeTypes().put(
            "dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template");
      }

    }
    catch (Exception e)
    {
      log.error("", e);
      // Only the message text is passed on, so the stack trace survives only in the log entry
      // above.
      throw new EvitaWebException(e.getMessage());
    }
    
  }
}
