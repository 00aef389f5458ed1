/*
 * Scheduling dialog that combines the suspend dialog with a priority. It adds a percentage
 * complete and scheduled start and end dates, each with its own check box, and gives the priority
 * enabled and visible flags. The value getters and setters declare no exception, while the
 * check-box and priority-flag members declare EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;

import java.util.Date;

public interface ISchedulingDialog extends ISuspendDialog, IPriority
{
  /**
   * Integer, so the value may be null; this interface fixes no range for it.
   */
  public abstract Integer getPercentageComplete();

  public abstract Date getScheduledEndDate();

  public abstract Date getScheduledStartDate();

  public abstract void setPercentageComplete(Integer percentageComplete);

  public abstract void setScheduledEndDate(Date endDate);

  public abstract void setScheduledStartDate(Date startDate);

  public abstract IDialogCheckBox getEndsCheckBox() throws EvitaWebException;

  public abstract IDialogCheckBox getPercentageCompleteCheckBox() throws EvitaWebException;

  public abstract IDialogCheckBox getStartsCheckBox() throws EvitaWebException;

  public abstract boolean isPriorityEnabled() throws EvitaWebException;

  public abstract boolean isPriorityVisible() throws EvitaWebException;

  public abstract void setPriorityEnabled(boolean enabled) throws EvitaWebException;

  public abstract void setPriorityVisible(boolean visible) throws EvitaWebException;
}
