/*
 * Password field with only the shared control members, so it has no text setter.
 */
package com.sytavia.evITAWeb.api.dialogs;

public abstract interface IDialogPasswordInput extends IDialogControl
{
}
