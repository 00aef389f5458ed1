// Stand-in for the web client's ReEnterPasswordAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IReEnterPasswordAction;

/**
 * An action by which a script asks the user to enter the password again.
 */
public class ReEnterPasswordAction extends BasicAction implements IReEnterPasswordAction {
}
