// Part of the stand-in web client: the server's session as the web client has it, carried by the SEDNA client's session class.
package scripthost;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.security.IFilterRuleService;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.model.User;
import com.sytavia.sedna.client.sessionservice.SessionService;

/**
 * A session of the SEDNA client whose user is logged in with the role that the session service
 * names; each call of ISession goes to the server's session.
 */
final class HostSession extends Session {
	private final ISession session;

	HostSession(ISession session, SessionService roles) {
		super(new SEDNASession(new User(), roles));
		this.session = session;
	}

	@Override
	public boolean isValid() {
		return session.isValid();
	}

	@Override
	public ISystem getSystem() {
		return session.getSystem();
	}

	@Override
	public IUser getUser() {
		return session.getUser();
	}

	@Override
	public IRole getCurrentRole() {
		return session.getCurrentRole();
	}

	@Override
	public IDatabase[] getDatabases() {
		return session.getDatabases();
	}

	@Override
	public IDatabase getDatabase(String databaseID) {
		return session.getDatabase(databaseID);
	}

	@Override
	public IBpmService getBpmService() {
		return session.getBpmService();
	}

	@Override
	public IFilterRuleService getFilterRuleService() {
		return session.getFilterRuleService();
	}

	@Override
	public String toString() {
		return "Session";
	}
}
