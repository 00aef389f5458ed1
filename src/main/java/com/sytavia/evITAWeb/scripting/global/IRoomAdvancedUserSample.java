/*
 * Adjusts the client for project-based rooms. On start it records whether the current role is a
 * project manager or updater and loads a table of project ids to names. It then uses these to name
 * folders and to set up the sharing view when a folder, document or task is opened. onInit must
 * run before the other hooks, because they read the flags and the map it fills; until then the
 * flags are false and the map is null. Sharing setup always sets the named filter rule type as the
 * default and turns on temporary sharing. A prefilled filter rule is added only for managers and
 * updaters who hold the needed right.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.security.IFilterOperator;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.blueline.security.IFilterRuleType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public class IRoomAdvancedUserSample extends GlobalScripting {

	public static final String PROJECT_VALUE_LIST = "Projects";
	public static final String PROJECT_ID_DESCRIPTOR = "ProjectId";
	public static final String PROJECT_DESC_DESCRIPTOR = "Description";
	public static final String PROJECT_FILTER_RULE_TYPE = "ProjectBasedRule";
	public static final String PROJECT_MANAGER_ROLE = "Manager";
	public static final String PROJECT_UPDATER_ROLE = "Updater";

	private boolean isProjectManager;
	private boolean isUpdater;
	/**
	 * Maps project id to project name, built in onInit from the Projects string matrix; it stays
	 * null if that matrix could not be read.
	 */
	private Map<String, String> map;

    public static boolean isFolder(IDocument document)
    {
        return document.getInformationObjectType()==InformationObjectType.FOLDER;
    }


    @Override
    public String getDisplayName(IDocument document) throws EvitaWebException {
		// Only folders get a computed name; any other object type returns null.
		if (isFolder(document)) {
			StringBuffer returnValue = new StringBuffer();
			String project = null;
			String projectId = null;
			String desc = null;
			IValueDescriptor[] descs = document.getDescriptorList();
			for (int i = 0; i < descs.length; i++) {
				IValueDescriptor iValueDescriptor = descs[i];
				if (iValueDescriptor.getDescriptor() != null) {
					// Only the first value of each matching descriptor is used; if a descriptor
					// appears twice, the later one wins.
					if (PROJECT_ID_DESCRIPTOR.equals(iValueDescriptor.getDescriptor().getName()))
						projectId = iValueDescriptor.getValues()[0].getStringRepresentation();
					if (PROJECT_DESC_DESCRIPTOR.equals(iValueDescriptor.getDescriptor().getName()))
						desc = iValueDescriptor.getValues()[0].getStringRepresentation();
				}

			}
			// Example: ProjectId "P1" with a map entry from P1 to "Apollo" and Description "Phase
			// 2" gives "Apollo-Phase 2"; if P1 is not in the map, the id itself is used, giving
			// "P1-Phase 2".
			if (map != null && projectId != null) {
				project = map.get(projectId);
				if (project == null) {
					project = projectId;
				}
			}
			if (project != null)
				returnValue.append(project);
			// The dash is always added, so a folder with neither descriptor is named "-", and one
			// with only a description gets a leading dash.
			returnValue.append("-");
			if (desc != null)
				returnValue.append(desc);

			return returnValue.toString();
		}
		return null;
	}

	@Override
	public void onInit() throws EvitaWebException {
		getGlobalSettings().setAuditTrailOperationNumberForInviteUsers(80000001);
		getGlobalSettings().setAuditTrailOperationNumberForSharing(90000001);

		ISession session = doxisServer.getSession();
		// check whether the current user has the project manager or updater role
		if (session.getCurrentRole() != null) {
			String roleName = session.getCurrentRole().getName();
			// Role names are compared ignoring case; if the session has no current role, both
			// flags keep their previous values.
			isProjectManager = PROJECT_MANAGER_ROLE.equalsIgnoreCase(roleName);
			isUpdater = PROJECT_UPDATER_ROLE.equalsIgnoreCase(roleName);
		}

		IStringMatrix sm = null;
		try {
			// A MetaDataException is only logged, leaving sm null so the map is not built.
			sm = getDoxisServer().getDocumentServer().getStringMatrix(PROJECT_VALUE_LIST, session);
		} catch (MetaDataException e) {
			log.error("", e);
		}
		if (sm != null) {
			// maps project id (column 0) to project name (column 1)
			map = new Hashtable<>();
			// Column 0 is the key and column 1 the name; rows with a null in either column are
			// skipped, and a repeated id keeps the last row's name.
			for (int i = 0; i < sm.getRowCount(); i++) {
				String value1 = sm.getValue(session, i, 1);
				String value0 = sm.getValue(session, i, 0);
				if (value1 != null && value0 != null)
					map.put(value0, value1);
			}
		}

	}

	@Override
	public void onObjectAccess(IDocument informationObject, IBasicConfiguration basicConfiguration)
			throws EvitaWebException {
		try {
			if (basicConfiguration.getContext() == IBasicConfiguration.Context.FOLDER
					|| basicConfiguration.getContext() == IBasicConfiguration.Context.DOCUMENT)
				configureSharing(informationObject, basicConfiguration);
		} catch (Exception e) {
			log.error("", e);
			// Any failure, including the missing rule type error from getFilterRuleType, is logged
			// and rethrown wrapped in a new EvitaWebException.
			throw new EvitaWebException(e);
		}
	}

	@Override
	public void onObjectAccess(ITask informationObject, IBasicConfiguration basicConfiguration)
			throws EvitaWebException {
		try {
			if (basicConfiguration.getContext() == IBasicConfiguration.Context.TASK)
				configureSharing(informationObject, basicConfiguration);
		} catch (Exception e) {
			log.error("", e);
			throw new EvitaWebException(e);
		}
	}

	// configure the sharing view for the object
	private void configureSharing(IInformationObject informationObject, IBasicConfiguration basicConfiguration)
			throws Exception {

		// Throws when the rule type is missing, before any change is made to the sharing view.
		IFilterRuleType filterRuleType = getFilterRuleType();
		basicConfiguration.getInformationObjectSharingView().setDefaultFilterRuleType(filterRuleType);

		// Only managers may manage rule types and choose among them in the selector.
		if (isProjectManager) {
			basicConfiguration.getInformationObjectSharingView().setFilterRuleTypesManagementEnabled(true);
			basicConfiguration.getInformationObjectSharingView().setFilterRuleTypeSelectorEnabled(true);
		}
		if (isUpdater || isProjectManager)
			// create a filter rule for the object
			createFilterRule(basicConfiguration, informationObject, filterRuleType);

		// allow sharing temporary
		basicConfiguration.getInformationObjectSharingView().setTemporarySharingEnabled(true);

	}

	/***
	 * create the filter rule for the information object.
	 */

	private void createFilterRule(IBasicConfiguration basicConfiguration, IInformationObject informationObject,
			IFilterRuleType filterRuleType) throws BlueLineException {
		// Nothing is created unless the session holds right 16L on the rule type, and in that case
		// the button text is left unchanged too.
		ISession session = doxisServer.getSession();
		// is the user allowed to create filter rules from this type?
		if (doxisServer.getDocumentServer().getSecurityManager().hasRight(session, filterRuleType,
				16L)) {
			// always create a new filter rule
			IFilterRule oFilterRule = null;
			oFilterRule = session.getFilterRuleService().createFilterRule(filterRuleType,
					5, false);

			for (IDescriptor descriptor : filterRuleType.getDescriptors()) {
				IValueDescriptor infoObjectDescriptor = informationObject.getDescriptor(descriptor);
				if (infoObjectDescriptor != null) {
					// The object's string values for that descriptor become a set, so duplicate
					// values collapse into one EQUAL entry; descriptors the object lacks are
					// skipped.
					Set<Object> valueSet = new HashSet<Object>(Arrays.asList(infoObjectDescriptor.getStringValues()));
					oFilterRule.addRuleEntry(descriptor, IFilterOperator.EQUAL, valueSet);
				}
			}

			basicConfiguration.getInformationObjectSharingView().setFilterRule(oFilterRule);

			modifyFilterRulesButtonText(basicConfiguration, "Filterregel anlegen", "filterRuleManagement");
		}
	}

	private IFilterRuleType getFilterRuleType() throws Exception {
		ISession session = doxisServer.getSession();
		IFilterRuleType filterRuleType = session.getFilterRuleService()
				.getFilterRuleTypeByName(PROJECT_FILTER_RULE_TYPE);

		if (filterRuleType == null) {
			throw new EvitaWebException("Filter rule type not defined");
		}

		return filterRuleType;
	}

	/**
	 * Changes the text of a ribbon button and shows it in all locations.
	 */
	private void modifyFilterRulesButtonText(IBasicConfiguration basicConfiguration, String text,
			String filterRulesButtonID) {
		IRibbonElement ribbonButton = Doxis4ClassFactory.createRibbonElement(filterRulesButtonID);
		// change the text for the filter rule feature.
		ribbonButton.setText(text);
		// Adding ALL to the element's locations makes the changed text apply wherever the button
		// is shown.
		ribbonButton.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.ALL);

		// Each call adds a new element to the configuration's list of modified ribbon elements.
		basicConfiguration.getModifiedRibbonElements().add(ribbonButton);
	}

}
