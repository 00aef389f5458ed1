/*
 * Customizes a work basket view during initialization. It numbers each row, adds a column of links
 * built from each work item's GUID and the session id, and sorts by column 4. It then adds toolbar
 * buttons based on the logged-in user: a suspend button for members of the group "Sales", and a
 * resume button when the user's role id matches a fixed value. Both buttons open the confirm
 * actions, which then run the suspend or resume actions. Session-service and organization-service
 * failures are rethrown as EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.model.Role;
import com.sytavia.sedna.client.orgaservice.OrgaServiceException;
import com.sytavia.sedna.client.sessionservice.SessionServiceException;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

public class WorkBasketScriptingExampleA extends WorkBasketScripting {

	@Override
	public void onInit() throws EvitaWebException {
		log.info("on onInit WorkBasketScriptingExampleA");
		// Without a work items list, no columns and no buttons are added.
		if (workItemsList==null) {
			log.info("1. WORK BASKET NOT FOUND....");
			return;
		}
		// adding a column to display the row count
		String SC_COL_COUNT = "SC_COUNT";
		workItemsList.addColumn(SC_COL_COUNT, "No.", 0);
		int numberOfRows = workItemsList.getNumberOfRows();
		for (int i=0;i<numberOfRows;i++) {
			// Row i shows i+1, so the numbers run from 1 to numberOfRows.
			workItemsList.addValue(i, SC_COL_COUNT, String.valueOf(i+1));
		}
		// adding a column to display images
		String SC_COL_EXTLINK = "SC_EXTLINK";
		workItemsList.addColumn(SC_COL_EXTLINK, "", 0, false);
		for (int i=0;i<numberOfRows;i++) {
			String url = "http://localhost:8080/serinvoicemaster/home.jsp?";
			IWFWorkItem workItem = workItemsList.getWorkItem(i).getWorkItem();

			String WorkItemGUID = "";
			String SessionID = "";

			try {
				WorkItemGUID = workItem.getGUID();
				url = url + "workitemid="+WorkItemGUID;
				SessionID = doxisServer.getDoxisSesionId();
				url = url + "&sessionid="+SessionID;
			} catch (BpmLineException e) {
				log.debug("", e);
				// A failure here ends initialization after the earlier rows have already received
				// their link values.
				throw new EvitaWebException(e.getErrorText());
			}

			String toDisplay = "";
			toDisplay = "<a href=\""+url+"\" target=_blank>";
			toDisplay = toDisplay + "<img src=\"/images/wftoolbar/WI_ShowDealines.gif\" border=0>";
			toDisplay = toDisplay + "</a>";

			workItemsList.addValue(i, SC_COL_EXTLINK, toDisplay);

			// This call sits inside the loop, so with zero rows no sort is applied at all.
			workItemsList.sortColumn(4, IList.SORT_ASCENDING);
		}

		try {
			ISession session = getDoxisServer().getSession();
			IUser[] members = getDoxisServer().getDocumentServer().getGroup(session, "Sales").getUserMembers();
			// A suspend button is added for each matching member entry, so a user listed twice
			// would get two buttons.
			for (int i=0;i<members.length;i++) {
				if (members[i].getID().equals(session.getUser().getID())) {
					ribbon.addButton(getSuspendButton());
				}
			}
			// get the role the user is loggedIn with
			if (session instanceof Session) {
				Session s = (Session)session;
				SEDNASession sednaSession = s.getSednaSession();
				if (sednaSession!=null && sednaSession.getUser()!=null ) {
					Role role = sednaSession.getSessionService().getRoleUserIsLoggedIn();
					// A null role, or any role id other than this fixed string, means no resume
					// button is added.
					if (role != null && "00000004-0007-9000-0000-000000000002"
							.equals(role.getSednaId())) {
						// user can resume tasks
						ribbon.addButton(getResumeButton());
					}
				}
			}

		} catch (SessionServiceException e) {
			log.error("", e);
			throw new EvitaWebException(e);
		} catch (OrgaServiceException e) {
			log.error("", e);
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onSubmit() throws EvitaWebException {}

	/**
	 * The button refers to the confirm class by a fully qualified name string, so moving or
	 * renaming that class requires changing this string.
	 */
	private Button getResumeButton() {
		Button buttonResume = Doxis4ClassFactory.getButton();
		buttonResume.setImagePath("images/wftoolbar/WFL_status_suspended.gif");
		buttonResume.setToolTip("Resume workitems");
		buttonResume.setTitle("Resume workitems");
		buttonResume.setClassToExecute("com.sytavia.evITAWeb.scripting.workflow.workbasket.ConfirmResumeWorkItems");
		return buttonResume;
	}
	
	private Button getSuspendButton() {
		Button buttonSuspend = Doxis4ClassFactory.getButton();
		buttonSuspend.setImagePath("images/wftoolbar/WFL_status_resumed.gif");
		buttonSuspend.setToolTip("Suspend workitems");
		buttonSuspend.setTitle("Suspend workitems");
		// Clicking first opens ConfirmSuspendWorkItems; the items are suspended only when its OK
		// button runs SuspendWorkitems.
		buttonSuspend.setClassToExecute("com.sytavia.evITAWeb.scripting.workflow.workbasket.ConfirmSuspendWorkItems");
		return buttonSuspend;
	}

}
