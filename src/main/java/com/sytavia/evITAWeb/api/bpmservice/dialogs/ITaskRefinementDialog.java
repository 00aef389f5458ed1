/*
 * Refinement dialog with a default information text and a flag for showing the decision
 * definition.
 */
package com.sytavia.evITAWeb.api.bpmservice.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.dialogs.IBaseDialog;

public interface ITaskRefinementDialog extends IBaseDialog
{
  /**
   * Paired with setDefaultInformation; the getter name ends in Text but the setter name does not.
   */
  public abstract String getDefaultInformationText() throws EvitaWebException;

  public abstract boolean isShowDecisionDefinition() throws EvitaWebException;

  public abstract void setDefaultInformation(String information) throws EvitaWebException;

  public abstract void setShowDecisionDefinition(boolean show) throws EvitaWebException;
}
