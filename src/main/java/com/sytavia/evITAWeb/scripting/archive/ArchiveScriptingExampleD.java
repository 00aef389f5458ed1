/*
 * Configures two database record selectors on the archive dialog when it opens. Both "db1" and
 * "db2" get the same connection URL, credentials, employee query and key field. They differ only
 * in compact mode, which is on for "db1" and off for "db2". The uploaded file's name and size are
 * then logged, and any exception is logged and rethrown as an EvitaWebException carrying only its
 * message.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.ITextField;

public class ArchiveScriptingExampleD extends ArchiveScripting
{
  /**
   * Initializes the dialog
   * 
   * @exception EvitaWebException
   */
  public void onInit() throws EvitaWebException
  {
    try
    {
      IControl control = getArchiveDlg().getFieldByName("db1");
      String url="";
      String sql="";
      String keyField="";
      String immediateEdit="";
      String user="";
      String pwd="";

      // If "db1" is missing or of another type, the instanceof test is false and that selector is
      // left unconfigured while "db2" is still handled.
      if (control instanceof IDBRecordSelector)
      {
        IDBRecordSelector dbRecordSelector = (IDBRecordSelector)control;
        pwd="<password>";
	url="jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbserver.example";
	user="sa";
	sql = "select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees";
        dbRecordSelector.setUrl(url);
        dbRecordSelector.setUserName(user);
        dbRecordSelector.setPassword(pwd);
        dbRecordSelector.setSQLStatement(sql);
        dbRecordSelector.setKeyField("desc1");
        dbRecordSelector.setCompact(true);
      }

      IControl control1 = getArchiveDlg().getFieldByName("db2");
      if (control1 instanceof IDBRecordSelector)
      {
        IDBRecordSelector dbRecordSelector = (IDBRecordSelector)control1;
        pwd="<password>";
	url="jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbserver.example";
	user="sa";
	sql = "select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees";
        dbRecordSelector.setUrl(url);
        dbRecordSelector.setUserName(user);
        dbRecordSelector.setPassword(pwd);
        dbRecordSelector.setSQLStatement(sql);
        dbRecordSelector.setCompact(false);
        dbRecordSelector.setKeyField("desc1");
      }
      
      // If "db2" is a text field rather than a selector, it gets the fixed text "testing" instead
      // of the connection settings.
      if(control1 instanceof ITextField)
      {
    	  ITextField textfield = (ITextField)control1;
    	  textfield.setText("testing");
      }
      // Logged during init, these show whatever file name and size the dialog holds at that point.
      log.info("File Name: " + getArchiveDlg().getFileName());
      log.info("File Size: " + getArchiveDlg().getFileSize());
    }
    catch (Exception e)
    {
      log.error("", e);
      throw new EvitaWebException(e.getMessage());
    }
  }
}
