package com.sytavia.evITAWeb.api.checkin;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.evITAWeb.api.dialogs.IDialogRadioButton;

/**
 * Interface for the "Check in" dialog.
 */
public interface ICheckinDlg extends IDialog {
  /**
   * Returns the checkin description.
   * <p>
   * Changed values of the checkin description
   * will be considered when the check in is
   * performed.
   */
  public ICheckinDescription getCheckinDescription();

  /**
   * Returns the name of the uploaded file.
   */
  public String getFileName();

  /**
   * Returns the size of the uploaded file.
   */
  public long getFileSize();

  /**
   * Returns the "leave document checked out" dialog checkbox.
   */
  public IDialogCheckBox getLeaveDocumentCheckedOutCheckBox() throws EvitaWebException;

  /**
   * Returns the "make new version of document" dialog radio button.
   */
  public IDialogRadioButton getMakeNewVersionRadioButton() throws EvitaWebException;

  /**
   * Returns the "mark new version as actual version" dialog checkbox.
   */
  public IDialogCheckBox getMarkAsActualVersionCheckBox() throws EvitaWebException;

  /**
   * Returns the "mutable document" dialog checkbox.
   * <p>
   * This is intended to set a checkout document mutable.
   */
  public IDialogCheckBox getMutabilityCheckBox() throws EvitaWebException;

  /**
   * Returns the "overwrite existing version of document" dialog radio button.
   */
  public IDialogRadioButton getOverwriteRadionButton() throws EvitaWebException;

  /**
   * Returns the "release version" dialog checkbox.
   */
  public IDialogCheckBox getReleaseVersionCheckBox() throws EvitaWebException;

  /**
   * Returns the path of the uploaded file.
   */
  public String getUploadedFilePath();

  /**
   * Returns the comment about the version that is attached
   * to the checkin checkbox.
   */
  public String getVersionComment() throws EvitaWebException;

  /**
   * Returns true if the "show extended options" checkbox
   * is expanded, false otherwise.
   */
  public boolean isShowExtendedOptionsExpanded();

  /**
   * Returns true if the checkin dialog
   * is displayed, false otherwise.
   */
  public boolean isVisible() throws EvitaWebException;

  /**
   * Expands the "show extended options" checkbox
   * or disables it.
   * <p>
   * <b>Currently this has no effect.</b>
   */
  public void setShowExtendedOptionsExpanded(boolean expanded);

  /**
   * Sets the version comment that is attached
   * to the new version of the document.
   */
  public void setVersionComment(String versionComment) throws EvitaWebException;

  /**
   * Makes the checkin dialog visible or hides it.
   */
  public void setVisible(boolean visible) throws EvitaWebException;

  /**
   * Returns the checkbox that asks whether descriptors should be changed during check in.
   */
  IDialogCheckBox getChangeDescriptorsOption() throws EvitaWebException;

  /**
   * Shows or hides the file upload part of the dialog.
   */
  void showFileUpload(boolean show) throws EvitaWebException;
}
