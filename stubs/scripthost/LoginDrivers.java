// Part of the stand-in web client: how it runs the login, password, password menu and role scripts.
package scripthost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sytavia.blueline.ISystem;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.objects.IColorSchemes;
import com.sytavia.evITAWeb.scripting.login.LoginScripting;
import com.sytavia.evITAWeb.scripting.password.PasswordScripting;
import com.sytavia.evITAWeb.scripting.passwordmenu.PasswordMenuScripting;
import com.sytavia.evITAWeb.scripting.role.RoleScripting;

/**
 * The registry passes no reference for these types: it picks the best registration for the
 * server's profile and system (login: with no server at all, so the web client hands the login
 * script its server).
 */
final class LoginDrivers {

	/** The fields of the login page that the user fills */
	private static final List<String> PAGE_FIELDS = Arrays.asList("user", "password", "server", "system", "role", "unit");

	static void register(Map<String, ScriptHost.Driver> drivers) {
		drivers.put("login", LoginDrivers::login);
		drivers.put("password", LoginDrivers::password);
		drivers.put("passwordmenu", LoginDrivers::passwordMenu);
		drivers.put("role", LoginDrivers::role);
	}

	/**
	 * Before the login page: the server and what the web client knows of the request (fields of the
	 * script other than the page's, such as portal=true portalCredentials=url,user), then
	 * onPreLogin; a session that it returns skips the page. The page: onInit, onShowDialog with the
	 * systems offered; the user's input (fields user, password, server, system, role, unit and the
	 * script's custom fields) and then onDialogSubmit and onSubmit; the forgot-password link last.
	 */
	private static void login(ScriptHost host) throws Exception {
		LoginScripting script = host.found(host.config.findLoginScripting());
		script.setDoxisServer(host.server);
		Map<String, String> known = new HashMap<String, String>();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			if (!PAGE_FIELDS.contains(field.getKey()) && Inputs.getter(LoginScripting.class, field.getKey()) != null) {
				known.put(field.getKey(), field.getValue());
			}
		}
		host.fields.keySet().removeAll(known.keySet());
		ScriptHost.apply(script, known);
		HttpServletRequest request = host.object("request", HttpServletRequest.class);
		HttpServletResponse response = host.object("response", HttpServletResponse.class);
		script.setColorSchemes(host.object("colorSchemes", IColorSchemes.class));
		List<IDoxisServer> servers = new ArrayList<IDoxisServer>();
		servers.add(host.server);
		script.setAvailableDoxisServers(servers);
		if (host.hook("onPreLogin", () -> script.onPreLogin(request, response)) != null) {
			host.out.println("The web client logs in with the session that onPreLogin returned; the login page is not shown.");
			return;
		}
		host.call("onInit", script::onInit);
		host.call("onShowDialog", script::onShowDialog);
		Map<String, ISystem> systems = new LinkedHashMap<String, ISystem>();
		for (String system : Inputs.list(host.take("systems"))) {
			ISystem standIn = StandIn.create(ISystem.class);
			StandIn.put(standIn, "name", system);
			systems.put(system, standIn);
		}
		host.hook("getAvailableSystems", () -> script.getAvailableSystems(host.server, systems));
		Map<String, String> custom = new LinkedHashMap<String, String>();
		for (String field : script.getCustomTextFields()) {
			custom.put(field, script.getCustomTextFieldsValue(field));
		}
		Map<String, String> loginFields = new HashMap<String, String>();
		for (Map.Entry<String, String> field : host.fields.entrySet()) {
			if (custom.containsKey(field.getKey())) {
				custom.put(field.getKey(), field.getValue());
			} else {
				loginFields.put(field.getKey(), field.getValue());
			}
		}
		host.call("user input", () -> {
			ScriptHost.apply(script, loginFields);
			script.setCustomTextFieldsAndValues(new Vector<String>(custom.keySet()), new Vector<String>(custom.values()));
		});
		host.call("onDialogSubmit", script::onDialogSubmit);
		host.call("onSubmit", script::onSubmit);
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		host.hook("onGenerateForgotPasswordLink", () -> {
			script.onGenerateForgotPasswordLink(parameters);
			return parameters;
		});
	}

	/** The password dialog: the fields user, system, oldPassword and newPassword, then onValidate */
	private static void password(ScriptHost host) throws Exception {
		PasswordScripting script = host.found(host.config.findPasswordScripting(host.server));
		host.call("user input", () -> ScriptHost.apply(script, host.fields));
		host.call("onValidate", script::onValidate);
		host.out.println("The password is accepted.");
	}

	/** Before the password menu: onInit decides whether the dialog is shown */
	private static void passwordMenu(ScriptHost host) throws Exception {
		PasswordMenuScripting script = host.found(host.config.findPasswordMenuScripting(host.server));
		host.call("onInit", script::onInit);
		host.out.println(script.getShowDialog() ? "The dialog is shown." : "The dialog is not shown.");
	}

	/** The role choice: the roles offered (field roles=R1,R2), then onInit narrows them */
	private static void role(ScriptHost host) throws Exception {
		RoleScripting script = host.found(host.config.findRoleScripting(host.server));
		host.call("user input", () -> ScriptHost.apply(script, host.fields));
		host.call("onInit", script::onInit);
		host.call("onSubmit", script::onSubmit);
		host.out.println("Roles offered: " + script.getRoles());
	}
}
