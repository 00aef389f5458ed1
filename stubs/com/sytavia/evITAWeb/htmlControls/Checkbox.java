// Stand-in for the web client's Checkbox.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ICheckbox;

/**
 * A checkbox on a dialog; its value is the checked or the unchecked value.
 */
public class Checkbox extends Control implements ICheckbox
{
	private String checkedValue;
	private String uncheckedValue;
	private boolean checked;

	@Override
	public String getCheckedValue()
	{
		return checkedValue;
	}

	@Override
	public void setCheckedValue(String newVal)
	{
		this.checkedValue = newVal;
	}

	@Override
	public String getUncheckedValue()
	{
		return uncheckedValue;
	}

	@Override
	public void setUncheckedValue(String newVal)
	{
		this.uncheckedValue = newVal;
	}

	@Override
	public boolean isChecked()
	{
		return checked;
	}

	@Override
	public void setChecked(boolean newVal)
	{
		this.checked = newVal;
	}

	/**
	 * The checked value when checked, else the unchecked value.
	 */
	@Override
	public String getValue()
	{
		return checked ? checkedValue : uncheckedValue;
	}
}
