// Stand-in for the web client's CloseTabAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.ICloseTabBasicAction;

/**
 * A message action by which a script asks the client to close the current tab.
 */
public class CloseTabAction extends MessageAction implements ICloseTabBasicAction {
}
