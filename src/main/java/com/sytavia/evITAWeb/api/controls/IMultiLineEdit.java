/*
 * A text field with an added line count, read and set as an int.
 */
package com.sytavia.evITAWeb.api.controls;

public interface IMultiLineEdit extends ITextField {

	public int getNLines();

	public void setNLines(int nLines);
}
