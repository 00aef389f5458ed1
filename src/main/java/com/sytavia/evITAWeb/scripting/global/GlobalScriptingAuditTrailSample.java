/*
 * Customizes an audit trail view when it is first set up. It picks a footnote pattern from the
 * source object's type, gives the first row a footer and a two-column, two-row details table, and
 * then rebuilds every row's description. The description pass runs last, after row 0 has been
 * decorated, and walks all rows twice: first to find the largest line count, then to rewrite each
 * text.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailView;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.util.ArrayList;
import java.util.List;

public class GlobalScriptingAuditTrailSample  extends GlobalScripting
{
	

	/**
	 * Assumes each row has a non-null description; maxLines starts at 1, so a view with no rows or
	 * only single-line texts keeps it at 1.
	 */
	private void handleLineBreakInDescription(IAuditTrailView auditTrailView) throws EvitaWebException {
		int maxLines = 1;
		for (int i = 0; i < auditTrailView.getNumberOfRows(); i++) {
			String df = auditTrailView.getAuditRecord(i).getDescription();
			// Lines are counted as newlines plus one, so "a\nb\nc" gives 2 + 1 = 3.
			long count = df.chars().filter(ch -> ch == '\n').count() + 1;
			if (maxLines < count)
				maxLines = (int) count;
		}
		for (int i = 0; i < auditTrailView.getNumberOfRows(); i++) {
			String df = auditTrailView.getAuditRecord(i).getDescription();
			// String.split drops trailing empty pieces, so "a\n" counts as 2 lines above but
			// yields only 1 element here.
			String[] dfArray = df.split("\n");
			StringBuilder sb = new StringBuilder();
			for (String s : dfArray) {
				sb.append(s).append("");
			}
			int count = dfArray.length;
			// pad every description to the same number of lines
			for (int j = count; j < maxLines; j++) {
				sb.append("");
			}
			// The rebuilt text is passed as both the second and third value for the description
			// column of row i.
			auditTrailView.addValue(i, IAuditTrailView.COLUMN_DESCRIPTION, sb.toString(), sb.toString());
		}
	}
	
	@Override
	public void onInitHistoryView(IAuditTrailView auditTrailView) throws EvitaWebException
	{
		IInformationObject informationObject = auditTrailView.getSourceInformationObject();
		if(informationObject != null)
		{
			if( informationObject.getInformationObjectType() == InformationObjectType.FOLDER)
					auditTrailView.setFootnoteFormat("Folder changed by %user on %date"); // each folder with a footer
			else if(informationObject.getInformationObjectType() == InformationObjectType.DOCUMENT)
				auditTrailView.setFootnoteFormat("Document changed by %user on %date"); // each Doc with a footer
			else if(informationObject.getInformationObjectType() == InformationObjectType.TASK)
				auditTrailView.setFootnoteFormat("Task changed by %user on %date in workbasket %workbasket");  // each task is with a footer
			else
				auditTrailView.setFootnoteNumberOfRows(0); // but not on all other object types
		}
		else
			auditTrailView.setFootnoteNumberOfRows(0); // no footnote without a source object
		
		// on the first line set a custom footer
		if (auditTrailView.getNumberOfRows() > 0) {
			// Footer and details are set only on row 0, and only when the view has at least one
			// row, since index 0 would not exist otherwise.
			auditTrailView.setFooter(0, "custom footer text");

			// set the details on the first line
			List<String> tableColumns = new ArrayList<>();
			List<List<String>> tableRows = new ArrayList<>();

			tableColumns.add("Column1");
			tableColumns.add("Column2");

			// first row
			List<String> tableRow = new ArrayList<>();
			tableRow.add("Value1");
			tableRow.add("Value2");
			tableRows.add(tableRow);

			// second row
			List<String> tableRow2 = new ArrayList<>();
			tableRow2.add("ValueA");
			tableRow2.add("ValueB");
			tableRows.add(tableRow2);
			// Headers and rows must line up: two column names, and each row holds two values in
			// the same order.
			auditTrailView.setDetails( 0, tableColumns,
					Doxis4ClassFactory.createStringMatrix("matrix", tableRows));
		}
		handleLineBreakInDescription(auditTrailView);
	}
	
	
}
