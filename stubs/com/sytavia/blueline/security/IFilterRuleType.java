// Stand-in for the document server client API's IFilterRuleType.
package com.sytavia.blueline.security;

import com.sytavia.blueline.IDescriptor;

/**
 * A kind of filter rule, defined by the descriptors its rules test.
 */
public interface IFilterRuleType {

	public abstract String getName();

	public abstract IDescriptor[] getDescriptors();

	public abstract IFilterRule[] getFilterRules();
}
