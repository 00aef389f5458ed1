/*
 * Holds the context a hit-list toolbar click works on: the clicked button, the search dialog, the
 * hits as information objects or deprecated documents, and an SQL statement. Subclasses read these
 * in onClick. No field is set in this class, so each stays null until its setter runs, except the
 * SQL statement, which starts empty.
 */
package com.sytavia.evITAWeb.scripting.toolbar.hitlist;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

public class HitlistToolbarButtonAction extends ToolbarButtonAction {
	
	/**
	 * ExecuteNewSearch reads this button's name as its search text.
	 */
	private Button button;
	@Deprecated
	private Document[] documents;
	private IInformationObject[] informationObjects;
	private ISearchDlg searchDlg;
	private String sqlStatement = "";
	

	public Button getButton() {
		return button;
	}
	
	@Deprecated
    public Document[] getDocuments() {
		return documents;
	}
	
    public IInformationObject[] getInformationObjects() {
	    return informationObjects;
	}
	
	public ISearchDlg getSearchDlg() {
		return searchDlg;
	}

	public String getSQLStatement() {
		return sqlStatement;
	}

	public void setButton(Button button) {
		this.button = button;
	}

	@Deprecated
    public void setDocuments(Document[] documents) {
		this.documents = documents;
	} 
	

	public void setInformationObjects(IInformationObject[] informationObjects) {
        this.informationObjects = informationObjects;
    }
	
	
	public void setSearchDlg(ISearchDlg searchDlg) {
		this.searchDlg = searchDlg;
	}

	public void setSQLStatement(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}
}
