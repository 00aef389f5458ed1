/*
 * Exposes the sharing view's state as get/set pairs: the filter rule, a default filter rule type,
 * and three boolean switches for the type selector, the type management and temporary sharing.
 */
package com.sytavia.evITAWeb.api.collaboration;

import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.blueline.security.IFilterRuleType;

public interface IInformationObjectSharingView {
  IFilterRule getFilterRule();

  void setFilterRule(IFilterRule filterRule);

  IFilterRuleType getDefaultFilterRuleType();

  void setDefaultFilterRuleType(IFilterRuleType defaultFilterRule);

  boolean isFilterRuleTypeSelectorEnabled();

  void setFilterRuleTypeSelectorEnabled(boolean selectorEnabled);

  boolean isFilterRuleTypesManagementEnabled();

  void setFilterRuleTypesManagementEnabled(boolean managementEnabled);

  boolean isTemporarySharingEnabled();

  void setTemporarySharingEnabled(boolean temporarySharingEnabled);
}
