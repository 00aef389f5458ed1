/*
 * Declares one boolean seen flag that can be both read and set.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

public interface ITaskSeen
{
  public abstract boolean isSeen();

  public abstract void setSeen(boolean seen);
}
