/*
 * Asks the user to confirm before the selected work items are suspended. onClick returns a confirm
 * action whose OK button names SuspendWorkitems as the class to execute, so the suspend itself
 * runs only after the user confirms. The guids passed to onClick are not read here.
 */
package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketButtonAction;

public class ConfirmSuspendWorkItems extends WorkBasketButtonAction{

	@Override
	public IBasicAction onClick(String[] guids) throws EvitaWebException {
		IConfirmAction action = Doxis4ClassFactory.createConfirmAction();
		action.setMessage("Do you wish to suspend the selected workitem(s)");
		action.setOKButton(getOKButton());
		return action;
	}

	private Button getOKButton() {
		Button confirmOKButton = Doxis4ClassFactory.getButton();
		confirmOKButton.setImagePath("images/wftoolbar/WFL_status_suspended.gif");
		confirmOKButton.setTitle("OK");
		confirmOKButton.setToolTip("OK");
		confirmOKButton.setMessageBeforeAction("Suspending workitems");
		// The class is given as a fully qualified name string, so it must change if
		// SuspendWorkitems is moved or renamed.
		confirmOKButton.setClassToExecute("com.sytavia.evITAWeb.scripting.workflow.workbasket.SuspendWorkitems");
		return confirmOKButton;
	}
}
