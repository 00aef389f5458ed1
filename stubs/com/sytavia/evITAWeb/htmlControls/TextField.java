// Stand-in for the web client's TextField.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ITextField;

/**
 * A single-line text field on a dialog.
 */
public class TextField extends Control implements ITextField
{
	private String color;
	private String text;
	private int length;
	private int maxLength;
	private boolean renderedAsHiddenControl;
	private boolean showProposals;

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
	public void setText(String newVal)
	{
		this.text = newVal;
	}

	@Override
	public int getLength()
	{
		return length;
	}

	@Override
	public void setLength(int newVal)
	{
		this.length = newVal;
	}

	@Override
	public int getMaxLength()
	{
		return maxLength;
	}

	@Override
	public void setMaxLength(int newVal)
	{
		this.maxLength = newVal;
	}

	@Override
	public boolean isRenderedAsHiddenControl()
	{
		return renderedAsHiddenControl;
	}

	@Override
	public void setRenderAsHiddenControl(boolean newVal)
	{
		this.renderedAsHiddenControl = newVal;
	}

	@Override
	public boolean isShowProposals()
	{
		return showProposals;
	}

	@Override
	public void setShowProposals(boolean newVal)
	{
		this.showProposals = newVal;
	}
}
