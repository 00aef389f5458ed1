/*
 * Holds a nullable Integer priority; ISchedulingDialog mixes it in.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

public interface IPriority
{
  public abstract Integer getPriority();

  public abstract void setPriority(Integer priority);
}
