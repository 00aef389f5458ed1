/*
 * Base for dialogs that pass information on. It offers sets of possible and selected receivers for
 * copies, an information text, and visibility flags for the text and for the send-copy part.
 * IAssignDialog, ICompleteDialog and IForwardingDialogForFYITasks extend it.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.Set;

public interface IFYIDialog extends IBaseDialog
{
  public abstract Set<IReceivers> getPossibleReceiversForCopy() throws EvitaWebException;

  /**
   * No setter is declared for the selected copy receivers, only this getter.
   */
  public abstract Set<IReceivers> getSelectedReceiversForCopy() throws EvitaWebException;

  public abstract String getInformation() throws EvitaWebException;

  public abstract boolean isInformationVisible() throws EvitaWebException;

  public abstract boolean isSendCopyVisible() throws EvitaWebException;

  public abstract void setInformation(String information) throws EvitaWebException;

  public abstract void setInformationVisible(boolean visible) throws EvitaWebException;

  public abstract void setSendCopyVisible(boolean visible) throws EvitaWebException;
}
