// Stand-in for the web client's common base of the input controls of a dialog that a script opens.
package com.sytavia.cube.server.scripting.dialogopen;

import com.sytavia.evITAWeb.api.dialogs.IDialogControl;

/**
 * An input control of a dialog that a script opens: its label, note, length limit and text.
 */
public abstract class DialogControlBase implements IDialogControl {

	private String id;

	private String label;

	private int maxLength;

	private String noteText;

	private String noteColor;

	private String text;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String labelText) {
		this.label = labelText;
	}

	@Override
	public int getMaxLength() {
		return maxLength;
	}

	@Override
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public String getNoteText() {
		return noteText;
	}

	@Override
	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	@Override
	public String getNoteColor() {
		return noteColor;
	}

	@Override
	public void setNoteColor(String noteColor) {
		this.noteColor = noteColor;
	}

	@Override
	public String getText() {
		return text;
	}

	/**
	 * Sets the text that the control shows, or that the user entered.
	 */
	public void setText(String text) {
		this.text = text;
	}
}
