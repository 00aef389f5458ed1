/*
 * Radio button that reuses the check box contract unchanged.
 */
package com.sytavia.evITAWeb.api.dialogs;

public abstract interface IDialogRadioButton extends IDialogCheckBox
{
}
