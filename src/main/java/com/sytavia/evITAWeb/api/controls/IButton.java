/*
 * A control with text, color, style, alignment and icon ID, each as a getter and setter pair.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;

public interface IButton extends IControl {

	public String getColor();

	public String getText();

	/**
	 * Redeclares isEnabled and, below, setEnabled, both already inherited from IControl.
	 */
	public boolean isEnabled();

	public void setColor(String newVal);

	public void setEnabled(boolean newVal);

	public void setText(String txt);

	public void setStyle(ButtonStyle pStyle);

	public ButtonStyle getStyle();
	
	public void setAlignment(ButtonAlignment pAlignment);

	public ButtonAlignment getAlignment();
	
	public void setIconID(String pIconID);
	
	public String getIconID();
}
