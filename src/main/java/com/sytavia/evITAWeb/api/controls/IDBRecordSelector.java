/*
 * A database control driven by an SQL statement and a key field. It returns selected values and
 * selected rows as integers, plus the result's column names and rows as strings.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;

public interface IDBRecordSelector extends IDBControl {

	@Deprecated
	public int getInternalOperator();

	public String getKeyField();

	public String[] getSelectedValues() throws EvitaWebException;

	public String getSQLStatement();

	public boolean isKeyFieldVisible();

	public boolean isSelectedValuesTextFieldVisible();

	public void setInternalOperator(int newVal);

	public void setKeyField(String newVal);

	public void setSQLStatement(String newVal);

	public void setVisibilityForKeyField(boolean visibility);

	public void setVisibilityForSelectedValuesTextField(boolean visibility);
	
	/**
	 * Like getSelectedValues, this throws EvitaWebException, while the result getters below
	 * declare no checked exception.
	 */
	public List<Integer> getSelectedRows() throws EvitaWebException;
	
	public List<String> getDataBaseResultColumnNames();
	
	public List<List<String>> getDataBaseResultRows();
}
