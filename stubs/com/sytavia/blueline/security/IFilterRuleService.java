// Stand-in for the document server client API's IFilterRuleService.
package com.sytavia.blueline.security;

/**
 * Reads filter rule types and creates filter rules for one session.
 */
public interface IFilterRuleService {

	public abstract IFilterRuleType[] getFilterRuleTypes();

	public abstract IFilterRuleType getFilterRuleTypeByName(String name);

	public abstract IFilterRule createFilterRule(IFilterRuleType filterRuleType, int sortingNumber, boolean active);
}
