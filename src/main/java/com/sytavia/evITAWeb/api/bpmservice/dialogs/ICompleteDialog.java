/*
 * Completion dialog that extends IFYIDialog with a decision, one selected receiver chosen from a
 * set of possible receivers, and a flag for showing the receiver choice. Every member declares
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IPossibleDecision;
import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;

import java.util.Set;

public interface ICompleteDialog extends IFYIDialog
{
  public abstract IPossibleDecision getDecision() throws EvitaWebException;
  
  /**
   * Deprecated; getDecision has the same signature and is the form that is not deprecated.
   */
  @Deprecated
  public abstract IPossibleDecision getPossibleDecision() throws EvitaWebException;

  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setDecision(IPossibleDecision decision) throws EvitaWebException;

  /**
   * Deprecated; setDecision takes the same argument and is the form that is not deprecated.
   */
  @Deprecated
  public abstract void setPossibleDecision(IPossibleDecision decision) throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;

  public abstract boolean isReceiverVisible() throws EvitaWebException;

  public abstract void setReceiverVisible(boolean visible) throws EvitaWebException;
}
