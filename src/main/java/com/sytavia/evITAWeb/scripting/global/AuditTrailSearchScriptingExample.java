package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.audittrail.IAuditQuery;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.audittrail.IAuditTrailSearchDialog;
import com.sytavia.sedna.client.model.AuditQueryOrderColumn;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * When opening the main audit trail search form, the following filters are applied:<br>
 * - The <code>filteredCategoryNumbers</code> gets category number 1060 added.<br>
 * - One fixed database ID is removed from the <code>databaseIds</code> list, thereby hiding that database.<br>
 * - By default, the current user (the logged-in user who has just opened the audit trail search form) is selected from the 
 * organization tree.<br>
 * - By default, the start date is set to 2016-01-01.<br>
 * - The start of the date range is set closed and the end of the date range is set open.<br>
 * - On query execution, the maxHits is limited to 500. If the current maxHits value is 500 or more, the
 * value of 500 is set.<br>
 * - All the audit trail results coming from the queries will be from the current user, because there will only be one
 * user "selected".<br>
 * - Results are sorted by timestamp in ascending order.
 */
public class AuditTrailSearchScriptingExample extends GlobalScripting
{

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void onAudittrailSearchInitialize(IAuditTrailSearchDialog dialog) throws EvitaWebException
	{
		// Category numbers are held as strings; 1060 is added to the filtered categories.
		dialog.getFilteredCategoryNumbers().add("1060");
		// Removal is by value; if the id is not in the list, nothing changes.
		dialog.getDatabaseIds().remove("c48918de-d1f2-460d-8107-62f9368d4ff2");
		// The logged-in user is preselected in the organization tree.
		dialog.getSelectedOrganizationElements().add(doxisServer.getSession().getUser());
		// GregorianCalendar months are zero-based, so (2016, 0, 1) is January 1, 2016 at midnight
		// local time.
		dialog.setDateFrom(new GregorianCalendar(2016, 0, 1).getTime());
		// A closed start includes the start date itself; the end of the range stays open.
		dialog.setStartRangeOpen(false);
		dialog.setEndRangeOpen(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onExecuteQueryForAudittrailSearch(IAuditQuery auditQuery) throws EvitaWebException
	{
		// This caps maxHits at 500. For example, 1000 becomes 500 and 200 stays 200.
		if (auditQuery.getMaxHits() >= 500)
		{
			auditQuery.setMaxHits(500);
		}
		List<String> userIDs = new ArrayList<String>();
		// Only the logged-in user's id is set here, whatever was selected in the dialog.
		userIDs.add(this.doxisServer.getSession().getUser().getID());
		auditQuery.setUserIDs(userIDs);
		// The column name is followed by " ASC", so the oldest entries come first.
		auditQuery.setOrderByStatements(new String[]{ AuditQueryOrderColumn.TIMESTAMP + " ASC" });
	}
}
