/*
 * Abstract base for scripts on control containers; it forwards construction to ControlScripting
 * and supplies default handlers for result-list row double clicks and tree item selection.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IControlContainerScripting;

public abstract class ControlContainerScripting extends ControlScripting implements IControlContainerScripting
{

	public ControlContainerScripting(Scripting parent, IControl control)
	{
		super(parent, control);
	}

	/**
	 * Both handlers return null by default, so a subclass overrides only the events it reacts to.
	 */
	@Override
	public IBasicAction onResultListRowDoubleClick() throws EvitaWebException
	{
		return null;
	}

	@Override
	public IBasicAction onTreeItemSelection() throws EvitaWebException
	{
		return null;
	}
}
