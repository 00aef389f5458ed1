/*
 * Recall dialog with the choice of one receiver from a set of possible receivers and an option to
 * disable the previous workbasket. It has the same receiver members as IAssignDialog but lacks the
 * copy and scheduling parts.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.Set;

public interface IRecallDialog extends IBaseDialog
{
  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;
  
  public abstract void disablePreviousWorkbasketOption() throws EvitaWebException;
}
