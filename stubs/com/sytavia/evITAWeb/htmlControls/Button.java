// Stand-in for the web client's Button.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.evITAWeb.api.controls.IButton;

/**
 * A button on a dialog.
 */
public class Button extends TextControlBase implements IButton
{
	private ButtonStyle style;
	private ButtonAlignment alignment;
	private String iconID;

	@Override
	public ButtonStyle getStyle()
	{
		return style;
	}

	@Override
	public void setStyle(ButtonStyle pStyle)
	{
		this.style = pStyle;
	}

	@Override
	public ButtonAlignment getAlignment()
	{
		return alignment;
	}

	@Override
	public void setAlignment(ButtonAlignment pAlignment)
	{
		this.alignment = pAlignment;
	}

	@Override
	public String getIconID()
	{
		return iconID;
	}

	@Override
	public void setIconID(String pIconID)
	{
		this.iconID = pIconID;
	}
}
