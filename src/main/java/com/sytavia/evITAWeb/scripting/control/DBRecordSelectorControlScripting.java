/*
 * Default handlers for a database record selector script: init yields no result set, cancel does
 * nothing, and both OK handlers lead to the legacy onOK, whose return value still sets
 * refreshDialog.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IDBRecordSelectorControlScripting;

import java.sql.ResultSet;
import java.util.List;

/**
 * Die Scripting-Klasse für das DBRecordSelectorControl
 *
 */
public abstract class DBRecordSelectorControlScripting extends ControlScripting
		implements IDBRecordSelectorControlScripting
{

	public DBRecordSelectorControlScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}

	@Override
	public ResultSet onInit() throws EvitaWebException
	{
		return null;
	}

	@Override
	@Deprecated
	public IBasicAction onOKClick() throws EvitaWebException
	{
		// A subclass that overrides this without calling super stops onOK from being consulted.
		refreshDialog = onOK();
		return null;
	}

	/**
	 * @deprecated Verwenden Sie zum evtl setzen des refreshDialog onOKClick()
	 */
	@Override
	@Deprecated
	public boolean onOK() throws EvitaWebException
	{
		return false;
	}

	/**
	 * Ignores selectedValues and delegates to onOKClick(), which stores the result of onOK (false
	 * unless overridden) in refreshDialog and returns null.
	 */
	@Override
	public IBasicAction onOKClick(List<String> selectedValues) throws EvitaWebException
	{
		return onOKClick();
	}

	@Override
	public IBasicAction onCancelClick() throws EvitaWebException
	{
		return null;
	}

}
