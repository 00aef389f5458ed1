// Stand-in for the document server client API's SessionService.
package com.sytavia.sedna.client.sessionservice;

import com.sytavia.sedna.client.model.Role;

public interface SessionService {
	Role getRoleUserIsLoggedIn();
}
