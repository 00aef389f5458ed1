/*
 * A single-string control with text and a string color.
 */
package com.sytavia.evITAWeb.api.controls;

public interface ILabel extends IStringValueControl {

	public String getColor();

	public String getText();

	public void setColor(String newVal);

	public void setText(String newText);
}
