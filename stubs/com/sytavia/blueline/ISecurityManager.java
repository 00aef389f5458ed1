// Stand-in for the document server client API's ISecurityManager.
package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.security.IFilterRuleType;

/**
 * Checks and changes the access rights of the session's user; rights are bit flags.
 */
public interface ISecurityManager {

	public abstract void denyRight(ISession session, IObjectClassBase objectClass, long right);

	public abstract boolean hasRight(ISession session, IFilterRuleType filterRuleType, long right);
}
