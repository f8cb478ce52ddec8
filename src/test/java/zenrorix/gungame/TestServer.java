package zenrorix.gungame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.ConsoleHost;

/**
 * GunGame in the stand-in server, as the console host runs it: plugins/GunGame lies under the
 * working directory (target/), and what the console and the players see comes back without colour
 * codes.
 */
public class TestServer {
	static final File FOLDER = new File("plugins/GunGame");

	interface Action {
		void run() throws Exception;
	}

	/** Empties plugins/GunGame, writes the given files (name, text, name, text ...) and enables GunGame. */
	static String start(boolean vault, String... files) throws Exception {
		FOLDER.mkdirs();
		for (File file : FOLDER.listFiles()) {
			file.delete();
		}
		for (int i = 0; i < files.length; i += 2) {
			Files.write(new File(FOLDER, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		return capture(() -> ConsoleHost.start(vault));
	}

	/** Plays console lines; returns what they print. */
	static String run(String... lines) throws Exception {
		return capture(() -> {
			for (String line : lines) {
				ConsoleHost.line(line);
			}
		});
	}

	static String capture(Action action) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8).replaceAll("§.", "");
	}

	/** The "-> cancelled" and "-> allowed" lines, in order. */
	static List<String> results(String output) {
		List<String> results = new ArrayList<>();
		for (String line : output.split("\n")) {
			if (line.startsWith("-> ")) {
				results.add(line.substring(3));
			}
		}
		return results;
	}

	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(FOLDER, file).toPath()), StandardCharsets.UTF_8);
	}
}
