package com.sytavia.evITAWeb.api.tabs;

/**
 * An external tab that also has a name, object class type, page, position and title. getName
 * repeats the declaration inherited from ITab.
 */
public interface IAddInTab extends IExternalTab {

	public String getName();
	
	public String getObjectClassType();
	
	public String getPage();
	
	public int getPosition();

	public String getTitle();
	
	/**
	 * Set the title that is displayed in the UI tab
	 * @param title
	 */
	public void setTitle(String title);
}
