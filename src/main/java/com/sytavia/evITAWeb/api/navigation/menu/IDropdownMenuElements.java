package com.sytavia.evITAWeb.api.navigation.menu;

/**
 * Provides Dropdown specific properties/methods for a {@link Dropdown} object in addition to {@link IMenuElements}.
 * 
 */
public interface IDropdownMenuElements extends IMenuElements
{
	/**
	 * Returns iconID attribute of a Dropdown object
	 * 
	 * @return iconID
	 */
	public abstract String getIconID();

	/**
	 * Returns imagePath attribute of a Dropdown object
	 * 
	 * @return imagePath
	 */
	public abstract String getImagePath();

	/**
	 * Returns title attribute of a Dropdown object
	 * 
	 * @return Title
	 */
	public abstract String getTitle();

	/**
	 * Sets iconID attribute of a Dropdown object
	 * 
	 * @param iconID
	 *            an ID of the icon
	 */
	public abstract void setIconID(String iconID);

	/**
	 * Sets the path to icon
	 * 
	 * @param imagePath
	 *            the path to the icon
	 */
	public abstract void setImagePath(String imagePath);

	/**
	 * Sets title attribute of a Dropdown object
	 * 
	 * @param title
	 *            the title of the menu object
	 */
	public abstract void setTitle(String title);

}
