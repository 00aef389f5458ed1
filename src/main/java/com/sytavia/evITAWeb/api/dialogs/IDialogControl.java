/*
 * Common contract for labelled dialog inputs: a fixed ID, a label, a maximum length, and a note
 * with its own colour. Entered text can only be read here; writing it is left to subtypes such as
 * the text field.
 */
package com.sytavia.evITAWeb.api.dialogs;

public abstract interface IDialogControl
{
	public abstract String getId();

	public abstract String getLabel();

	public abstract void setLabel(String labelText);

	public abstract int getMaxLength();

	public abstract void setMaxLength(int maxLength);

	public abstract String getNoteText();

	public abstract void setNoteText(String noteText);

	public abstract String getNoteColor();

	public abstract void setNoteColor(String noteColor);

	public abstract String getText();
}
