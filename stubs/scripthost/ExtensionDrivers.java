// Part of the stand-in web client: how it runs a web-client extension.
package scripthost;

import java.util.Map;

final class ExtensionDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
	}
}
