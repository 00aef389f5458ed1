// Stand-in for the web client's StopFurtherAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;

/**
 * A message action by which a script stops the operation in progress.
 */
public class StopFurtherAction extends MessageAction implements IStopFurtherAction {
}
