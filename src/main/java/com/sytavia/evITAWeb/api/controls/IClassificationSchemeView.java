/*
 * A multi-string control bound to a classification scheme ID and a start node. It has options for
 * showing and editing codes, numbering, check boxes, compact mode and the dialog caption.
 */
package com.sytavia.evITAWeb.api.controls;

public interface IClassificationSchemeView extends IMultiStringValueControl {

	public String getAutoNumerateDelimiter();

	public String getClassificationSchemeId();

	public String getCodeDelimiter();

	/**
	 * Code edit width is an int here, while IControl reports width as a long.
	 */
	public int getCodeEditWidth();

	public String getDialogCaption();

	/**
	 * Expand-all-nodes is an int here, not a boolean as in ICategoryTree, for both getter and
	 * setter.
	 */
	public int getExpandAllNodes();

	/**
	 * Redeclares the int relationship operator already inherited from IMultiStringValueControl.
	 */
	public int getRelationshipOperator();

	public String getStartNodeId();

	public boolean isAutoNumerate();

	public boolean isCompactMode();

	public boolean isShowCode();

	public boolean isShowCodeEdit();

	public boolean isUseCheckBoxes();

	public void setAutoNumerate(boolean newVal);

	public void setAutoNumerateDelimiter(String newVal);

	public void setClassificationSchemeId(String newVal);

	public void setCodeDelimiter(String newVal);

	public void setCodeEditWidth(int newVal);

	public void setCompactMode(boolean newVal);

	public void setDialogCaption(String newVal);

	public void setExpandAllNodes(int newVal);

	public void setRelationshipOperator(int newVal);

	public void setShowCode(boolean newVal);

	public void setShowCodeEdit(boolean newVal);

	public void setStartNodeId(String newVal);

	public void setUseCheckBoxes(boolean newVal);
}
