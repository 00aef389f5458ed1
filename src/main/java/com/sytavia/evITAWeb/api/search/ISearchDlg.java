/*
 * Search dialog contract combining ISearchSettings with IDialog. It adds database selection by ID
 * or by name, full-text depth and minimum score, wildcard search, a range counted in
 * EnumFilterRangeUnit units, and access to the query and result dialogs. Deprecated max-hits and
 * where-clause accessors remain beside the hit limits in the settings.
 */
package com.sytavia.evITAWeb.api.search;

import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.options.EnumFilterRangeUnit;

import java.util.List;

public interface ISearchDlg extends ISearchSettings, IDialog {

	List<String> getCharacterizingWords();

	String[] getDatabaseIDs();

	String[] getDatabaseNames();

	int getFullTextDepth();

	int getFullTextMinScore();

	@Deprecated
	int getMaxHits();

	IQueryDlg getQueryDlg();

	IResultDlg getResultDlg();

	@Deprecated
	String getWhereClause();

	boolean isWildCardSearch();

	/**
	 * Declared to throw Throwable, so callers must catch Throwable itself or rethrow it, unlike
	 * setDatabaseNames, which throws only EvitaWebException.
	 */
	void setDatabaseIDs(String[] databases) throws Throwable;

	void setDatabaseNames(String[] databases) throws EvitaWebException;

	void setFullTextDepth(int fullTextDepth);

	void setFullTextMinScore(int fullTextMinScore);

	@Deprecated
	void setMaxHits(int maxHits);

	void setResultDlg(IResultDlg resultDlg);

	@Deprecated
	void setWhereClause(String whereClause) throws EvitaWebException;

	void setWildCardSearch(boolean wildCardSearch);

	void setRangeUnit(EnumFilterRangeUnit rangeUnit);

	void setRange(int range);

}
