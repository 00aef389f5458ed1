package com.sytavia.evITAWeb.scripting.bpmservice.workbasket;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.bpm.IWorkbasketContent;
import com.sytavia.blueline.bpm.TaskStatus;
import com.sytavia.blueline.metaDataComponents.ColumnValueFormatRule;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.bpmservice.ITaskList;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.model.Role;

/**
 * Demo for BPM workbasket scripting.
 *
 */
public class BpmWorkbasketScriptingExampleA extends WorkbasketScripting {

	/**
	 * The status column is added with this name in onInit; the filter and group formats then
	 * address the column by the same name.
	 */
	private static final String COLUMNNAME = "scr_status";

	/**
	 * Appends to the SQL statement an additional sort order for the date and restricts the maximum hit count to 50.
	 * 
	 * @see #onInit()
	 */
	@Override
	public void onFetchWorkbasketContent(IWorkbasketContent resultList) throws EvitaWebException {
		try {
			// Add a SQL sort order for order by creation date
			String sqlStatement = resultList.getSqlStatement();
			// Creation date becomes the primary sort key. The content's existing statement follows
			// as secondary keys, with its own ORDER BY words removed.
			String sOrderBy = "ORDER BY CREATION_DATE ASC"; //$NON-NLS-1$
			if (sqlStatement != null && !sqlStatement.isEmpty()) {
				// For example, "ORDER BY PRIORITY DESC" turns into "ORDER BY CREATION_DATE ASC,
				// PRIORITY DESC". Only the literal uppercase "ORDER BY" is removed.
				sOrderBy += ", " + sqlStatement.replace("ORDER BY", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			resultList.setSqlStatement(sOrderBy);

			// Limit the maximum hit count to 50
			if (resultList.getHitLimit() > 50) {
				resultList.setHitLimit(50);
			}
		} catch (RuntimeException cause) {
			// Runtime failures are logged and rethrown wrapped, so callers only see
			// EvitaWebException.
			log.error("", cause); //$NON-NLS-1$
			throw new EvitaWebException(cause);
		}
	}

	/**
	 * Inits the scripting by modifying the information of a column. If the index (here "3") of the column is not known
	 * it can be retrieved by the column name, as done for "TaskSubject".
	 * 
	 * @see ColumnValueFormatRule
	 */
	@Override
	public void onInit() throws EvitaWebException {
		try {
			ITaskList list = getList();
			// The column is inserted at index 0, and addValue below writes to index 0, so the two
			// must stay in step.
			list.addColumn(COLUMNNAME, "Ready", 0);
			int iSize = list.getNumberOfRows();
			// The row count is read once; the loop assumes rows are not added or removed while it
			// runs.
			for (int i = 0; i < iSize; i++) {
				// Calls getList() again on each row; this is the same workItemsList as list. A
				// task with a null status throws a NullPointerException here, and that is wrapped
				// below.
				if (getList().getTask(i).getStatus().equals(TaskStatus.READY)) {
					list.setRowColor(i, "#00ff00", "#FFFFFF"); //$NON-NLS-1$ //$NON-NLS-2$
					String iconPath = "/webcube/images/customLibraryIcons/" + "c61e388a-27d6-4888-9e1b-c901b534a699" + "/" + "27baf537-2ffe-4f06-816f-49cf74e63598" + ".png";
					// Only READY rows get an icon value in the status column; other rows get only
					// a row color.
					list.addValue(i, 0, "Ready", "<div style=\"width:16px;height:16px;background-image: url(" + iconPath
							+ ");background-size:16px 16px;display:inline-block;vertical-align:middle\"></div>");

				} else {
					list.setRowColor(i, "#ff0000", "#FFFFFF"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			list.setFilterFormat(COLUMNNAME, ColumnValueFormatRule.ICON);
			
			list.setGroupFormat(COLUMNNAME, ColumnValueFormatRule.ICON); 
			
			list.setDisplayFormat("b3cd12ba-1511-4979-8d53-264b9f05be77", ColumnValueFormatRule.CALENDAR_WEEK_AND_YEAR);
			list.setFilterFormat("b3cd12ba-1511-4979-8d53-264b9f05be77", ColumnValueFormatRule.QUARTER_AND_YEAR);
			
			// Column index 3 is fixed. The next line finds its column by name instead, for cases
			// where the index is not known.
			list.sortColumn(3, IList.SORT_DESCENDING);
			// getColumnInfo returning null for a missing "TaskSubject" column throws a
			// NullPointerException, which is wrapped below.
			list.sortColumn(workItemsList.getColumnInfo("TaskSubject").getNumber(), IList.SORT_ASCENDING);

			// Auf WebCube und Roles im Webcube testen.
			ISession session = getDoxisServer().getSession();
			// The ribbon buttons depend on the concrete Session type. For any other session type
			// they are never added.
			if (session instanceof Session) {
				Session blSession = (Session) session;
				SEDNASession sednaSession = blSession.getSednaSession();
				if (sednaSession != null) {
					if (sednaSession.getUser() != null) {
						Role roleUserIsLoggedIn = sednaSession.getSessionService().getRoleUserIsLoggedIn();
						if (roleUserIsLoggedIn != null) {
							// The buttons are added only when the logged-in role has exactly this
							// id.
							if ("00000004-0007-9000-0000-000000000002".equals(roleUserIsLoggedIn.getSednaId())) {
								addRibbonButtons();
							}
						}
					}
				}
			}

		} catch (RuntimeException cause) {
			log.error("", cause); //$NON-NLS-1$
			throw new EvitaWebException(cause);
		}
	}

	/**
	 * Adds one ribbon group with two buttons. Clicking a button runs the named action class, so
	 * these class names must stay resolvable.
	 */
	private void addRibbonButtons() throws EvitaWebException {
		// Add the ribbon group an a button to modify the result list definition
		ICustomGroup functionGroup = ribbon.addCustomGroup("wbdef", "Postkorbdefinition");
		Button buttonChangeColumns = Doxis4ClassFactory.getButton();
		buttonChangeColumns.setIconID("57561cf7-6baa-4218-8a22-23052bcb4401");
		buttonChangeColumns.setToolTip("Change workbasket definition");
		buttonChangeColumns.setTitle("Change columns");
		buttonChangeColumns.setClassToExecute(ModifyResultlistDefinitionAction.class.getName());
		functionGroup.addButton(buttonChangeColumns);

		// Add a button to restore the original result list definition
		Button buttonBackToOriginal = Doxis4ClassFactory.getButton();
		buttonBackToOriginal.setImagePath("images/custom/two.gif");
		buttonBackToOriginal.setToolTip("Restore original workbasket definition");
		buttonBackToOriginal.setTitle("Back to original");
		buttonBackToOriginal.setClassToExecute(RestoreOriginalResultlistDefinitionAction.class.getName());
		functionGroup.addButton(buttonBackToOriginal);

	}

	/**
	 * An action class that sets the workbasket definition ID to an empty string resulting in the original/default
	 * workbasket definition to be used.
	 * 
	 */
	public static class RestoreOriginalResultlistDefinitionAction extends WorkbasketRibbonButtonAction {
		/**
		 * Opens the workbasket again in a new tab with an empty definition id, which the class
		 * comment says selects the original definition.
		 */
		@Override
		public IBasicAction onClick(String[] paramValues) throws EvitaWebException {
			IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();

			// Create a new tab for opening the workbasket with the given definition
			IWorkbasketTab workbasketDefinitionTab = Doxis4ClassFactory.createWorkbasketTab();
			// The workbasket ID
			workbasketDefinitionTab.setWorkbasketId(this.getWorkbasket().getID());
			// The workbasket definition ID
			workbasketDefinitionTab.setWorkbasketDefinitionId(""); //$NON-NLS-1$

			// Attach the new tab to the action
			openTabAction.setTab(workbasketDefinitionTab);

			return openTabAction;
		}
	}

	/**
	 * An action class that sets the workbasket definition ID of the currently openend result list page to the ID that
	 * points to the modified workbasket definition.
	 * 
	 */
	public static class ModifyResultlistDefinitionAction extends WorkbasketRibbonButtonAction {
		/**
		 * Opens the workbasket again in a new tab bound to a fixed modified definition id.
		 */
		@Override
		public IBasicAction onClick(String[] paramValues) throws EvitaWebException {
			IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();

			// Create a new tab for opening the workbasket with the given definition
			IWorkbasketTab workbasketDefinitionTab = Doxis4ClassFactory.createWorkbasketTab();
			// The ID of the workbasket
			workbasketDefinitionTab.setWorkbasketId(this.getWorkbasket().getID());
			// The ID of the modified workbasket definition
			workbasketDefinitionTab.setWorkbasketDefinitionId("f1259837-2a11-406e-af84-c0866af59519");

			// Attach the new tab to the action
			openTabAction.setTab(workbasketDefinitionTab);

			return openTabAction;
		}
	}


}
