// Stand-in for the web client's Label.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ILabel;

/**
 * A text label on a dialog.
 */
public class Label extends Control implements ILabel
{
	private String color;
	private String text;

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
	public void setText(String newText)
	{
		this.text = newText;
	}
}
