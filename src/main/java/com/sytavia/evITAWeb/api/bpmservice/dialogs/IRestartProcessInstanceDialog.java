/*
 * Restart dialog that offers only the choice of one receiver from a set of possible receivers; all
 * three members may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.Set;

public interface IRestartProcessInstanceDialog extends IBaseDialog
{
  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;
}
