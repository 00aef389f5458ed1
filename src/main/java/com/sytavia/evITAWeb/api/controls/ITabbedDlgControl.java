/*
 * A control made of tabs. It exposes a default tab index, all fields as a Vector, field lookup by
 * name and the list of tabs. Each tab carries its own fields, GUID, name, title and visible,
 * enabled, read-only and excluded flags.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.api.IDialogOptions;

import java.util.List;
import java.util.Vector;

public interface ITabbedDlgControl extends IControl {

	public int getDefaultTab();

	public IControl getFieldByName(String name);

	public Vector<IControl> getFields();

	public List<ITabbedDlgTab> getTabs();

	public boolean isUseParentDlgDefinitionsOnly();

	public void setDefaultTab(int newVal);

	/**
	 * Each tab also extends IDialogOptions, so it carries dialog options besides these members.
	 */
	public interface ITabbedDlgTab extends IDialogOptions {

		public IControl getFieldByName(String name);

		public Vector<IControl> getFields();

		public String getTabDlgGUID();

		public String getTabName();

		public String getTabTitle();

		public boolean isTabEnabled();

		public boolean isTabExcluded();

		public boolean isTabReadOnly();

		public boolean isTabVisible();

		public void setTabEnabled(boolean newVal);

		public void setTabExcluded(boolean newVal);

		public void setTabReadOnly(boolean newVal);

		public void setTabTitle(String newVal);

		public void setTabVisible(boolean newVal);
	}
}
