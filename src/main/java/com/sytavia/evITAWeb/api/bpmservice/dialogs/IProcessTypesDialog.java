/*
 * Dialog that only exposes the list of process types it offers, with no selection or setter.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IProcessType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.List;

public interface IProcessTypesDialog extends IBaseDialog
{
  public abstract List<IProcessType> getProcessTypes() throws EvitaWebException;
}
