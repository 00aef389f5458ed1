package scripthost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import com.sytavia.cube.server.scripting.ScriptingHelper;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.controls.ITextField;

/**
 * Runs the host with a definitions file of one's own: each registration is "type reference class",
 * or a whole tab-separated row after the header when it has more columns.
 */
public final class HostRun {

	/**
	 * row() must follow this column order: eight fixed columns, then the six process columns from
	 * processtype to step.
	 */
	public static final String HEADER = "name\ttype\tserver\tsystem\treference\tclassname\textension\torder"
			+ "\tprocesstype\tprocessdefinition\ttaskdefinition\tprocessref\tversion\tstep";

	public final ScriptHost host;
	public final int exitCode;
	public final String output;

	private HostRun(ScriptHost host, int exitCode, String output) {
		this.host = host;
		this.exitCode = exitCode;
		this.output = output;
	}

	/** Points the registry at a file that holds the header and these rows */
	public static void register(String... rows) {
		try {
			// Each call writes a new temporary file, removed when the JVM exits. The property then
			// points every later run at it, so the last call wins.
			Path file = Files.createTempFile("scripting", ".tsv");
			file.toFile().deleteOnExit();
			// With no rows the file holds the header and one empty line.
			Files.write(file, (HEADER + "\n" + String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8));
			System.setProperty(ScriptingHelper.DEFINITIONS_PROPERTY, file.toString());
		} catch (IOException e) {
			// Rethrown unchecked so that callers need not declare IOException.
			throw new UncheckedIOException(e);
		}
	}

	/** A row for a script of the type and reference, with every other field empty */
	public static String row(String type, String reference, Class<?> script) {
		// Profile, system and order stay empty, and five tabs give the six empty process columns.
		return row(type, "", "", reference, script.getName(), "", "\t\t\t\t\t");
	}

	/**
	 * A row of the scripting table; its name is the class's simple name
	 * 
	 * @param processColumns processtype to step, tab-separated
	 */
	public static String row(String type, String profile, String system, String reference, String className,
			String order, String processColumns) {
		// The name is the text after the last dot, e.g.
		// "scripthost.WorkflowDriversTest$DefinitionToolbar" gives
		// "WorkflowDriversTest$DefinitionToolbar". Without a dot, lastIndexOf gives -1 and the
		// whole name is kept. The profile goes in the server column, and the extension column
		// stays empty.
		return className.substring(className.lastIndexOf('.') + 1) + "\t" + type + "\t" + profile + "\t" + system + "\t"
				+ reference + "\t" + className + "\t\t" + order + "\t" + processColumns;
	}

	/** Registers the script alone under the type and reference, then runs the host for them */
	public static HostRun run(Class<?> script, String type, String reference, String... arguments) {
		register(row(type, reference, script));
		return run(type, reference, arguments);
	}

	/** The text of the text field of that name on the dialog */
	public static String text(IDialog dialog, String field) {
		// Throws ClassCastException if the named field is not a text field.
		return ((ITextField) dialog.getFieldByName(field)).getText();
	}

	/** The message of the action that the last hook returned */
	public String message() {
		// Throws ClassCastException when the last action is not a message action.
		return ((IMessageAction) host.action()).getMessage();
	}

	public static HostRun run(String type, String reference, String... arguments) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is written and read back as UTF-8, so non-ASCII text compares as it was printed.
		PrintStream out = new PrintStream(buffer, true, StandardCharsets.UTF_8);
		ScriptHost host = new ScriptHost(out, type, reference, Arrays.asList(arguments));
		int exitCode = host.run();
		// The buffer is read only after run() returns, so output holds everything the host
		// printed.
		return new HostRun(host, exitCode, buffer.toString(StandardCharsets.UTF_8));
	}
}
