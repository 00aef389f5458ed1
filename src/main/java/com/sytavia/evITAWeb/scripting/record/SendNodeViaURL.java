/*
 * Builds a mailto link whose body is a webclient address that opens the current record at the
 * selected node, and returns it as an external open-URL action. onClick loads the folder by
 * document ID, checks that a node is selected and found, then builds the link. If either check
 * fails, it returns a message action instead.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.FolderToolbarButtonAction;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * This action creates a mail link with the current selected node and the
 * current document. This will open the webclient with the selection.
 */
public class SendNodeViaURL extends FolderToolbarButtonAction
{
  @Override
  public IBasicAction onClick(String paramsArray[]) throws EvitaWebException
  {
    log.info("executing action SendNodeViaURL");
    IFolder doxisFolder;
    try
    {
      // Any failure while loading the folder is wrapped in an EvitaWebException.
      doxisFolder = this.getFolder(getDocId());
    }
    catch (Exception e)
    {
      throw new EvitaWebException(e);
    }

    String selectedNodeID = getNodeId();// Get the selected node id from this action object
    // A null or empty node ID returns a message action before any node lookup.
    if ((selectedNodeID == null) || ("".equals(selectedNodeID)))
    {
      IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
      messageAction.setMessage("No node selected");
      return messageAction;
    }
    // An ID that the folder does not contain gives null, which the next check handles.
    INode selectedNode = doxisFolder.getNodeByID(selectedNodeID);
    if (selectedNode == null)
    {
      IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
      messageAction.setMessage("No node found");
      return messageAction;
    }

    // Create mail link to open document/node
    IExternalConfiguration externalConfig = Doxis4ClassFactory.createOpenExternalConfiguration();
    // The webclient parameters are joined with %26, the encoded form of &, so they stay inside the
    // body instead of becoming separate mailto fields. For example, nodeid 42 gives
    // "...%26id=<folder>%26nodeid=42".
    String linkDetail = "mailto:?subject=URL&body=" + getDoxisServer().getRequestURL() + "/?system=" + doxisServer.getSystem() + "%26servername=" + doxisServer.getServerName()
        + "%26action=showdocument%26id=" + doxisFolder.getID() + "%26nodeid=" + selectedNode.getID();
    try
    {
      // A badly formed link is rethrown as an EvitaWebException.
      URL mailLink = new URL(linkDetail);
      externalConfig.getOpenURLConfiguration().setURL(mailLink);
    }
    catch (MalformedURLException e)
    {
      throw new EvitaWebException(e);
    }
    // The link opens in the frame named "evitawebtarget".
    externalConfig.setTargetFrame("evitawebtarget");
    return externalConfig;
  }

  private IFolder getFolder(String id)
  {
    return this.doxisServer.getFolderConnnection().getFolder(id);
  }
}
