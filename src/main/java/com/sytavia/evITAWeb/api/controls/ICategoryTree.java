/*
 * A database control that shows categories as a tree, opened in a pop-up whose width and height
 * are set here, and returns the selected values. Its flags steer numbering, expansion, root
 * handling, whether only leaf nodes may be picked and what each entry shows. It can also start at
 * a given ID, an organisation view unit or a string matrix entry. Connection settings come from
 * IDBControl.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.EvitaWebException;

public interface ICategoryTree extends IDBControl {

	public String getExtendedWhere();

	public String getPathSeperator();

	public int getPopUpHeight();

	public int getPopUpWidth();

	/**
	 * Unlike the plain getters, this may throw EvitaWebException, so callers must handle it.
	 */
	public String[] getSelectedValues() throws EvitaWebException;

	public String getStartId();

	public boolean isAutoNumerate();

	public boolean isExpandAllNodes();

	public boolean isIgnoreRootItem();

	public boolean isOnlyLeafNodesSelectable();

	public boolean isSelectedValuesTextFieldVisible();

	public boolean isShowCategoryID();

	public boolean isShowCategoryShortName();

	public boolean isUsePath();

	public void setAutoNumerate(boolean newVal);

	public void setExpandAllNodes(boolean newVal);

	public void setExtendedWhere(String newVal);

	public void setIgnoreRootItem(boolean newVal);

	public void setOnlyLeafNodesSelectable(boolean newVal);

	public void setPathSeperator(String newVal);

	public void setPopUpHeight(int newVal);

	public void setPopUpWidth(int newVal);

	public void setShowCategoryID(boolean newVal);

	public void setShowCategoryShortName(boolean newVal);

	public void setStartId(String newVal);

	public void setUsePath(boolean newVal);

	/**
	 * Setter for isSelectedValuesTextFieldVisible; its name does not follow the getter's, so it is
	 * not a bean-style pair.
	 */
	public void setVisibilityForSelectedValuesTextField(boolean isVisible);
	
	public void setOrganisationViewStartUnitID(String pID);
	
	public String getOrganisationViewStartUnitID();
	
	public void setStringMatrixStartID(String stringMatrixStartdID);
	
	public String getStringMatrixStartID();
}
