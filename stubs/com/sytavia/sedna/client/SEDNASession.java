// Stand-in for the document server client API's SEDNASession.
package com.sytavia.sedna.client;

import com.sytavia.sedna.client.model.User;
import com.sytavia.sedna.client.sessionservice.SessionService;

/**
 * Keeps the logged-in user and the session service it is given.
 */
public class SEDNASession {
	private final User user;
	private final SessionService sessionService;

	public SEDNASession(User user, SessionService sessionService) {
		this.user = user;
		this.sessionService = sessionService;
	}

	public User getUser() {
		return this.user;
	}

	public SessionService getSessionService() {
		return this.sessionService;
	}
}
