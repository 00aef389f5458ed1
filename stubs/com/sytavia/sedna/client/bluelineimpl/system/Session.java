// Stand-in for the document server client API's Session.
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.ISession;
import com.sytavia.sedna.client.SEDNASession;

/**
 * Session of the document server that also carries the SEDNA session it was opened with. The
 * host's session subclasses this and supplies the members of ISession.
 */
public abstract class Session implements ISession {
	private final SEDNASession sednaSession;

	protected Session(SEDNASession sednaSession) {
		this.sednaSession = sednaSession;
	}

	public SEDNASession getSednaSession() {
		return this.sednaSession;
	}
}
