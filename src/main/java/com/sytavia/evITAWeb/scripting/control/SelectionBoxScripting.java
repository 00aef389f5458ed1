/*
 * Abstract base for selection box scripts, adding nothing beyond passing the parent scripting and
 * source control to ControlScripting.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.ISelectionBoxScripting;

public abstract class SelectionBoxScripting extends ControlScripting implements ISelectionBoxScripting
{

	public SelectionBoxScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
