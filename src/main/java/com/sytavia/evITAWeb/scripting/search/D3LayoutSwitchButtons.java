/*
 * Lets the user switch search results between a custom grid view page and the default view,
 * through two dialog buttons and two ribbon buttons. Every path ends in
 * getCustomGridViewBasicAction, whose flag decides whether a URL is set. Dialog buttons receive
 * anonymous ButtonScripting instances. Ribbon buttons instead store the class name of a nested
 * action class.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

import java.net.MalformedURLException;
import java.net.URL;

public class D3LayoutSwitchButtons extends SearchScripting
{
  /**
   * Ribbon action for the grid view page. The selected docIds are ignored.
   */
  public static class RibbonButtonActionCutomResultView extends ToolbarButtonAction
  {
    @Override
    public IBasicAction onClick(String[] docIds) throws EvitaWebException
    {
      return getCustomGridViewBasicAction(this.getDoxisServer(), false);
    }
  }
  /**
   * Ribbon action for the default view. The selected docIds are ignored.
   */
  public static class RibbonButtonActionDefaultResultView extends ToolbarButtonAction
  {
    @Override
    public IBasicAction onClick(String[] docIds) throws EvitaWebException
    {
      return getCustomGridViewBasicAction(this.getDoxisServer(), true);
    }
  }

  /**
   * Always returns a configuration targeting the same frame. When defaultResultWiev is true, no
   * URL is set. When it is false, the URL is the request URL plus
   * /customJsps/gridview/gridview.jsp, and a malformed result is rethrown as EvitaWebException.
   */
  public static IBasicAction getCustomGridViewBasicAction(IDoxisServer server, boolean defaultResultWiev) throws EvitaWebException
  {
    final IExternalConfiguration ret = Doxis4ClassFactory.createOpenExternalConfiguration();
    ret.setTargetFrame(IExternalConfiguration.TARGET_FRAME_SELF);

    if (!defaultResultWiev)
    {
      String url = server.getRequestURL() + "/customJsps/gridview/gridview.jsp";
      URL modifyFetchUrl = null;
      try
      {
        modifyFetchUrl = new URL(url);
      }
      catch (MalformedURLException ex)
      {
        throw new EvitaWebException(ex);
      }

      ret.getOpenURLConfiguration().setURL(modifyFetchUrl);
    }

    return ret;
  }

  @Override
  public void onInit() throws EvitaWebException
  {
    // we have only 2 fields to modify here
    IControl control = this.getSearchDlg().getFieldByName("default");
    // instanceof is false for null, so a missing "default" field is skipped without error.
    if (control instanceof IButton)
    {
      control.setScripting(new ButtonScripting(this, control) {
        @Override
        public IBasicAction onClick() throws EvitaWebException
        {
          return getCustomGridViewBasicAction(this.getDoxisServer(), true);
        }
      });

    }

    // The same variable is reused for the second field. The "d3" button gets the grid view (flag
    // false).
    control = this.getSearchDlg().getFieldByName("d3");
    if (control instanceof IButton)
    {
      control.setScripting(new ButtonScripting(this, control) {
        @Override
        public IBasicAction onClick() throws EvitaWebException
        {
          return getCustomGridViewBasicAction(this.getDoxisServer(), false);
        }
      });

    }
    // The first ribbon button, titled "d3 view", runs the grid-view action class. The second,
    // "default view", runs the default-view class.
    Button ribbonButton = Doxis4ClassFactory.getButton();
    ribbonButton.setTitle("d3 view");
    ribbonButton.setImagePath("images/custom/one.gif");
    ribbonButton.setClassToExecute(RibbonButtonActionCutomResultView.class.getName());
    this.getRibbon().addButton(ribbonButton);
    ribbonButton = Doxis4ClassFactory.getButton();
    ribbonButton.setTitle("default view");
    ribbonButton.setImagePath("images/custom/two.gif");
    ribbonButton.setClassToExecute(RibbonButtonActionDefaultResultView.class.getName());
    this.getRibbon().addButton(ribbonButton);
  }

}
