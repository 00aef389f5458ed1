/*
 * Abstract base for text field scripts, adding nothing beyond passing the parent scripting and
 * source control to ControlScripting.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.ITextFieldScripting;

public abstract class TextFieldScripting extends ControlScripting implements ITextFieldScripting
{

	public TextFieldScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}
}
