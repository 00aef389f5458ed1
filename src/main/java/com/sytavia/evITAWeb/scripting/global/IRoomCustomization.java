package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IGroup;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.audittrail.IAuditTargetReference;
import com.sytavia.blueline.audittrail.IAuditTrailFactory;
import com.sytavia.blueline.audittrail.IAuditTrailService;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.collaboration.IFilterRuleDialogView;
import com.sytavia.evITAWeb.api.collaboration.IInviteUserDialogView;
import com.sytavia.evITAWeb.api.collaboration.IShareLinkView;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.foldermanager.IFolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * Global scripting customization for sharing and collaboration.<br><br>
 * In this class we have implemented the following functionality:<br>
 * - On initialize we change the standard audit operation numbers <br>
 * - On link sent we audit the different share request with different operation numbers <br>
 * - On share dialog initialize we modify the information object share view.<br>
 * - On submit of the share dialog we are adding an additional recipient of one type.<br>
 * - On pre initialize of the filter rule dialog we remove filter rules<br>
 * - On initialize of the filter rule dialog we modify the predefined options<br>
 * - On submit of the filter rule dialog we check that the project owner is read permitted<br>
 * - On initialize of the invite user dialog we modify shown texts and define available user templates<br>
 * - On submit of the invite user dialog we decide if someone is able to invite based on the given email address<br>
 *
 */
public class IRoomCustomization extends GlobalScripting {

	/**
	 * Runs once when the global scripting starts; later audit writes reuse these operation
	 * numbers. The explicit link audits below use 80000002 and 80000003, so they stay distinct
	 * from the invite value 80000001.
	 */
	@Override
	public void onInit() throws EvitaWebException {

		// defines the operation number used for tracking of being invited as guest
		getGlobalSettings().setAuditTrailOperationNumberForInviteUsers(80000001);
		// defines the operation number used for tracking sharing
		getGlobalSettings().setAuditTrailOperationNumberForSharing(90000001);

	}

	/**
	 * Writes an extra audit record only for a folder in the filter rule context or a document in
	 * the temporary sharing context. Any other combination is not audited here, and null lets the
	 * standard processing continue.
	 */
	@Override
	public IBasicAction onLinkSent(IInformationObject informationObject, List<String> emailAddresses, SendLinkContext sendLinkContext) throws EvitaWebException {

		// we change the audit trail behaviour (operation type and also message) based on
		// different contexts
		// for filter rule based share request we always audit a folder
		// for temporary shares we always audit a document
		if (sendLinkContext == SendLinkContext.FilterRule) {

			// only folders are audited here
			if (informationObject instanceof IFolder) {

				try {

					// get the audit trail factory and service
					IDocumentServer documentServer = getDoxisServer().getDocumentServer();
					// The audit service is bound to the current scripting session, so the record
					// is written under that session's identity.
					IAuditTrailService auditTrailService = documentServer.getAuditTrailService(getDoxisServer().getSession());
					IAuditTrailFactory auditTrailFactory = auditTrailService.getFactory();

					// create audit trail reference to the folder
					IAuditTargetReference auditFolderTargetReference = auditTrailFactory.createReferenceForFolder((IFolder) informationObject);

					// create audit reference array needed for auditing
					// - we use the folder as target reference
					IAuditTargetReference[] auditTargetReferences = new IAuditTargetReference[] {
							auditFolderTargetReference };

					// create the audit record with the audit trail factory and write it
					auditTrailService.log(auditTrailFactory.createAuditRecord("Collaboration link send for " + emailAddresses, 80000002,
							auditTargetReferences));

				} catch (Exception exception) {
					// Any failure while auditing is wrapped, so the send link step fails rather
					// than going on without an audit record.
					throw new EvitaWebException(exception);
				}
			}

		}

		else if (sendLinkContext == SendLinkContext.TemporarySharing) {

			// only documents are audited here
			if (informationObject instanceof IDocument) {

				try {

					// get the audit trail factory and service
					IDocumentServer documentServer = getDoxisServer().getDocumentServer();
					IAuditTrailService auditTrailService = documentServer.getAuditTrailService(getDoxisServer().getSession());
					IAuditTrailFactory auditTrailFactory = auditTrailService.getFactory();

					// create audit trail reference to the document
					IAuditTargetReference auditDocumentTargetReference = auditTrailFactory.createReferenceForDocument((IDocument) informationObject);

					// create audit reference array needed for auditing
					// - we use the document as target reference
					IAuditTargetReference[] auditTargetReferences = new IAuditTargetReference[] {
							auditDocumentTargetReference };

					// create the audit record with the audit trail factory and write it
					auditTrailService.log(auditTrailFactory.createAuditRecord("Collaboration link send for " + emailAddresses, 80000003,
							auditTargetReferences));

				} catch (Exception exception) {
					throw new EvitaWebException(exception);
				}
			}

		}

		// Returning null means no extra action, so the link send proceeds normally.
		return null;

	}

