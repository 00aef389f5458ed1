// Stand-in for the web client's Button.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.evITAWeb.api.controls.IButton;

/**
 * A button on a dialog.
 */
public class Button extends Control implements IButton
{
	private String color;
	private String text;
	private ButtonStyle style;
	private ButtonAlignment alignment;
	private String iconID;

	@Override
	public String getColor()
	{
		return color;
	}

	@Override
	public void setColor(String newVal)
	{
		this.color = newVal;
	}

	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public void setText(String txt)
	{
		this.text = txt;
	}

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
