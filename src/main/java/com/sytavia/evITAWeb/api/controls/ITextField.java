/*
 * A single-string text field with text, a string color, a length and a maximum length, a proposal
 * display flag and a hidden-rendering flag.
 */
package com.sytavia.evITAWeb.api.controls;

public interface ITextField extends IStringValueControl {

	public String getColor();

	public int getLength();

	public int getMaxLength();

	public String getText();

	public boolean isRenderedAsHiddenControl();

	public boolean isShowProposals();

	public void setColor(String newVal);

	public void setLength(int newVal);

	public void setMaxLength(int newVal);

	public void setRenderAsHiddenControl(boolean newVal);

	public void setShowProposals(boolean newVal);

	public void setText(String newVal);
}
