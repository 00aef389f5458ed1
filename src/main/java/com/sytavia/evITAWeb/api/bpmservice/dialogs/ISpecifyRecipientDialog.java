/*
 * Recipient dialog that chooses one receiver from a set of possible receivers and shows an info
 * text whose content and visibility are set through separate members. Every member declares
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

import java.util.Set;

public interface ISpecifyRecipientDialog extends IBaseDialog
{
  public abstract Set<IReceivers> getPossibleReceivers() throws EvitaWebException;

  public abstract IReceivers getSelectedReceiver() throws EvitaWebException;

  public abstract void setSelectedReceiver(IReceivers receiver) throws EvitaWebException;

  public abstract boolean isInfoTextVisible() throws EvitaWebException;

  public abstract void setInfoTextVisible(boolean visible) throws EvitaWebException;

  public abstract String getInfoText() throws EvitaWebException;

  public abstract void setInfoText(String infoText) throws EvitaWebException;
}
