/*
 * Abstract base for button control scripts; it adds no behavior and passes the parent scripting
 * and source control straight to ControlScripting.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IButtonScripting;

public abstract class ButtonScripting extends ControlScripting implements IButtonScripting
{
	public ButtonScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
