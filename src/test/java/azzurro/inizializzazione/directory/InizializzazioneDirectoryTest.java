/*
 * Checks that the directory initialiser builds its folder tree under MAIN on a fresh run and
 * reports on a second run that the main directory was not created. Each run's standard output is
 * captured so its messages can be checked.
 */
package azzurro.inizializzazione.directory;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;

public class InizializzazioneDirectoryTest {

	// La directory principale della configurazione di test (src/test/resources).
	private static final String MAIN = "target/Gruppo_Azzurro_Editoria_Test/";

	@Test
	public void creaLeDirectoryEPoiNonRicreaLaPrincipale() throws IOException {
		Path main = Paths.get(MAIN);
		if (Files.exists(main)) {
			try (Stream<Path> paths = Files.walk(main)) {
				// Reverse order puts children before their parents, so each directory is already
				// empty when it is deleted.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}

		runMain();
		// The empty entry checks MAIN itself.
		String[] directories = { "", "Log_Gruppo_Azzurro_Editoria", "NotiziaBatch", "NotiziaBatch/XSD_Schema",
				"NotiziaBatch/Cartella_Condivisa_TX", "NotiziaBatch/Cartella_Condivisa_RX" };
		for (String directory : directories)
			assertTrue(MAIN + directory, new File(MAIN + directory).isDirectory());

		// The tree now exists, so this run must print the not-created message.
		String output = runMain();
		assertTrue(output, output.contains("Directory Principale: " + MAIN + " non creata."));
	}

	private static String runMain() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The original stream is restored in finally even if main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			InizializzazioneDirectory.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