	@Override
	public IBasicAction onShareDialogInitialize(IInformationObject informationObject, IShareLinkView shareLinkView) throws EvitaWebException {

		// The group is looked up by this exact name. If the group is missing, no members are added
		// and the dialog still opens.
		String collaborationGroupName = "Collaboration";

		IDocumentServer documentServer = getDoxisServer().getDocumentServer();
		ISession session = getDoxisServer().getSession();

		IGroup collaborationGroup;
		try {

			// get collaboration group
			collaborationGroup = documentServer.getGroupByName(session, collaborationGroupName);

			// get all information holding the configured user
			if (collaborationGroup != null) {

				// load users
				IUser[] possibleSenderUsers = collaborationGroup.getUserMembers();

				// add users to possible sender list
				if (possibleSenderUsers != null) {

					// Members are appended to the existing list, so users already offered by
					// default stay. A user can appear twice if it is already present.
					for (IUser collaborationUser : possibleSenderUsers) {
						shareLinkView.getPossibleOrgaElements().add(collaborationUser);
					}

				}

			}

		} catch (BlueLineException exception) {
			// Only group lookup errors are wrapped. The view settings below run only when the
			// lookup succeeded.
			throw new EvitaWebException(exception);
		}

		// disable external email addresses
		shareLinkView.setExternalEmailAddressAllowed(false);

		// define a name for the technical session used as default
		shareLinkView.setTechnicalSessionName("TechnicalSession1");
		return null;

	}

	/**
	 * This runs on every submit, so the fixed address is added even if the user already entered
	 * it.
	 */
	@Override
	public IBasicAction onShareDialogSubmit(IInformationObject informationObject, IShareLinkView shareLinkView) throws EvitaWebException {

		// we always add an additional recipient email address
		shareLinkView.getEmailAddressesFromNonOrgaElements().add("john.doe.germany@company.example");
		return null;
	}

	/**
	 * Keeps only the rule with the lowest sorting number, so the dialog shows exactly one rule. A
	 * list with zero or one rule is left untouched.
	 */
	@Override
	public IBasicAction preFilterRuleDialogInitialize(IInformationObject informationObject, List<IFilterRule> filterRules) throws EvitaWebException {

		// we have more than one filter rule in the list
		if (filterRules.size() > 1) {

			// sort filter rules by sorting number
			Collections.sort(filterRules, new Comparator<IFilterRule>() {
				@Override
				public int compare(IFilterRule filterRule1, IFilterRule filterRule2) {
					// Subtraction compares correctly only while the difference fits in an int.
					// Very large positive and negative sorting numbers would overflow and invert
					// the order.
					return filterRule1.getSortingNumber() - filterRule2.getSortingNumber();
				}
			});

			// only allow ONE filter rule to proceed to show it, so we
			// remove all filter rules from the list except of the first one
			for (int index = 1; index < filterRules.size(); index++) {

				// remove all filter rules having a higher index than 0
				while (filterRules.size() > 1) {
					// The inner loop already empties everything past index 0 on the first pass, so
					// the outer loop never runs a second time.
					filterRules.remove(1);
				}

			}

		}

		return null;
	}

	/**
	 * Blocks the dialog for folders of one specific archive class before any view option is set.
	 * All other objects get the expanded notification panel and the "all" default.
	 */
	@Override
	public IBasicAction onFilterRuleDialogInitialize(IInformationObject informationObject, IFilterRuleDialogView filterRuleDialogView) throws EvitaWebException {

		// we stop to share based on filter rule for this archive class
		if (informationObject instanceof IFolder && "924cb202-550b-4ebf-8280-4ee8051225f8".equals(((IFolder) informationObject).getClassID())) {

			IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
			stopFurtherAction.setMessage("Not allowed for this archive class!");
			return stopFurtherAction;

		}

		// we want the notification panel to be directly shown
		filterRuleDialogView.setNotificationPanelDisplay(IFilterRuleDialogView.NotificationPanelDisplayOptions.EXPANDED);

		// we don't want to see the copy option
		filterRuleDialogView.setShowCopyToClipboardButton(false);

		// we want "all" as the default notification option
		filterRuleDialogView.setDefaultNotificationOption(IFilterRuleDialogView.NotificationOptions.ALL);

		return null;
	}

