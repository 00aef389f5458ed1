package com.sytavia.evITAWeb.api.user.settings;

/**
 * Sets the size, fit and labelling of the simple folder structure overview.
 */
public interface IDocumentsOverviewSettings {
	
	/**
	 * stores the height of the overview when in simple folder structure overview
	 */
	public abstract int getDocumentsOverviewHeight();

	/**
	 * stores the horizontal fit of the overview when in simple folder structure overview
	 */
	public abstract int getDocumentsOverviewHorizontalFit();

	/**
	 * stores whether the icon and the category name should be shown or only the symbols in the simple folder structure overview
	 */
	public abstract boolean isDocumentsOverviewShowOnlySymbols();

	/**
	 * stores whether the info and the category name should be shown or only the symbols in the simple folder structure overview
	 */
	public abstract boolean isDocumentsOverviewShowTitle();

	/**
	 * stores the vertical fit of the overview when in simple folder structure overview
	 */
	public abstract int getDocumentsOverviewVerticalFit();

	/**
	 * stores the with of the overview when in simple folder structure overview
	 */
	public abstract int getDocumentsOverviewWidth();

	
	

	/**
	 * Sets the height of the overview in the simple folder structure view.
	 */
	public abstract void setDocumentsOverviewHeight(int height);

	/**
	 * Sets the horizontal fit of the overview.
	 */
	public abstract void setDocumentsOverviewHorizontalFit(int documentsOverviewHorizontalFit);

	public abstract void setDocumentsOverviewShowTitle(boolean showTitle);

	public abstract void setDocumentsOverviewShowOnlySymbols(boolean showOnlySymbols);

	/**
	 * Sets the vertical fit of the overview.
	 */
	public abstract void setDocumentsOverviewVerticalFit(int documentsOverviewVerticalFit);

	public abstract void setDocumentsOverviewWidth(int width);
}
