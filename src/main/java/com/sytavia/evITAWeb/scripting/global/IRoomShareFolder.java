/*
 * Prepares the sharing view and renames one ribbon button whenever an object is opened in folder
 * context. A filter rule type is chosen as the default: it is the first type, in server order,
 * that has at least one of its descriptors set on the object. The view is then given a rule of
 * that type. It uses the type's first existing rule, or builds a new one from the object's
 * descriptor values when none exists and the session holds the checked right. Initialization also
 * sets the audit operation numbers used for invitations and for sharing.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.security.IFilterOperator;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.blueline.security.IFilterRuleType;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class IRoomShareFolder extends GlobalScripting {
	@Override
	public void onInit() throws EvitaWebException {
		
		// defines the operation number used for tracking of being invited as guest
		getGlobalSettings().setAuditTrailOperationNumberForInviteUsers(80000001);
		// defines the operation number used for tracking sharing
		getGlobalSettings().setAuditTrailOperationNumberForSharing(90000001);
	}
	
	/**
	 * Only the FOLDER context is handled, and other contexts leave the configuration untouched.
	 * Sharing is configured before the button is renamed, so if configuring throws, the rename is
	 * skipped. Any failure is logged and rethrown wrapped in an EvitaWebException.
	 */
	@Override
	public void onObjectAccess(IDocument document, IBasicConfiguration basicConfiguration) throws EvitaWebException {
		try {
			if (basicConfiguration.getContext() == IBasicConfiguration.Context.FOLDER) {
				configureSharing(document, basicConfiguration);
				// The third argument is used as the ribbon element identifier, and the second
				// argument replaces that element's text.
				modifyFilterRulesButtonText(basicConfiguration, "Filterregel anlegen", "filterRuleManagement");
			}
		} catch (Exception e) {
			this.log.error("", e);
			throw new EvitaWebException(e);
		}
	}
	
	/**
	 * Finds a matching filter rule type, turns on type management and the type selector, then
	 * attaches either an existing rule or a newly built one. If no type matches, it returns at
	 * once, so the sharing view keeps its defaults.
	 */
	private void configureSharing(IInformationObject informationObject, IBasicConfiguration basicConfiguration) throws Exception {
		IFilterRuleType filterRuleType = getFilterRuleType(informationObject, basicConfiguration);
		if (filterRuleType == null) {
			return;
		}
		basicConfiguration.getInformationObjectSharingView().setFilterRuleTypesManagementEnabled(true);
		basicConfiguration.getInformationObjectSharingView().setFilterRuleTypeSelectorEnabled(true);

		// An existing rule of the type always takes precedence over creating a new one.
		IFilterRule filterRuleToUse = getOnlyFilterRule(informationObject, filterRuleType);
		if (filterRuleToUse != null) {
			basicConfiguration.getInformationObjectSharingView().setFilterRule(filterRuleToUse);
		} else {
			ISession session = this.doxisServer.getSession();
			IDocumentServer documentServer = this.doxisServer.getDocumentServer();
			// A rule is built only if the security manager grants the session the checked right on
			// the type. Without that right, no rule is set on the view.
			if (documentServer.getSecurityManager().hasRight(session, filterRuleType, 16L)) {
				filterRuleToUse = null;
				// create a new filter rule prefilled with the matching descriptor values of the information object
				filterRuleToUse = session.getFilterRuleService().createFilterRule(filterRuleType, 5, false);
				for (IDescriptor descriptor : filterRuleType.getDescriptors()) {
					IValueDescriptor value = informationObject.getDescriptor(descriptor);
					if (value != null) {
						// Each descriptor of the type that has a value on the object becomes one
						// EQUAL entry. Its allowed values are that descriptor's string values,
						// with duplicates collapsed by the set; for example, values [A, A, B] give
						// {A, B}. Descriptors with no value on the object are left out of the
						// rule.
						Set<String> set = new HashSet<String>(Arrays.asList(value.getStringValues()));
						filterRuleToUse.addRuleEntry(descriptor, IFilterOperator.EQUAL, set);
					}
				}
				basicConfiguration.getInformationObjectSharingView().setFilterRule(filterRuleToUse);
			}
		}
	}

	/**
	 * Walks the server's filter rule types and stops at the first one that ifDescriptorAvailable
	 * accepts. It returns null if no types are configured or none matches. As a side effect, a
	 * match is also stored as the view's default filter rule type, so calling this method changes
	 * the view.
	 */
	private IFilterRuleType getFilterRuleType(IInformationObject informationObject, IBasicConfiguration basicConfiguration) throws Exception {
		ISession session = this.doxisServer.getSession();

		IFilterRuleType filteRuleTypeToBeUsed = null;

		if (filteRuleTypeToBeUsed == null) {
			IFilterRuleType[] filterRuleTypes = session.getFilterRuleService().getFilterRuleTypes();
			if ((filterRuleTypes != null) && (filterRuleTypes.length > 0)) {

				for (int i = 0; i < filterRuleTypes.length; i++) {
					IFilterRuleType filterRuleType = filterRuleTypes[i];
					boolean ifDescriptorAvailable = ifDescriptorAvailable(informationObject, filterRuleType);

					if (ifDescriptorAvailable) {
						filteRuleTypeToBeUsed = filterRuleType;
						break;
					}
				}

				if (filteRuleTypeToBeUsed == null) {
					this.log.debug("None of the FilterRuleTypes can be used for this information object.");
				}
			} else {
				this.log.debug("No FilterRuleTypes configured.");
			}
		}

		if (filteRuleTypeToBeUsed != null) {
			basicConfiguration.getInformationObjectSharingView().setDefaultFilterRuleType(filteRuleTypeToBeUsed);
		}

		return filteRuleTypeToBeUsed;
	}

	/**
	 * Returns the first rule of the type. It returns null when the type is null or has no rules.
	 * Errors while reading the rules are logged and also give null instead of propagating.
	 */
	private IFilterRule getOnlyFilterRule(IInformationObject informationObject, IFilterRuleType filterRuleType) throws Exception {
		IFilterRule filterRulesToBeUsed = null;

		StringBuffer sb = new StringBuffer();
		try {
			if (filterRuleType != null) {
				IFilterRule[] filterRules = filterRuleType.getFilterRules();
				for (int i = 0; i < filterRules.length; i++) {
					filterRulesToBeUsed = filterRules[i];
					break;
				}
			}
		} catch (Exception e) {
			this.log.error("", e);
		} finally {
			if (this.log.isDebugEnabled()) {
				this.log.debug(sb.toString());
			}
		}
		return filterRulesToBeUsed;
	}

	/**
	 * Counts the type's descriptors that have a non-null value on the object, and a single one is
	 * enough to return true. Null arguments, or an exception while reading, give false. A line per
	 * descriptor is collected in the buffer and written only when debug logging is enabled.
	 */
	private boolean ifDescriptorAvailable(IInformationObject informationObject, IFilterRuleType filterRuleType) throws Exception {
		boolean ifDescriptorAvailable = false;
		StringBuffer sb = new StringBuffer();
		try {
			if ((informationObject != null) && (filterRuleType != null)) {
				sb.append("Descriptor matching for FilterRuleType [" + filterRuleType.getName() + "]");
				int foundDescriptors = 0;
				IDescriptor[] filterRuleTypeDescriptors = filterRuleType.getDescriptors();
				for (int i = 0; i < filterRuleTypeDescriptors.length; i++) {
					IDescriptor descriptor = filterRuleTypeDescriptors[i];

					IValueDescriptor value = informationObject.getDescriptor(descriptor);
					sb.append("\nMatching descriptor  [" + descriptor.getName() + "], match=[" + (value != null) + "]");
					if (value != null) {
						foundDescriptors++;
					}
				}
				ifDescriptorAvailable = foundDescriptors > 0;
			}
		} catch (Exception e) {
			this.log.error("", e);
		} finally {
			if (this.log.isDebugEnabled()) {
				this.log.debug(sb.toString());
			}
		}
		return ifDescriptorAvailable;
	}

	/**
	 * Builds a ribbon element for the given identifier, sets its new text and the ALL location,
	 * and queues it in the configuration's list of modified ribbon elements.
	 */
	private void modifyFilterRulesButtonText(IBasicConfiguration basicConfiguration, String newText, String buttonIdentifier) {
		IRibbonElement renameFilterRulesButton = Doxis4ClassFactory.createRibbonElement(buttonIdentifier);
		renameFilterRulesButton.setText(newText);
		renameFilterRulesButton.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.ALL);
		basicConfiguration.getModifiedRibbonElements().add(renameFilterRulesButton);
	}
}
