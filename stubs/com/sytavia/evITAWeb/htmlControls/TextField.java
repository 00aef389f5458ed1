// Stand-in for the web client's TextField.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ITextField;

/**
 * A single-line text field on a dialog.
 */
public class TextField extends TextControlBase implements ITextField
{
	private int length;
	private int maxLength;
	private boolean renderedAsHiddenControl;
	private boolean showProposals;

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
