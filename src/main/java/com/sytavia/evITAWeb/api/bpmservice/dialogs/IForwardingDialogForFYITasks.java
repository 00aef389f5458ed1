/*
 * Forwarding dialog for FYI tasks that adds a name with its own visibility flag and a check box
 * for opening the process instance. Of these added members, only the check-box getter declares
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;

public interface IForwardingDialogForFYITasks extends IFYIDialog
{
  public abstract String getName();

  public abstract IDialogCheckBox getOpenProcessInstanceCheckBox() throws EvitaWebException;

  public abstract boolean isNameVisible();

  public abstract void setName(String name);

  public abstract void setNameVisible(boolean visible);
}
