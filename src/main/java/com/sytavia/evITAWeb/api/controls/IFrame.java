/*
 * A single-string control with text, a frame type, and IColor shape and text colors.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.blueline.metaDataComponents.FrameType;
import com.sytavia.blueline.metaDataComponents.IColor;

public interface IFrame extends IStringValueControl {

	/**
	 * The default returns an empty string, and the setter's default does nothing, so
	 * implementations may omit both.
	 */
	@Deprecated
	public default String getColor() {
		return "";
	}

	public String getText();

	@Deprecated
	public default void setColor(String newVal) {
	}

	public void setText(String newText);
	
	public void setFrameType(FrameType frameType);
	
	public FrameType getFrameType();
	
	public IColor getShapeColor();
	
	public void setShapeColor(IColor backgroundColor);
	
	public IColor getTextColor();
	
	public void setTextColor(IColor textColor); 

}
