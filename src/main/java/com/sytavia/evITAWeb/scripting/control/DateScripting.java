/*
 * Abstract base for date control scripts; construction passes straight to ControlScripting, which
 * resolves the dialog and server from the parent.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IDateScripting;

public abstract class DateScripting extends ControlScripting implements IDateScripting
{

	public DateScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
