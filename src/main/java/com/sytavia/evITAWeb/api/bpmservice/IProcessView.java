/*
 * Declares view settings for a process display: a dialog type and a process display type as
 * strings, per-item visibility and read-only mode keyed by ProcessDisplayItem, per-item visibility
 * for overview items, and a default display item. The visibility getters return primitive boolean
 * while the setters take Boolean, so a null passed to a setter has no direct boolean form and each
 * implementation has to decide how it reads back.
 */
package com.sytavia.evITAWeb.api.bpmservice;

import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.ProcessDisplayOverviewItem;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;

public interface IProcessView
{
  public abstract String getDialogType();

  public abstract boolean isExclusivelyOpen();

  public abstract boolean isItemVisible(ProcessDisplayItem item);

  /**
   * Read-only state is a per-item EnumReadonlyMode rather than a flag, and it is written through
   * setItemReadonlyMode.
   */
  public abstract EnumReadonlyMode getItemReadOnlyMode(ProcessDisplayItem item);

  public abstract boolean isOverviewItemVisible(ProcessDisplayOverviewItem item);
  
  public ProcessDisplayItem getDefaultProcessDisplayItem();

  public abstract void setDialogType(String dialogType);

  public abstract void setItemVisible(ProcessDisplayItem item, Boolean visible);

  public abstract void setItemReadonlyMode(ProcessDisplayItem item, EnumReadonlyMode mode);

  public abstract void setOverviewItemVisible(ProcessDisplayOverviewItem item, Boolean visible);
  
  public void setDefaultProcessDisplayItem(ProcessDisplayItem item);

  public abstract String getProcessDisplayType();

  public abstract void setProcessDisplayType(String processDisplayType);

  /**
   * Only a getter is declared, so the external configuration cannot be replaced through this
   * interface.
   */
  public abstract ExternalConfiguration getExternalConfiguration();
}
