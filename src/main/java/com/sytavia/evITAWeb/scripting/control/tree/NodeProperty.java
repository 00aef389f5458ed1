/*
 * Stores the display settings of one tree node, with setters that store values without checks. A
 * new instance is visible, has the Undefined default tab, no translated text and no icon, and uses
 * the ALL file-system drop mode.
 */
package com.sytavia.evITAWeb.scripting.control.tree;

import com.sytavia.evITAWeb.api.controls.tree.INodeProperty;
import com.sytavia.evITAWeb.api.options.FileSystemDropMode;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;

/**
 * Implementation of the node property interface.
 */
public class NodeProperty implements INodeProperty {

	private RecordScripting.Tab defaultTab = RecordScripting.Tab.Undefined;
	/**
	 * Null until set, and the getter passes null back unchanged.
	 */
	private String translatedDisplayString = null;
	private boolean visible = true;
	private String  customIconId;
	private FileSystemDropMode fileSystemDropMode = FileSystemDropMode.ALL;
	
	public NodeProperty() {
		super();
	}

	@Override
	public RecordScripting.Tab getDefaultTab() {
		return this.defaultTab;
	}

	@Override
	public String getTranslatedDisplayString() {
		return this.translatedDisplayString;
	}

	@Override
	public boolean isVisible() {
		return this.visible;
	}

	@Override
	public void setDefaultTab(RecordScripting.Tab defaultTab) {
		this.defaultTab = defaultTab;
	}

	@Override
	public void setTranslatedDisplayString(String translatedDisplayString) {
		this.translatedDisplayString = translatedDisplayString;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * The icon accessors use the ID spelling but read and write this one field, which stays null
	 * until set.
	 */
	@Override
	public void setIconID(String iconID) {
		this.customIconId = iconID;
	}

	@Override
	public String getIconID() {
		return this.customIconId;
	}

	@Override
	public FileSystemDropMode getFileSystemDropMode() {
		return this.fileSystemDropMode;
	}

	@Override
	public void setFileSystemDropMode(FileSystemDropMode fileSystemDropMode) {
		this.fileSystemDropMode = fileSystemDropMode;
	}

}
