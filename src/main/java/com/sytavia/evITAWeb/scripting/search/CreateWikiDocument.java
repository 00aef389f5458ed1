/*
 * Attaches click handling to the search dialog's "createdoc" button so that a click returns an
 * open-external action for a wiki page. The page title comes from the dialog's WikiTitel text
 * field, with a fixed title used when that field is missing or is not a text field. The URL is
 * built from the server's request URL and the current subsession name.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;

import java.net.URL;

public class CreateWikiDocument extends SearchScripting
{
  public CreateWikiDocument()
  {

  }

  @Override
  public void onInit() throws EvitaWebException
  {
    IControl control = this.getSearchDlg().getFieldByName("createdoc");
    // A missing field or a control that is not a button leaves the dialog without any click
    // scripting.
    if (control != null && control instanceof IButton)
    {
      final IButton button = (IButton) control;
      control.setScripting(new ButtonScripting(this, button) {

        @Override
        public IBasicAction onClick() throws EvitaWebException
        {
          try
          {
            IDialog dialog = this.getDialog();
            if (dialog == null)
            {
              // With no dialog the handler returns no action and builds no URL.
              return null;
            }
            String titelSeite = "Strategic plan";
            IControl ctrl = dialog.getFieldByName("WikiTitel");
            if (ctrl != null && ctrl instanceof ITextField)
            {
              ITextField titel = (ITextField) ctrl;
              titelSeite = titel.getText();
            }
            final String subsession = this.getDoxisServer().getSubSessionName();

            final IExternalConfiguration config = Doxis4ClassFactory.createOpenExternalConfiguration();

            // For example, title Plan and subsession s1 give the request URL followed by
            // /wiki/Plan?subsession=s1. The title is inserted as typed, without URL encoding.
            String url = this.getDoxisServer().getRequestURL() + "/wiki/" + titelSeite + "?subsession=" + subsession;

            URL modifyFetchUrl = new URL(url);
            config.getOpenURLConfiguration().setURL(modifyFetchUrl);
            return config;
          }
          catch (Exception ex)
          {
            // Any failure, including a malformed URL from the concatenation above, is rethrown
            // wrapped in EvitaWebException.
            throw new EvitaWebException(ex);
          }
        }

      });

    }

  }

}
