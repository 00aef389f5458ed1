/*
 * Exposes a tree node's display and drop settings as getter and setter pairs: whether it is shown,
 * its icon ID, its translated text, a default tab taken from record scripting, and its file system
 * drop mode.
 */
package com.sytavia.evITAWeb.api.controls.tree;

import com.sytavia.evITAWeb.api.options.FileSystemDropMode;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;

public interface INodeProperty
{
	public abstract boolean isVisible();

	public abstract void setVisible(boolean flag);

	public abstract RecordScripting.Tab getDefaultTab();

	public abstract void setDefaultTab(RecordScripting.Tab defaultTab);

	public abstract String getIconID();

	public abstract void setIconID(String iconID);

	public abstract String getTranslatedDisplayString();

	public abstract void setTranslatedDisplayString(String displayString);

	public abstract FileSystemDropMode getFileSystemDropMode();

	public abstract void setFileSystemDropMode(FileSystemDropMode fileSystemDropMode);
}
