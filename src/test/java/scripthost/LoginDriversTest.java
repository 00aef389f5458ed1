/*
 * Runs the login, password validator, password menu and role samples through the script host. The
 * tests check the script's own state, the result the host kept, the exit code or the refusal text.
 */
package scripthost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.scripting.login.CustomizeLogin;
import com.sytavia.evITAWeb.scripting.login.LoginScripting;
import com.sytavia.evITAWeb.scripting.login.LoginScriptingExamplePreLogin;
import com.sytavia.evITAWeb.scripting.password.PasswordValidatorExampleA;
import com.sytavia.evITAWeb.scripting.passwordmenu.PasswordMenuScriptingExampleA;
import com.sytavia.evITAWeb.scripting.passwordmenu.PasswordMenuScripting;
import com.sytavia.evITAWeb.scripting.role.RoleScripting;
import com.sytavia.evITAWeb.scripting.role.RoleScriptingExampleA;

class LoginDriversTest {

	@Test
	void loginJoinsTheCustomFieldToTheUser() {
		// User anna and field value 77 are joined with an underscore, and the result map carries
		// parameter1 as Value1.
		HostRun run = HostRun.run(CustomizeLogin.class, "login", "", "user=anna", "Customer ID=77",
				"request.remoteAddr=127.0.0.1", "systems=webcube,dx4md1");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("anna_77", ((LoginScripting) run.host.script).getUser());
		assertEquals("Value1", ((Map<?, ?>) run.host.result).get("parameter1"));
	}

	@Test
	void preLoginWithAValidTicketSkipsTheLoginPage() {
		// The long argument sets the answer of that login call to valid. So the pre-login yields a
		// session and sets en_US, and onInit never runs.
		HostRun run = HostRun.run(LoginScriptingExamplePreLogin.class, "login", "", "server.name=serverprofilename",
				"documentServer.login(ISystem{}, username, [p, a, s, s, w, o, r, d]).valid=true");
		assertEquals(0, run.exitCode, run.output);
		assertEquals("en_US", run.host.server.getGuiLanguage());
		assertTrue(run.host.result instanceof ISession, run.output);
		assertFalse(run.output.contains("-- onInit"), run.output);
	}

	@Test
	void passwordStartingWithAtIsRefused() {
		// A new password beginning with @ exits 1. The second run uses the overload that registers
		// nothing, so it keeps this registration, and a plain password passes.
		HostRun run = HostRun.run(PasswordValidatorExampleA.class, "password", "", "newPassword=@secret");
		assertEquals(1, run.exitCode);
		assertTrue(run.host.refusal.contains("@ anfangen"), run.host.refusal);
		assertEquals(0, HostRun.run("password", "", "newPassword=secret").exitCode);
	}

	@Test
	void passwordMenuIsHiddenForTheSupervisor() {
		HostRun run = HostRun.run(PasswordMenuScriptingExampleA.class, "passwordmenu", "", "server.userName=Supervisor");
		assertFalse(((PasswordMenuScripting) run.host.script).getShowDialog(), run.output);
	}

	@Test
	void roleNarrowsTheSupervisorToR1() {
		// For Supervisor the menu script turns the dialog off, and the role script keeps only R1
		// of R1 and R2.
		HostRun run = HostRun.run(RoleScriptingExampleA.class, "role", "", "roles=R1,R2", "server.userName=Supervisor");
		assertEquals(Arrays.asList("R1"), ((RoleScripting) run.host.script).getRoles());
	}
}