	/**
	 * Rejects a rule unless a user with the fixed login is directly listed as read permitted. A
	 * group containing that user does not count.
	 */
	@Override
	public IBasicAction onFilterRuleDialogSubmit(IInformationObject informationObject, IFilterRuleDialogView filterRuleDialogView) throws EvitaWebException {
		try {

			// get all read permitted orga elements
			IOrgaElement[] readPermittedOrgaElements = filterRuleDialogView.getFilterRule().getReadPermittedOrgaElements();

			// initialize founding project owner user flag
			boolean projectOwnerUserFound = false;

			// loop over all users until we find the project owner user
			for (IOrgaElement readPermittedOrgaElement : readPermittedOrgaElements) {

				// check if we have an user
				if (readPermittedOrgaElement instanceof IUser) {

					// check if found user is the project owner, if so
					// set flag and exit loop
					if ("ProjectOwnerLoginName".equals(((IUser) readPermittedOrgaElement).getLogin())) {
						// The first match is enough, so the loop stops.
						projectOwnerUserFound = true;
						break;
					}

				}

			}

			// we don't have the project owner permitted
			// => show error
			if (!projectOwnerUserFound) {

				// we do not proceed the submit further by returning a IStopFurtherAction (message)
				// the user has to enter an other filter rule
				IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
				// Returning a stop action keeps the dialog open, so the user can correct the rule.
				stopFurtherAction.setMessage("Project owner musst be set as read permitted member!");
				return stopFurtherAction;

			}

			// set the sorting number used when the filter rules are sorted before the dialog
			filterRuleDialogView.getFilterRule().setSortingNumber(2);

		} catch (BlueLineException blueLineException) {
			// Only BlueLine errors are wrapped. Other runtime errors propagate unchanged.
			throw new EvitaWebException(blueLineException);
		}
		return null;
	}

	/**
	 * Invitations from objects in the database DMS_Test are stopped before any field is prefilled.
	 * When there is no source object, that check is skipped.
	 */
	@Override
	public IBasicAction onInviteUserDialogInitialize(IInviteUserDialogView inviteUserDialogView) throws EvitaWebException {

		// we check if the source information object (sharing specific) was available
		IInformationObject sourceInformationObject = inviteUserDialogView.getSourceInformationObject();
		if (sourceInformationObject != null) {

			// we prevent inviting for the database DMS_Test
			if ("DMS_Test".equals(sourceInformationObject.getDatabaseName())) {
				// A stop action is used through the message interface, so the message is shown and
				// further processing ends.
				IMessageAction showMessageAction = Doxis4ClassFactory.createStopFurtherAction();
				showMessageAction.setMessage("not allowed");
				return showMessageAction;
			}

		}

		// check if email address is already filled
		if ((inviteUserDialogView.getEmailAddress() == null) || (inviteUserDialogView.getEmailAddress().trim().isEmpty())) {
			// default email address
			inviteUserDialogView.setEmailAddress("please enter email address");
		}

		// default first name
		inviteUserDialogView.setFirstName("John");

		// default last name
		inviteUserDialogView.setLastName("Doe");

		// remove the user template with this ID from the selection
		removeOrgaElementFromClientSelection(inviteUserDialogView.getInviteUserTemplates(), "c933a44d-1139-4605-bcc0-38657b7660b5");

		// This template is removed from the offered list here and again on submit, so it cannot be
		// chosen from either side.
		return null;
	}

	@Override
	public IBasicAction onInviteUserDialogSubmit(IInviteUserDialogView inviteUserDialogView) throws EvitaWebException {

		// The default result only shows a message. It is replaced by a stop action when the domain
		// does not match.
		IMessageAction showMessageAction = Doxis4ClassFactory.createShowMessageAction();

		// some additional checks to allow/prevent the invitation
		// get the email address the user enters
		String emailAddress = inviteUserDialogView.getEmailAddress();

		// get selected template
		List<IOrgaElement> selectedTemplates = inviteUserDialogView.getInviteUserTemplates();

		// A null email address throws here. The suffix check is case sensitive, so an upper case
		// domain is rejected.
		if (!emailAddress.endsWith("@company.example")) {
			showMessageAction = Doxis4ClassFactory.createStopFurtherAction();
			showMessageAction.setMessage("not allowed");
		} else {
			showMessageAction.setMessage("user invited");
		}

		// The template is removed regardless of whether the invitation was allowed.
		removeOrgaElementFromClientSelection(selectedTemplates, "c933a44d-1139-4605-bcc0-38657b7660b5");

		return showMessageAction;
	}

	/**
	 * Removes at most the first element whose ID equals the given ID, changing the passed list in
	 * place. Later duplicates are kept.
	 */
	private void removeOrgaElementFromClientSelection(List<IOrgaElement> selectedTemplates, String iClientId) {

		// search again target organization structure element
		ListIterator<IOrgaElement> listIterator = selectedTemplates.listIterator();
		while (listIterator.hasNext()) {

			IOrgaElement actualOrgaElement = listIterator.next();
			if (iClientId.equals(actualOrgaElement.getID())) {

				// template found, not send it to client
				listIterator.remove();
				break;

			}

		}

	}

}
