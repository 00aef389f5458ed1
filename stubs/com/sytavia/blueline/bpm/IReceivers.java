// Stand-in for the document server client API's IReceivers.
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.ISession;

/**
 * The receivers of a task: a workbasket or an organisational element.
 */
public interface IReceivers {

	public abstract ReceiverType getType();

	public abstract IWorkbasket getWorkbasket();

	public abstract String getWorkbasketID();

	public abstract String getWorkbasketId();

	public abstract String getReceiversReferenceID();

	public abstract String getDisplayString(ISession session);
}
