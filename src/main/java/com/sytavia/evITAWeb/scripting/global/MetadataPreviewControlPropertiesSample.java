/*
 * Fills in two fields of the metadata preview dialog. The field "db1", if it is a database record
 * selector, gets connection settings, a query, a key field and compact display. The field
 * "country", if it is a selection box, gets a two-row list and a select handler. Selecting a
 * country refills the "city" box: code "1" gives an inline list, code "2" gives the dialog's
 * "cities" matrix, and anything else clears the box.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.SelectionBoxScripting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MetadataPreviewControlPropertiesSample extends GlobalScripting {
	@Override
	public void onPreviewMetadata(IDialog dialog, IInformationObject informationObject) throws EvitaWebException {
		initDBRS(dialog);
		initSelectionBox(dialog);
	}

	/**
	 * If the field is missing or is not a record selector, the method does nothing.
	 */
	private void initDBRS(IDialog dialog) {
		String pwd = "<password>";
		String url = "jdbc:odbc:DRIVER={SQL Server};database=testdb;Server=dbhost.example";
		String user = "sa";
		String sql = "select Desc1, EmployeeID, LastName, FirstName, Title, TitleOfCourtesy, BirthDate, HireDate from Employees";
		IControl control = dialog.getFieldByName("db1");
		if ((control instanceof IDBRecordSelector)) {
			IDBRecordSelector dbrs = (IDBRecordSelector) control;
			dbrs.setUrl(url);
			dbrs.setUserName(user);
			dbrs.setPassword(pwd);
			dbrs.setSQLStatement(sql);
			dbrs.setKeyField("desc1");
			dbrs.setCompact(true);
		}
	}

	private void initSelectionBox(IDialog dialog) throws EvitaWebException {
		IControl control = dialog.getFieldByName("country");
		if ((control instanceof ISelectionBox)) {
			final ISelectionBox sb = (ISelectionBox) control;
			List data = new ArrayList();
			data.add(Arrays.asList(new String[] { "1", "Germany" }));
			data.add(Arrays.asList(new String[] { "2", "USA" }));
			// Rows are [code, label] pairs. The select handler compares the selected item with the
			// codes "1" and "2".
			sb.setStringMatrix(Doxis4ClassFactory.createStringMatrix("countries", data), 1, 0);
			sb.setScripting(new SelectionBoxScripting(this, sb) {
				@Override
				public IBasicAction onSelect() throws EvitaWebException {
					String country = sb.getSelectedItem();
					// The "city" field is looked up again on every selection. If it is missing,
					// the handler returns without changing anything.
					IControl control = dialog.getFieldByName("city");
					if (control == null) {
						return null;
					}
					ISelectionBox sb1 = (ISelectionBox) control;
					if ((country != null) && ("1".equals(country))) {
						List data = new ArrayList();
						data.add(Arrays.asList(new String[] { "1", "Cologne" }));
						data.add(Arrays.asList(new String[] { "2", "Berlin" }));
						sb1.setStringMatrix(Doxis4ClassFactory.createStringMatrix("germancities", data), 1, 0);
					} else if ((country != null) && ("2".equals(country))) {
						sb1.setStringMatrix(dialog.getStringMatrix("cities"), 1, 0);
					} else {
						// No selection, or any code other than "1" or "2", clears the city list by
						// setting a null matrix.
						sb1.setStringMatrix(null, 1, 0);
					}
					return null;
				}				
			});
		}
	}
}
