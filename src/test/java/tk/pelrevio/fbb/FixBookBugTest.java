/*
 * Drives the plugin through the stub server: start feeds console lines to Bukkit.main over stdin
 * and returns everything printed, and the tests match that text with regexes. The config file is
 * shared on-disk state, deleted before and after every test so each one starts without it.
 */
package tk.pelrevio.fbb;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FixBookBugTest {

	private final Path config = Paths.get("plugins/FixBookBug/config.yml");

	private String start(String... lines) throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Lines are joined with newlines so the stub reads one per Scanner line; with no lines,
		// stdin is empty and main returns right after enabling the plugin.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(console));
		Bukkit.main(null);
		return console.toString();
	}

	@Before
	@After
	public void deleteConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	@Test
	public void startWritesTheDefaultConfig() throws Exception {
		assertTrue(start().matches("(?s).*v1.0 .*Creator.*Loaded plugin successfully.\n"));
		assertTrue(Files.exists(config));
	}

	@Test
	public void bookHoldingBook0OrBook1IsCancelled() throws Exception {
		assertTrue(start("Steve: book hi", "Steve: book a [crash] page").matches(
				"(?s).*saved\nSteve was kicked: Kicked for a book exploit\n.*cancelled\n"));
		// The written config sets Book1 to '[dupe]' and enables commands a and b, which the stub
		// answers as unknown before the edit is reported cancelled.
		Files.write(config, "{Book0: x, Book1: '[dupe]', actions: {kick: {}, commands: {enabled: true, commands: [a, b]}}}".getBytes());
		assertTrue(start("Steve: book [dupe]").endsWith("Unknown command: a\nUnknown command: b\n[Steve] Book edit cancelled\n"));
	}

	@Test
	public void fbbListsForPermittedSendersAndReloads() throws Exception {
		assertTrue(start("fbb", "fbb x", "Steve: fbb", "op Steve", "Steve: fbb", "Steve: book new")
				.matches("(?s).*plugin\n/fbb\n\\[Steve] /fbb\n\\[Steve] .*Commands:\n\\[Steve] .*plugin\n\\[Steve] Book saved\n"));
		Files.write(config, "Book0: new".getBytes());
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "fbb reload");
		assertTrue(Main.getInstance().getConfig().getString("Book0").equals("new"));
	}
}
