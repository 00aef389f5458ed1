// Stand-in for the document server client API's ITicket.
package com.sytavia.blueline;

/**
 * The result of a login, from which a session is created.
 */
public interface ITicket {

	public abstract boolean isValid();
}
