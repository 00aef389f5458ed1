package com.sytavia.evITAWeb.api.tabs;

import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumViewMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;

import java.util.List;

/**
 * This interface defines the configuration of an overview tab.<br>
 * An overview tab displays one document.
 */

public interface IOverviewTab extends ITab {
	

	/**
	 * Returns the mode in which annotations are displayed for the document in this tab.
	 */
	public EnumDisplayAnnotations getAnnotationsDisplay();

	/**
	 * @return A list of the DocumentIDs that should be displayed in the overview tab
	 */
	public List<String> getDocumentIDs();

	/**
	 * Returns the type of viewer used to display the document in this tab.
	 */
	public EnumViewerType getViewerType();
	
	/**
	 * Returns the view mode of the overview tab.
	 */
	public EnumViewMode getViewMode();


	/**
	 * Set the displaying mode for the annotations.
	 * @param annotationsDisplay
	 */
	public void setAnnotationsDisplay(EnumDisplayAnnotations annotationsDisplay);

	/**
	 * Sets the type of the viewer that should be used in the overview tab
	 * @param viewerType
	 */
	public void setViewerType(EnumViewerType viewerType);
	
	/**
	 * Sets the view mode of the overview tab.
	 */
	public void setViewMode(EnumViewMode viewMode);
	
}
