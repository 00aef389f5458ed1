// Stand-in for the web client's common base of the controls that show a text in a colour.
package com.sytavia.evITAWeb.htmlControls;

/**
 * A control with a text and its colour, each kept as set.
 */
public abstract class TextControlBase extends Control
{
	private String color;
	private String text;

	public String getColor()
	{
		return color;
	}

	public void setColor(String newVal)
	{
		this.color = newVal;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String newVal)
	{
		this.text = newVal;
	}
}
