// Stand-in for the web client's DialogPasswordInput.
package com.sytavia.cube.server.scripting.dialogopen;

import com.sytavia.evITAWeb.api.dialogs.IDialogPasswordInput;

/**
 * A password field of a dialog that a script opens.
 */
public class DialogPasswordInput implements IDialogPasswordInput {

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

	public void setId(String id) {
		this.id = id;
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
	 * Set by the host with the password that the user entered.
	 */
	public void setText(String text) {
		this.text = text;
	}
}
