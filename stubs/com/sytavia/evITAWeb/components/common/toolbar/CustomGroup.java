// Stand-in for the web client's custom button group of a ribbon tab.
package com.sytavia.evITAWeb.components.common.toolbar;

import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A button group created by Toolbar.addCustomGroup; it keeps its buttons in the order added.
 */
public class CustomGroup implements ICustomGroup
{
	private final List<Button> buttons = new ArrayList<Button>();
	private String name;
	private String displayName;
	private boolean displayAsDropDown;
	private String iconID;
	private String imagePath;

	public CustomGroup(String name, String displayName)
	{
		this.name = name;
		this.displayName = displayName;
	}

	@Override
	public void addButton(Button button)
	{
		buttons.add(button);
	}

	@Override
	public List<Button> getButtons()
	{
		return buttons;
	}

	@Override
	public String getDisplayName()
	{
		return displayName;
	}

	@Override
	public void setDisplayName(String name)
	{
		this.displayName = name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public void setDisplayAsDropDown(boolean displayAsDropDown)
	{
		this.displayAsDropDown = displayAsDropDown;
	}

	@Override
	public boolean ifDisplayAsDropDown()
	{
		return displayAsDropDown;
	}

	@Override
	public String getIconID()
	{
		return iconID;
	}

	@Override
	public void setIconID(String name)
	{
		this.iconID = name;
	}

	@Override
	public String getImagePath()
	{
		return imagePath;
	}

	@Override
	public void setImagePath(String name)
	{
		this.imagePath = name;
	}
}
