/*
 * After a search executes, returns an open-external action that loads the gridview JSP under the
 * server's request URL in the same frame.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.net.MalformedURLException;
import java.net.URL;

public class DisplaySearchResultsAsD3Layout extends SearchScripting
{

  @Override
  public IBasicAction onSearchExecuted() throws EvitaWebException
  {
    final IExternalConfiguration ret = Doxis4ClassFactory.createOpenExternalConfiguration();
    ret.setTargetFrame(IExternalConfiguration.TARGET_FRAME_SELF);
    String url = this.getDoxisServer().getRequestURL() + "/customJsps/gridview/gridview.jsp";
    URL modifyFetchUrl = null;
    try
    {
      modifyFetchUrl = new URL(url);
    }
    catch (MalformedURLException ex)
    {
      // A malformed request URL surfaces as EvitaWebException rather than as a null action.
      throw new EvitaWebException(ex);
    }

    ret.getOpenURLConfiguration().setURL(modifyFetchUrl);

    return ret;
  }

}
