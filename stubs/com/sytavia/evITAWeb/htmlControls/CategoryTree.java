// Stand-in for the web client's CategoryTree.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ICategoryTree;

import java.sql.Connection;

import javax.sql.DataSource;

/**
 * A category tree read from a database table. The database, the table and its columns, and the
 * display options are kept as set; the selected values are set by the host.
 */
public class CategoryTree extends Control implements ICategoryTree
{
	private String url;
	private String userName;
	private String password;
	private Connection connection;
	private DataSource dataSource;
	private boolean compact;
	private String categoryItemTable;
	private int categoryField;
	private String columnNameID;
	private String columnNameParentID;
	private String columnName;
	private String columnNameShortName;
	private String text;
	private String caption;
	private int relationshipOperator;
	private String extendedWhere;
	private String pathSeperator;
	private int popUpHeight;
	private int popUpWidth;
	private String[] selectedValues;
	private String startId;
	private String organisationViewStartUnitID;
	private String stringMatrixStartID;
	private boolean autoNumerate;
	private boolean expandAllNodes;
	private boolean ignoreRootItem;
	private boolean onlyLeafNodesSelectable;
	private boolean selectedValuesTextFieldVisible;
	private boolean showCategoryID;
	private boolean showCategoryShortName;
	private boolean usePath;

	@Override
	public String getUrl()
	{
		return url;
	}

	@Override
	public void setUrl(String newVal)
	{
		this.url = newVal;
	}

	@Override
	public String getUserName()
	{
		return userName;
	}

	@Override
	public void setUserName(String newVal)
	{
		this.userName = newVal;
	}

	@Override
	public String getPassword()
	{
		return password;
	}

	@Override
	public void setPassword(String newVal)
	{
		this.password = newVal;
	}

	@Override
	public void setConnection(Connection connection)
	{
		this.connection = connection;
	}

	@Override
	public void setDataSource(DataSource ds)
	{
		this.dataSource = ds;
	}

	@Override
	public boolean isCompact()
	{
		return compact;
	}

	@Override
	public void setCompact(boolean newVal)
	{
		this.compact = newVal;
	}

	public void setCategoryItemTable(String categoryItemTable)
	{
		this.categoryItemTable = categoryItemTable;
	}

	public void setCategoryField(int categoryField)
	{
		this.categoryField = categoryField;
	}

	public void setColumnNameID(String columnNameID)
	{
		this.columnNameID = columnNameID;
	}

	public void setColumnNameParentID(String columnNameParentID)
	{
		this.columnNameParentID = columnNameParentID;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	public void setColumnNameShortName(String columnNameShortName)
	{
		this.columnNameShortName = columnNameShortName;
	}

	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public void setText(String newVal)
	{
		this.text = newVal;
	}

	@Override
	public String getCaption()
	{
		return caption;
	}

	@Override
	public void setCaption(String pCaption)
	{
		this.caption = pCaption;
	}

	@Override
	public int getRelationshipOperator()
	{
		return relationshipOperator;
	}

	@Override
	public void setRelationshipOperator(int newVal)
	{
		this.relationshipOperator = newVal;
	}

	@Override
	public String getExtendedWhere()
	{
		return extendedWhere;
	}

	@Override
	public void setExtendedWhere(String newVal)
	{
		this.extendedWhere = newVal;
	}

	@Override
	public String getPathSeperator()
	{
		return pathSeperator;
	}

	@Override
	public void setPathSeperator(String newVal)
	{
		this.pathSeperator = newVal;
	}

	@Override
	public int getPopUpHeight()
	{
		return popUpHeight;
	}

	@Override
	public void setPopUpHeight(int newVal)
	{
		this.popUpHeight = newVal;
	}

	@Override
	public int getPopUpWidth()
	{
		return popUpWidth;
	}

	@Override
	public void setPopUpWidth(int newVal)
	{
		this.popUpWidth = newVal;
	}

	@Override
	public String[] getSelectedValues()
	{
		return selectedValues;
	}

	public void setSelectedValues(String[] selectedValues)
	{
		this.selectedValues = selectedValues;
	}

	@Override
	public String getStartId()
	{
		return startId;
	}

	@Override
	public void setStartId(String newVal)
	{
		this.startId = newVal;
	}

	@Override
	public String getOrganisationViewStartUnitID()
	{
		return organisationViewStartUnitID;
	}

	@Override
	public void setOrganisationViewStartUnitID(String pID)
	{
		this.organisationViewStartUnitID = pID;
	}

	@Override
	public String getStringMatrixStartID()
	{
		return stringMatrixStartID;
	}

	@Override
	public void setStringMatrixStartID(String stringMatrixStartdID)
	{
		this.stringMatrixStartID = stringMatrixStartdID;
	}

	@Override
	public boolean isAutoNumerate()
	{
		return autoNumerate;
	}

	@Override
	public void setAutoNumerate(boolean newVal)
	{
		this.autoNumerate = newVal;
	}

	@Override
	public boolean isExpandAllNodes()
	{
		return expandAllNodes;
	}

	@Override
	public void setExpandAllNodes(boolean newVal)
	{
		this.expandAllNodes = newVal;
	}

	@Override
	public boolean isIgnoreRootItem()
	{
		return ignoreRootItem;
	}

	@Override
	public void setIgnoreRootItem(boolean newVal)
	{
		this.ignoreRootItem = newVal;
	}

	@Override
	public boolean isOnlyLeafNodesSelectable()
	{
		return onlyLeafNodesSelectable;
	}

	@Override
	public void setOnlyLeafNodesSelectable(boolean newVal)
	{
		this.onlyLeafNodesSelectable = newVal;
	}

	@Override
	public boolean isSelectedValuesTextFieldVisible()
	{
		return selectedValuesTextFieldVisible;
	}

	@Override
	public void setVisibilityForSelectedValuesTextField(boolean isVisible)
	{
		this.selectedValuesTextFieldVisible = isVisible;
	}

	@Override
	public boolean isShowCategoryID()
	{
		return showCategoryID;
	}

	@Override
	public void setShowCategoryID(boolean newVal)
	{
		this.showCategoryID = newVal;
	}

	@Override
	public boolean isShowCategoryShortName()
	{
		return showCategoryShortName;
	}

	@Override
	public void setShowCategoryShortName(boolean newVal)
	{
		this.showCategoryShortName = newVal;
	}

	@Override
	public boolean isUsePath()
	{
		return usePath;
	}

	@Override
	public void setUsePath(boolean newVal)
	{
		this.usePath = newVal;
	}
}
