/*
 * Checks that the logger writes each message to standard output as "SimpleClassName: message",
 * formatting printf-style arguments and writing an argument-free message unchanged.
 */
package app.game.logging;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class LogWriterTest {
    @Test
    public void writesFormattedLineTaggedWithClass() {
        // No libGDX application is set here, so output is expected on System.out, which is
        // captured below.
        Gdx.app = null;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes every println land in the buffer at once.
        System.setOut(new PrintStream(buffer, true));
        try {
            Logger logger = new LoggerFactory().getLogger(LogWriterTest.class);
            ((LogWriter) logger).info("Submit new high score %d for category %s", 42, "daily");
            // A message without arguments is written as it is, even with a percent sign.
            logger.write("100% done");
        } finally {
            // Restored in finally so a failing log call still leaves System.out as it was for
            // later tests.
            System.setOut(out);
        }
        // Line endings are normalised so the comparison holds where println writes "\r\n".
        assertEquals("LogWriterTest: Submit new high score 42 for category daily\n"
                + "LogWriterTest: 100% done\n", buffer.toString().replace("\r\n", "\n"));
    }
}
