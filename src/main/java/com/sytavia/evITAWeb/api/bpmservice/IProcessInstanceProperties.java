/*
 * Declares the properties of a process instance: a process type and a list of information object
 * IDs that can only be read here, plus a database name and two workbaskets (startup and current)
 * that can be both read and set.
 */
package com.sytavia.evITAWeb.api.bpmservice;

import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.blueline.bpm.IWorkbasket;

import java.util.List;

public interface IProcessInstanceProperties
{
  public abstract IProcessType getProcessType();

  public abstract String getDatabaseName();

  public abstract IWorkbasket getStartupWorkbasket();

  public abstract IWorkbasket getWorkbasket();

  public abstract List<String> getInformationObjectIDs();

  public abstract void setDatabaseName(String databaseName);

  public abstract void setStartupWorkbasket(IWorkbasket workbasket);

  public abstract void setWorkbasket(IWorkbasket workbasket);
}
