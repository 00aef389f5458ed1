// Stand-in for the web client's Toolbar.
package com.sytavia.evITAWeb.components.common.toolbar;

import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A ribbon tab that keeps the buttons and custom groups added to it, in the order added.
 */
public class Toolbar implements com.sytavia.evITAWeb.api.toolbar.Toolbar
{
	private final Vector<Button> buttons = new Vector<Button>();
	private final List<ICustomGroup> customGroups = new ArrayList<ICustomGroup>();

	@Override
	public void addButton(Button button)
	{
		buttons.add(button);
	}

	@Override
	public ICustomGroup addCustomGroup(String name, String displayName)
	{
		CustomGroup customGroup = new CustomGroup(name, displayName);
		customGroups.add(customGroup);
		return customGroup;
	}

	@Override
	public Vector<Button> getButtons()
	{
		return buttons;
	}

	@Override
	public List<ICustomGroup> getCustomGroups()
	{
		return customGroups;
	}
}
