/*
 * Check box control with separate enabled, visible and checked flags.
 */
package com.sytavia.evITAWeb.api.dialogs;

public abstract interface IDialogCheckBox
{
	public abstract boolean isEnabled();

	public abstract void setEnabled(boolean enabled);

	public abstract boolean isVisible();

	public abstract void setVisible(boolean visible);

	public abstract boolean isChecked();

	public abstract void setChecked(boolean checked);

	/**
	 * Defines three states, including INDETERMINATE, although isChecked and setChecked here use
	 * only a plain boolean.
	 */
	public static enum CheckBoxState
	{
		CHECKED, 
		INDETERMINATE, 
		UNCHECKED;

		private CheckBoxState()
		{
		}
	}
}
