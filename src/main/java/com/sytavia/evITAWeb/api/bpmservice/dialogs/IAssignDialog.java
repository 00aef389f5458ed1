/*
 * Assignment dialog that adds to the copy and information features of IFYIDialog the choice of one
 * receiver from a set of possible receivers, an option to disable the previous workbasket, and a
 * nested scheduling dialog.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;

import java.util.Set;

public interface IAssignDialog extends IFYIDialog
{
  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;

  public abstract void disablePreviousWorkbasketOption() throws EvitaWebException;
  
  /**
   * Returns an ISchedulingDialog, so priority, dates and suspend settings are reached through that
   * interface.
   */
  public abstract ISchedulingDialog getAppointmentsDialog() throws EvitaWebException;
}
