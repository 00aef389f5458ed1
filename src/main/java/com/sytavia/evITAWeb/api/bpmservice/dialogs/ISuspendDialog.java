/*
 * Suspend dialog holding a reason with a visibility flag, a mark-as-occurred flag, a reminder date
 * and a resume check box. ISchedulingDialog and ISuspendDialogForFYITasks extend it, and every
 * member declares EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;

import java.util.Date;

public interface ISuspendDialog extends IBaseDialog
{
  public abstract String getReason() throws EvitaWebException;

  public abstract boolean isMarkAsOccured() throws EvitaWebException;

  public abstract boolean isReasonVisible() throws EvitaWebException;

  public abstract void setMarkAsOccured(boolean markAsOccured) throws EvitaWebException;

  public abstract void setReason(String reason) throws EvitaWebException;

  public abstract void setReasonVisible(boolean visible) throws EvitaWebException;

  /**
   * The reminder is a java.util.Date and may be null; this interface sets no rule on its value.
   */
  public abstract Date getReminderDate() throws EvitaWebException;

  public abstract void setReminderDate(Date reminderDate) throws EvitaWebException;
  
  public abstract IDialogCheckBox getResumeCheckBox() throws EvitaWebException;
}
