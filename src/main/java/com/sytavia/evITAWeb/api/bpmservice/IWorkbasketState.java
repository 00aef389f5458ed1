/*
 * Pairs a workbasket, which has no setter here, with a visibility flag that can be changed.
 */
package com.sytavia.evITAWeb.api.bpmservice;

import com.sytavia.blueline.bpm.IWorkbasket;

public interface IWorkbasketState
{
  public abstract IWorkbasket getWorkbasket();

  public abstract boolean isVisible();

  public abstract void setVisible(boolean visible);
}
