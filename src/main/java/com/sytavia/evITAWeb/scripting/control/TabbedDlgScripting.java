/*
 * Abstract base for tabbed dialog scripts, adding nothing beyond passing the parent scripting and
 * source control to ControlScripting.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.ITabbedDlgScripting;

public abstract class TabbedDlgScripting extends ControlScripting implements ITabbedDlgScripting
{

	public TabbedDlgScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
