// Part of the stand-in web client: how it runs the scripts of these types.
package scripthost;

import java.util.Map;

final class WorkflowDrivers {

	static void register(Map<String, ScriptHost.Driver> drivers) {
	}
}
