package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.search.ISearchDlg;

/**
 * Sets a wildcard where clause on submit when the Desc1 field is left blank.
 */
public class SearchScriptingWhereClause extends SearchScripting {
 
  public SearchScriptingWhereClause() {
    super();
  }

  @Override
  public void onSubmit() throws EvitaWebException {
    ISearchDlg searchDlg = getSearchDlg();
    
    String desc1 = null;
    // get the selected value (value from the field)
    String desc1Title = "";    
    IControl ctrl = searchDlg.getFieldByName("Desc1");
    if (ctrl != null && ctrl instanceof ITextField) {
      ITextField textField = (ITextField)ctrl;
      desc1Title = textField.getText();
    }
    // A where clause is set only for an empty or missing Desc1; with a value entered, the dialog's
    // existing search criteria stay as they are.
    if(desc1Title == null || desc1Title.isEmpty()) {
      // use * as wildcard if no value is given
      desc1 = "*";
      String whereClause = " ( ( 0200:1006 LIKE '" + desc1 + "' ) AND ( 0200:1007 LIKE '*' ) )";
      log.debug("whereClause" + whereClause);
      // set the given where clause
      searchDlg.setWhereClause(whereClause);
    }
  }

 
}
