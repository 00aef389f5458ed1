/*
 * Serves ExampleExtension through ScriptHost on a background thread and posts login forms to its
 * example servlet over the loopback address. start sets the host's system properties and waits for
 * the "Listening on" line to learn the port. stop runs after each test, interrupting the thread
 * and clearing the same properties.
 */
package scripthost;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ExtensionDriversTest {

	/**
	 * Created once per class load; the host's password and the posted one agree only through this
	 * constant.
	 */
	private static final String PASSWORD = UUID.randomUUID().toString();
	private static final Pattern LISTENING = Pattern.compile("Listening on http://127\\.0\\.0\\.1:(\\d+)/");

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private ScriptHost host;
	private Thread serving;
	private int port;

	/** Serves ExampleExtension on a free port of 127.0.0.1 as server ARCHIVE, at most 60 seconds */
	private void start(String... arguments) throws Exception {
		// Port 0 lets the host take a free port, which is then read back from its printed line.
		System.setProperty("host.port", "0");
		System.setProperty("host.seconds", "60");
		System.setProperty("host.server", "ARCHIVE");
		System.setProperty("host.user", "anna");
		System.setProperty("host.password", PASSWORD);
		host = new ScriptHost(new PrintStream(output, true, UTF_8), "extension", ExampleExtension.class.getName(),
				Arrays.asList(arguments));
		serving = new Thread(host::run);
		serving.start();
		long deadline = System.currentTimeMillis() + 20000;
		Matcher listening;
		// Polls every 50 ms for up to 20 seconds and fails at once if the serving thread has died,
		// showing the output so far.
		while (!(listening = LISTENING.matcher(output.toString(UTF_8))).find()) {
			assertTrue(serving.isAlive() && System.currentTimeMillis() < deadline, output.toString(UTF_8));
			Thread.sleep(50);
		}
		port = Integer.parseInt(listening.group(1));
	}

	/** Status and answer of the example servlet */
	private String post(String parameters) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/example"))
				.header("Content-Type", "application/x-www-form-urlencoded").timeout(Duration.ofSeconds(10))
				.POST(HttpRequest.BodyPublishers.ofString(parameters)).build();
		HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
		return response.statusCode() + " " + response.body();
	}

	/**
	 * One test also calls this directly; the second call only joins a thread that has already
	 * ended.
	 */
	@AfterEach
	void stop() throws InterruptedException {
		if (serving != null) {
			serving.interrupt();
			serving.join(20000);
		}
		// System properties are shared by the whole JVM, so they are cleared to keep one test's
		// settings out of the next.
		for (String setting : new String[] { "port", "seconds", "server", "user", "password" }) {
			System.clearProperty("host." + setting);
		}
	}

	@Test
	void sessionHelperLogsInWithTheConfiguredPasswordOnly() throws Exception {
		start("systems=PROD,TEST", "server.system=PROD", "dateFormat=dd.MM.yyyy", "locale=de-DE");
		// The server is posted in lower case, yet the answer names ARCHIVE. A password with one
		// extra leading character gets 403.
		String answer = post("server=archive&system=PROD&user=anna&password=" + PASSWORD);
		assertTrue(answer.startsWith("200 Logged in: anna on ARCHIVE/PROD"), answer);
		assertTrue(answer.contains("Systems: [PROD, TEST]\nDate format: dd.MM.yyyy\nLocale: de_DE"), answer);
		answer = post("server=archive&system=PROD&user=anna&password=x" + PASSWORD);
		assertTrue(answer.startsWith("403 Login refused"), answer);
	}

	@Test
	void clientUtilAnswersTheGridTheServerAndTheVersion() throws Exception {
		// No minor number is given, and the expected text reads 9.0.2, so the missing part shows
		// as 0.
		start("systems=PROD", "grid=D1,D2", "version.majorNumber=9", "version.patchNumber=2", "version.buildNumber=b17");
		String answer = post("server=ARCHIVE&system=PROD&user=anna&password=" + PASSWORD);
		assertTrue(answer.contains("Version: 9.0.2 build b17\nWeb session server: ARCHIVE\nGrid: [D1, D2]"), answer);
	}

	@Test
	void logoutAndShutdownReachTheOneArgumentForms() throws Exception {
		start("systems=PROD", "server.subSessionName=s1");
		assertTrue(post("subsession=s1&server=ARCHIVE&system=PROD&user=anna&password=" + PASSWORD).startsWith("200"));
		// Stopping the host runs the extension's logout for s1 and its shutdown, which the
		// extension records.
		stop();
		ExampleExtension extension = (ExampleExtension) host.script;
		assertEquals(Arrays.asList("s1"), extension.getCleanedUp(), output.toString(UTF_8));
		assertTrue(extension.isShutDown());
	}
}
