/*
 * After a search executes, adds a "Custom checkout" ribbon group with a check-in button and a
 * check-out button. Each button names a nested action class. Each action requires exactly one
 * selected document, loads it by ID and checks its checkout info. It then returns an open-external
 * action for the documentupdate JSP, carrying the document ID, the subsession and an action value
 * equal to the button's name. URL failures become an error message action instead of an exception.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.hitlist.HitlistToolbarButtonAction;

import java.net.MalformedURLException;
import java.net.URL;

public class ExternalCheckoutSearchScripting extends SearchScripting
{
  /**
   * Check-in is offered only for a document that has checkout info; otherwise the user gets a
   * message.
   */
  public static class CheckInCustomButtonAction extends HitlistToolbarButtonAction
  {
    @Override
    public IBasicAction onClick(String[] docIds) throws EvitaWebException
    {
      // Null, empty and multi-document selections all get the same prompt, so docIds[0] below
      // always exists.
      if (docIds == null || docIds.length != 1)
      {
        IMessageAction ret = Doxis4ClassFactory.createShowMessageAction();
        ret.setMessage("Please select exactly one document");
        return ret;
      }
      String docId = docIds[0];
      IDocument doc = this.doxisServer.getDocumentServer().getDocument4ID(docId, this.doxisServer.getSession());
      if (doc.getCheckOutInfo() == null)
      {
        IMessageAction ret = Doxis4ClassFactory.createShowMessageAction();
        ret.setMessage("Document is not checked out.");
        return ret;
      }

      try
      {
        final IExternalConfiguration ret = Doxis4ClassFactory.createOpenExternalConfiguration();

        // For example, ID 42 and subsession s1 give the request URL followed by
        // /customJsps/checkout/documentupdate.jsp?informationObjectId=42&subsession=s1&action=CUSTOM_CHECKIN_BUTTON.
        // The values are appended without encoding.
        String url = this.getDoxisServer().getRequestURL() + "/customJsps/checkout/documentupdate.jsp?informationObjectId=" + docId + "&subsession="
            + this.doxisServer.getSubSessionName() + "&action=" + "CUSTOM_CHECKIN_BUTTON";

        ret.getOpenURLConfiguration().setURL(new URL(url));
        ret.getWindowConfiguration().setLocation(true);

        return ret;
      }
      catch (MalformedURLException ex)
      {
        // Only MalformedURLException is caught; other exceptions propagate to the caller.
        return showUrlErrorMessage();
      }

    }
  }

  /**
   * Mirrors the check-in action but rejects documents that already have checkout info, and sends
   * CUSTOM_CHECKOUT_BUTTON as the action.
   */
  public static class CheckOutCustomButtonAction extends HitlistToolbarButtonAction
  {
    @Override
    public IBasicAction onClick(String[] docIds) throws EvitaWebException
    {
      if (docIds == null || docIds.length != 1)
      {
        IMessageAction ret = Doxis4ClassFactory.createShowMessageAction();
        ret.setMessage("Please select exactly one document");
        return ret;
      }
      String docId = docIds[0];
      IDocument doc = this.doxisServer.getDocumentServer().getDocument4ID(docId, this.doxisServer.getSession());
      if (doc.getCheckOutInfo() != null)
      {
        IMessageAction ret = Doxis4ClassFactory.createShowMessageAction();
        ret.setMessage("Document is already checked out.");
        return ret;
      }
      try
      {
        final IExternalConfiguration ret = Doxis4ClassFactory.createOpenExternalConfiguration();
        String url = this.getDoxisServer().getRequestURL() + "/customJsps/checkout/documentupdate.jsp?informationObjectId=" + docId + "&subsession="
            + this.doxisServer.getSubSessionName() + "&action=" + "CUSTOM_CHECKOUT_BUTTON";

        ret.getOpenURLConfiguration().setURL(new URL(url));
        ret.getWindowConfiguration().setLocation(true);
        return ret;
      }
      catch (MalformedURLException ex)
      {
        return showUrlErrorMessage();
      }
    }

  }

  /**
   * Shared by both actions. It returns an ERROR-type message instead of letting the URL exception
   * escape.
   */
  public static IBasicAction showUrlErrorMessage()
  {
    IMessageAction ret = Doxis4ClassFactory.createShowMessageAction();
    ret.setType(IMessageAction.EnumMessageType.ERROR);
    ret.setMessage("An error occurred during URL creation");
    return ret;
  }

  @Override
  public IBasicAction onSearchExecuted() throws EvitaWebException
  {

    // Without a ribbon no group is added. Either way the method returns null.
    if (this.getRibbon() != null)
    {
      // Runs each time a search executes, calling addCustomGroup with the same group ID every
      // time.
      ICustomGroup customGroup = this.getRibbon().addCustomGroup("customCheckout", "Custom checkout");
      customGroup.addButton(createCustomCheckinButton());
      customGroup.addButton(createCustomCheckoutButton());
    }

    return null;
  }

  private Button createCustomCheckinButton()
  {
    final Button ret = Doxis4ClassFactory.getButton();
    ret.setTitle("Checkin custom");
    ret.setImagePath("images/icons2015/checkin16.png");
    ret.setToolTip("custom document checkin");
    // The name matches the action value the check-in action sends to the JSP.
    ret.setName("CUSTOM_CHECKIN_BUTTON");
    ret.setClassToExecute(CheckInCustomButtonAction.class.getName());
    return ret;
  }

  private Button createCustomCheckoutButton()
  {
    final Button ret = Doxis4ClassFactory.getButton();
    ret.setTitle("Checkout custom");
    ret.setImagePath("images/icons2015/checkout16.png");
    ret.setToolTip("custom document checkout");
    // The name matches the action value the check-out action sends to the JSP.
    ret.setName("CUSTOM_CHECKOUT_BUTTON");
    ret.setClassToExecute(CheckOutCustomButtonAction.class.getName());
    return ret;
  }

}
