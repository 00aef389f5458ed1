/*
 * Action that opens an external URL. It exposes a URL configuration, nested window options and a
 * settable target frame string, on top of the basic action's name and refresh list.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.external.application.URLConfiguration;

public interface IExternalConfiguration extends IBasicAction
{
  /**
   * Candidate values for setTargetFrame. "_self" and "_blank" match the standard HTML target
   * names, while "_newtab" is not one of them.
   */
  public static final String TARGET_FRAME_SELF = "_self";
  public static final String FRAME_TARGET_BLANK = "_blank";
  public static final String TARGET_FRAME_NEWTAB = "_newtab";
  
  public URLConfiguration getOpenURLConfiguration();
  
  public IWindowConfiguration getWindowConfiguration();
  
  public String getTargetFrame();
  
  public void setTargetFrame(String sTargetFrame);
  
  /**
   * Window options with a getter and setter for each: booleans for scrollbars, status, resizing,
   * dependency, location, toolbar and menubar, and ints for position and size.
   */
  public interface IWindowConfiguration
  {
    public boolean hasScrollbars();
    
    public void setScrollbars(boolean bScrollbars);
    
    public boolean hasStatus();
    
    public void setStatus(boolean bStatus);
    
    public boolean isResizable();
    
    public void setResizable(boolean bResizable);
    
    public boolean isDependent();
    
    public void setDependent(boolean bDependent);
    
    public boolean hasLocation();
    
    public void setLocation(boolean bLocation);
    
    public boolean hasToolbar();
    
    public void setToolbar(boolean bToolbar);
    
    public boolean hasMenubar();
    
    public void setMenubar(boolean bMenubar);
    
    /**
     * Left, top, width and height are plain ints, and this interface states no unit or range for
     * them.
     */
    public int getLeft();
    
    public void setLeft(int iLeft);
    
    public int getTop();
    
    public void setTop(int iTop);
    
    public int getWidth();
    
    public void setWidth(int iWidth);
    
    public int getHeight();
    
    public void setHeight(int iHeight);
  }
}
