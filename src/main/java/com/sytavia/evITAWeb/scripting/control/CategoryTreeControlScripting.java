package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.ICategoryTreeControlScripting;

import java.sql.ResultSet;
import java.util.List;

public abstract class CategoryTreeControlScripting extends ControlScripting implements ICategoryTreeControlScripting
{

	/**
	 * Both default handlers return null, so a subclass that overrides neither produces no action.
	 */
	public CategoryTreeControlScripting(Scripting parent, IControl sourceControl)
	{
		super(parent, sourceControl);
	}

	/**
	 * In dieser Ereignisroutine können Daten initialisiert werden
	 */
	@Override
	public ResultSet onInit() throws EvitaWebException
	{
		// Returning null means the tree gets no initial data from the script.
		return null;
	}

	/**
	 * @deprecated Diese Methode ist zugunsten von onOKClick(List<String> selectedCanonicalClassificationsCodes)
	 *             zu veraltet
	 */
	@Override
	@Deprecated
	public IBasicAction onOKClick() throws EvitaWebException
	{
		// Reached by default from the list overload, so overriding only this variant still takes
		// effect.
		return null;
	}

	/**
	 * Diese Ereignisroutine wird beim Klick auf den CategoryTree mit einer Liste der ausgewählten
	 * Kanonischen Codes verabeitet
	 */
	@Override
	public IBasicAction onOKClick(List<String> selectedCanonicalClassificationsCodes) throws EvitaWebException
	{
		// Falls die anderen Logiken onOKClick() nicht veraltet und in ihrer Logik veränderbar ist,
		// kann selectedCanonicalClassificationsCodes also nur für den Nutzer relevant, der dann die
		// onOKClick() seperat überschreibt, sorgt dieser hier als Wrapper dafür, dass trotzdem die onOKClick()
		// aufgerufen wird
		return onOKClick();
	}

	/**
	 * Cancel does nothing unless a subclass supplies an action.
	 */
	@Override
	public IBasicAction onCancelClick() throws EvitaWebException
	{
		return null;
	}

}
