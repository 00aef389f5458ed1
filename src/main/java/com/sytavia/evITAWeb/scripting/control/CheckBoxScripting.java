/*
 * Abstract base for check box control scripts that only forwards the parent scripting and source
 * control to ControlScripting, which resolves dialog and server.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.ICheckBoxScripting;

public abstract class CheckBoxScripting extends ControlScripting implements ICheckBoxScripting
{

	public CheckBoxScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
