/*
 * Jump-to dialog that holds a list of target task definitions that can be replaced, one selected
 * definition, one selected receiver and an information text. Every member declares
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.blueline.bpm.ITaskDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.List;

public interface ITaskJumpToDialog extends IBaseDialog
{
  public abstract List<ITaskDefinition> getJumpToTaskDefinitions() throws EvitaWebException;

  public abstract ITaskDefinition getSelectedJumpToTaskDefinition() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract String getInformation() throws EvitaWebException;

  /**
   * The candidate list can be replaced here, while the receiver sets in the other dialogs have no
   * setter.
   */
  public abstract void setJumpToTaskDefinitions(List<ITaskDefinition> taskDefinitions) throws EvitaWebException;

  /**
   * Sets the value that getSelectedJumpToTaskDefinition returns; callers and implementations must
   * use this exact spelling of the method name.
   */
  public abstract void setSelectedJumptToTaskDefinition(ITaskDefinition taskDefinition) throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;

  public abstract void setInformation(String information) throws EvitaWebException;
}
