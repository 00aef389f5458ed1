// Stand-in for the document server client API's ISession.
package com.sytavia.blueline;

import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.security.IFilterRuleService;

/**
 * A logged-in session on one system of the server.
 */
public interface ISession {

	public abstract boolean isValid();

	public abstract ISystem getSystem();

	public abstract IUser getUser();

	public abstract IRole getCurrentRole();

	public abstract IDatabase[] getDatabases();

	public abstract IDatabase getDatabase(String databaseID);

	public abstract IBpmService getBpmService();

	public abstract IFilterRuleService getFilterRuleService();
}
