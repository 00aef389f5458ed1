// Stand-in for the document server client API's IFilterRule.
package com.sytavia.blueline.security;

import java.util.Set;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IOrgaElement;

/**
 * A filter rule: descriptor conditions and the orga elements that may read the matching objects.
 */
public interface IFilterRule {

	public abstract int getSortingNumber();

	public abstract void setSortingNumber(int sortingNumber);

	public abstract IOrgaElement[] getReadPermittedOrgaElements();

	public abstract void addRuleEntry(IDescriptor descriptor, IFilterOperator operator, Set<?> values);
}
