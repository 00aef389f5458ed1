/*
 * Abstract base for multi-value selection box scripts; because it implements
 * IMultiValueSelectionBoxScripting, ControlScripting starts it with refreshDialog set to false.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IMultiValueSelectionBoxScripting;

public abstract class MultiValueSelectionBoxScripting extends ControlScripting
		implements IMultiValueSelectionBoxScripting
{

	public MultiValueSelectionBoxScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
