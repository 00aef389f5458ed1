/*
 * Dialog control that adds a text setter to the otherwise read-only shared control.
 */
package com.sytavia.evITAWeb.api.dialogs;

public abstract interface IDialogTextField extends IDialogControl
{
	public abstract void setText(String text);
}
