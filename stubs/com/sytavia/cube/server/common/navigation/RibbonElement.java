// Stand-in for the web client's RibbonElement.
package com.sytavia.cube.server.common.navigation;

import com.sytavia.evITAWeb.api.navigation.IRibbonElement;

import java.util.EnumSet;
import java.util.Set;

/**
 * A ribbon element that a script changes: its id, texts, icon, state, the class it runs and the
 * places where it is shown.
 */
public class RibbonElement implements IRibbonElement {

	private String id;

	private String text;

	private String iconID;

	/**
	 * An element stays enabled and visible until a script switches it off.
	 */
	private boolean enabled = true;

	private boolean visible = true;

	private String tooltip;

	private String classToExecute;

	private final Set<RibbonElementLocation> ribbonElementLocations = EnumSet.noneOf(RibbonElementLocation.class);

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getIconID() {
		return iconID;
	}

	@Override
	public void setIconID(String iconID) {
		this.iconID = iconID;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public String getTooltip() {
		return tooltip;
	}

	@Override
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public String getClassToExecute() {
		return classToExecute;
	}

	@Override
	public void setClassToExecute(String classToExecute) {
		this.classToExecute = classToExecute;
	}

	/**
	 * Returns the kept set itself, so a script adds the locations to it.
	 */
	@Override
	public Set<RibbonElementLocation> getRibbonElementLocations() {
		return ribbonElementLocations;
	}
}
