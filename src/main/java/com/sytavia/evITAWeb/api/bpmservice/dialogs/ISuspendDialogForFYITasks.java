/*
 * Suspend dialog for FYI tasks that adds a process-instance check box, the choice of one receiver,
 * an information text and a name, each text with its own visibility flag, plus a flag for the
 * to-receivers part. It declares information members with the same signatures as IFYIDialog
 * without extending that interface.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;

import java.util.Set;

public interface ISuspendDialogForFYITasks extends ISuspendDialog
{
  public abstract IDialogCheckBox getOpenProcessInstanceCheckBox() throws EvitaWebException;

  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;

  public abstract String getInformation() throws EvitaWebException;

  public abstract boolean isInformationVisible() throws EvitaWebException;

  public abstract void setInformation(String information) throws EvitaWebException;

  public abstract void setInformationVisible(boolean visible) throws EvitaWebException;

  /**
   * Unlike the members above, the visibility and name accessors from here on declare no checked
   * exception.
   */
  public abstract void setToReceiversVisible(boolean visible);

  public abstract boolean isToReceiversVisible();

  public abstract void setNameVisible(boolean visible);

  public abstract boolean isNameVisible();

  public abstract String getName();

  public abstract void setName(String name);
}
